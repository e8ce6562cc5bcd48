package com.bradenia.Dussehra.Utill;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Shows a GIF drawable resource and plays its animation.
 */
public class GifImageView extends ImageView
{
  public GifImageView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public void setGifImageResource(int resId)
  {
    try
    {
      // A GIF of several frames decodes to an animated drawable, which plays once started.
      Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(getResources(), resId));
      setImageDrawable(drawable);
      if (drawable instanceof Animatable) {
        ((Animatable)drawable).start();
      }
    }
    catch (IOException e)
    {
      setImageResource(resId);
    }
  }
}
