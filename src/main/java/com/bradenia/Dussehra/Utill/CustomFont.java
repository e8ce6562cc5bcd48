/*
 * Loads OpenSans typefaces from the assets of the context it is given, one method per weight. Each
 * call reads the asset file again and returns a new Typeface. It extends Application, but it is
 * built directly with a context and used as a plain helper, as TextStatusAdapter does on every
 * bind.
 */
package com.bradenia.Dussehra.Utill;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

public class CustomFont
  extends Application
{
  Context contexts;
  
  public CustomFont(Context contexts)
  {
    this.contexts = contexts;
  }
  
  public void onCreate()
  {
    super.onCreate();
  }
  
  public Typeface setOpenSansBold()
  {
    // The asset name must match a file in assets exactly. createFromAsset throws when the file is
    // missing.
    return Typeface.createFromAsset(this.contexts.getAssets(), "OpenSans-Bold.ttf");
  }
  
  public Typeface setOpenSansRegular()
  {
    return Typeface.createFromAsset(this.contexts.getAssets(), "OpenSans-Regular.ttf");
  }
  
  public Typeface setOpenSansLight()
  {
    return Typeface.createFromAsset(this.contexts.getAssets(), "OpenSans-Light.ttf");
  }
  
  public Typeface setOpenSansSemiBold()
  {
    return Typeface.createFromAsset(this.contexts.getAssets(), "OpenSans-Semibold.ttf");
  }
}
