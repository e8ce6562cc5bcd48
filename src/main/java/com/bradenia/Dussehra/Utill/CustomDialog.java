/*
 * A Dialog with the R.style.Dialog theme and no title bar, whose content is a given view,
 * optionally sized to a width and height. isCancellable defaults to true. When it is false, the
 * back key is ignored. The two-argument constructor lets the view keep its own layout params and
 * stays cancellable.
 */
package com.bradenia.Dussehra.Utill;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bradenia.Dussehra.R;

public class CustomDialog
  extends Dialog
{
  /**
   * Only onBackPressed reads this. Closing by a touch outside is set separately through
   * setCanceledOnTouchOutside.
   */
  boolean isCancellable = true;
  
  public CustomDialog(Context context, View view, int width, int height)
  {
    this(context, view, width, height, true);
  }
  
  public CustomDialog(Context context, View view)
  {
    super(context, R.style.Dialog);
    // The title feature must be requested before setContentView, so this order can't be swapped.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(view);
  }
  
  public CustomDialog(Context context, View view, int width, int height, boolean isCancellable)
  {
    super(context, R.style.Dialog);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(view, new ViewGroup.LayoutParams(width, height));
    this.isCancellable = isCancellable;
  }
  
  public CustomDialog(Context context, View view, int width, int height, boolean isCancellable, int unused)
  {
    super(context, R.style.Dialog);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(view, new ViewGroup.LayoutParams(width, height));
    this.isCancellable = isCancellable;
  }
  
  public void onBackPressed()
  {
    if (this.isCancellable) {
      super.onBackPressed();
    }
  }
  
  public void setCanceledOnTouchOutside(boolean cancel)
  {
    super.setCanceledOnTouchOutside(cancel);
  }
}
