/*
 * Holds one navigation entry's image int, label text and background color string. The constructor
 * never sets fontType, so it stays 0.
 */
package com.bradenia.Dussehra.Models;

public class NavigationItems
{
  public String backgroundColor;
  public int fontType;
  public int nav_image;
  public String nav_text;
  
  public NavigationItems(int nav_image, String nav_text, String backgroundColor)
  {
    this.nav_image = nav_image;
    this.nav_text = nav_text;
    this.backgroundColor = backgroundColor;
  }
}
