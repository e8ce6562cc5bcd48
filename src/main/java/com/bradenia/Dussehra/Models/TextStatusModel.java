/*
 * Holds one text status, an id and its text. TextStatusAdapter reads the text through
 * getTextStatus for display and sharing.
 */
package com.bradenia.Dussehra.Models;

public class TextStatusModel
{
  private String id;
  private String textStatus;
  
  public TextStatusModel() {}
  
  public TextStatusModel(String id, String textStatus)
  {
    this.id = id;
    this.textStatus = textStatus;
  }
  
  public void setId(String id)
  {
    this.id = id;
  }
  public String getId()
  {
    return this.id;
  }
  
  public void setTextStatus(String textStatus)
  {
    this.textStatus = textStatus;
  }
  
  public String getTextStatus()
  {
    return this.textStatus;
  }
}
