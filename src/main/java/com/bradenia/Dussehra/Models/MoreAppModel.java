/*
 * Holds one entry describing another app: an id, title, subitle text, an int image, a store URL
 * and a price type. The constructor or the lowercase-named setters fill these fields. It
 * implements Serializable and every field is a String or an int, so an instance can be written
 * whole into an Intent extra or a Bundle.
 */
package com.bradenia.Dussehra.Models;

import java.io.Serializable;

public class MoreAppModel
  implements Serializable
{
  private String title;
  private String id;
  private String subitle;
  private int image;
  private String playStoreUrl;
  private String priceType;
  
  /**
   * Leaves every String field null and image 0, so callers must use the setters before reading.
   */
  public MoreAppModel() {}
  
  public MoreAppModel(String id, String title, String subitle, int image, String playStoreUrl, String priceType)
  {
    this.id = id;
    this.title = title;
    this.subitle = subitle;
    this.image = image;
    this.playStoreUrl = playStoreUrl;
    this.priceType = priceType;
  }
  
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
  
  public void setsubitle(String subitle)
  {
    this.subitle = subitle;
  }
  
  public String getsubitle()
  {
    return this.subitle;
  }
  
  public void setimage(int image)
  {
    this.image = image;
  }
  
  public int getimage()
  {
    return this.image;
  }
  
  public void setplayStoreUrl(String playStoreUrl)
  {
    this.playStoreUrl = playStoreUrl;
  }
  
  public String getplayStoreUrl()
  {
    return this.playStoreUrl;
  }
  
  public void setpriceType(String priceType)
  {
    this.priceType = priceType;
  }
  
  public String getpriceType()
  {
    return this.priceType;
  }
}
