/*
 * Base activity that shows a single reusable popup with a title, a message and up to two buttons
 * for its subclasses. The showCustomDialog overloads wrap their arguments in a
 * RunshowCustomDialogs runnable and post it with runOnUiThread, so they can be called from any
 * thread. The runnable inflates the popup layout, fills and styles its views, and stores the
 * dialog in the shared customDialog field, first dismissing any dialog still showing there. Button
 * taps end in onButtonYesClick or onButtonNoClick with the caller's from tag, which subclasses
 * override to react. onCreate must have run first because the runnable uses inflater and
 * customFont.
 */
package com.bradenia.Dussehra.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bradenia.Dussehra.R;
import com.bradenia.Dussehra.Utill.CustomDialog;
import com.bradenia.Dussehra.Utill.CustomFont;

public class BaseDialogActivity extends AppCompatActivity {
    public ProgressDialog progressdialog;
    public CustomDialog customDialog;
    CustomFont customFont;
    private BottomSheetBehavior mBottomSheetBehavior;
    public LayoutInflater inflater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as a field so RunshowCustomDialogs can inflate the popup layout later.
        inflater = getLayoutInflater();
        customFont = new CustomFont(BaseDialogActivity.this);

    }

    /**
     * strTitle is not used. Each overload passes its own fixed title. Here posClickListener, when
     * not null, handles Yes in place of the default.
     */
    public void showCustomDialog(Context context, String strTitle, String strMessage, String firstBtnName, String secondBtnName, String from, View.OnClickListener posClickListener) {
        RunshowCustomDialogs dialog = new RunshowCustomDialogs(context, "DussehraAlert !", strMessage, firstBtnName, secondBtnName, from, true);
        // Set after construction because the constructor has no parameter for it.
        dialog.posClickListener = posClickListener;
        runOnUiThread(dialog);
    }

    /**
     * Always builds a cancelable dialog; use the overload with isCancelable to pass false to
     * setCancelable.
     */
    public void showCustomDialog(Context context, String strTitle, String strMessage, String firstBtnName, String secondBtnName, String from) {
        runOnUiThread(new RunshowCustomDialogs(context, "Dussehra Alert !", strMessage, firstBtnName, secondBtnName, from, true));
    }

    public void showCustomDialog(Context context, String strTitle, String strMessage, String firstBtnName, String secondBtnName, String from, boolean isCancelable) {
        runOnUiThread(new RunshowCustomDialogs(context, "Dussehra Alert !", strMessage, firstBtnName, secondBtnName, from, isCancelable));
    }

    /**
     * Hook for subclasses; the default Yes handler calls it after dismissing, with the from tag
     * given to showCustomDialog, or "" when that was null.
     */
    public void onButtonYesClick(String from) {
    }

    /**
     * Same hook for the No button, called after the dialog is dismissed.
     */
    public void onButtonNoClick(String from) {
    }

    /**
     * Carries one popup request; run() creates and shows views, so it must execute on the UI
     * thread.
     */
    public class RunshowCustomDialogs implements Runnable {

        private String strTitle;
        private String strMessage;
        private String firstBtnName;
        private String secondBtnName;
        private String from;
        private View.OnClickListener posClickListener;
        private View.OnClickListener negClickListener;
        private boolean isCancelable = false;

        public RunshowCustomDialogs(Context context, String strTitle, String strMessage, String firstBtnName, String secondBtnName, String from, boolean isCancelable) {
            this.strTitle = strTitle;
            this.strMessage = strMessage;
            this.firstBtnName = firstBtnName;
            this.secondBtnName = secondBtnName;
            this.isCancelable = isCancelable;
            // Turns a null tag into "" so the Yes and No hooks never receive null.
            if (from != null) {
                this.from = from;
            } else {
                this.from = "";
            }
        }

        @Override
        public void run() {
            // Only one popup is tracked at a time: an earlier visible one is closed before the
            // field is reassigned.
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
            }
            View layout = inflater.inflate(R.layout.dialog_custom_common_popup, null);
            customDialog = new CustomDialog(BaseDialogActivity.this, layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            customDialog.setCancelable(isCancelable);
            TextView tvTitle = (TextView) layout.findViewById(R.id.tvTitlePopup);
            TextView tvMessage = (TextView) layout.findViewById(R.id.tvMessagePopup);
            Button btnYes = (Button) layout.findViewById(R.id.btnYesPopup);
            Button btnNo = (Button) layout.findViewById(R.id.btnNoPopup);
            // Concatenating with "" means a null value appears as the text "null" rather than
            // throwing.
            tvTitle.setText("" + strTitle);
            tvMessage.setText("" + strMessage);
            btnYes.setText("" + firstBtnName);
            tvTitle.setTypeface(customFont.setOpenSansSemiBold());
            tvMessage.setTypeface(customFont.setOpenSansRegular());
            btnYes.setTypeface(customFont.setOpenSansSemiBold());
            btnNo.setTypeface(customFont.setOpenSansSemiBold());

            // A null or empty second label hides the No button, leaving a one-button popup.
            if (null == secondBtnName || secondBtnName.equalsIgnoreCase("")) {
                btnNo.setVisibility(View.GONE);
            } else {
                btnNo.setText("" + secondBtnName);
            }


            // A supplied listener replaces the default entirely, so the dialog is not dismissed
            // and onButtonYesClick is not called unless that listener does it.
            if (null == posClickListener) {
                btnYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                        onButtonYesClick(from);

                    }
                });
            } else {
                btnYes.setOnClickListener(this.posClickListener);
            }
            // With no listener set here, No dismisses the dialog and then calls onButtonNoClick.
            if (null == negClickListener) {
                btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                        onButtonNoClick(from);
                    }
                });
            } else {
                btnNo.setOnClickListener(this.negClickListener);
            }

            // Any exception thrown by show() is swallowed, in which case the popup simply does not
            // appear.
            try {
                if (!customDialog.isShowing()) {
                    customDialog.show();
                }
            } catch (Exception e) {
            }

        }
    }
}
