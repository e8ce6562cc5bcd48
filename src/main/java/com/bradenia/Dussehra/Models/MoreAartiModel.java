/*
 * A mutable holder for three strings, id, title and des, each with its own setter and getter; all
 * stay null until set.
 */
package com.bradenia.Dussehra.Models;

public class MoreAartiModel
{
  private String id;
  private String title;
  private String des;
  
  public MoreAartiModel() {}
  
  public void setid(String id)
  {
    this.id = id;
  }
  
  public String getid()
  {
    return this.id;
  }
  
  public void settitle(String title)
  {
    this.title = title;
  }
  
  public String gettitle()
  {
    return this.title;
  }
  
  public void setDes(String des)
  {
    this.des = des;
  }
  
  public String getDes()
  {
    return this.des;
  }
}
