/*
 * Holds one image status as a string id and an int image value. The no-argument constructor leaves
 * the id null and the image 0 until the setters fill them.
 */
package com.bradenia.Dussehra.Models;

public class ImageStatusModel
{
  private int imageStatus;
  private String id;
  
  public ImageStatusModel() {}
  
  public ImageStatusModel(String id, int imageStatus)
  {
    this.id = id;
    this.imageStatus = imageStatus;
  }
  
  public void setId(String id)
  {
    this.id = id;
  }
  public String getId()
  {
    return this.id;
  }
  
  public void setImageStatus(int image)
  {
    this.imageStatus = image;
  }
  
  public int getImageStatus()
  {
    return this.imageStatus;
  }
}
