/*
 * Holds one fact as a string id and its text. The no-argument constructor leaves both null until
 * the setters fill them.
 */
package com.bradenia.Dussehra.Models;

public class RavanFactModel
{
  private String facttext;
  private String id;
  
  public RavanFactModel() {}
  
  public RavanFactModel(String id, String facttext)
  {
    this.id = id;
    this.facttext = facttext;
  }
  
  public void setId(String id)
  {
    this.id = id;
  }
  public String getId()
  {
    return this.id;
  }
  
  public void setFacttext(String facttext)
  {
    this.facttext = facttext;
  }
  
  public String getFacttext()
  {
    return this.facttext;
  }
}
