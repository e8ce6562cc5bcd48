/*
 * Drives the app's custom popup through a screen subclass that records each yes or no answer along
 * with the tag the popup was shown with. Three popups are shown in turn. Each is checked for its
 * texts, buttons and cancelability, then closed by a button press. The final assertion checks the
 * order and the tags of all three answers.
 */
package com.bradenia.Dussehra;

import static com.bradenia.Dussehra.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.bradenia.Dussehra.Activity.GodGallery;
import com.bradenia.Dussehra.Utill.CustomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopupTest {
    /** A screen that answers the popup, as a subclass of BaseDialogActivity does. */
    public static class Gallery extends GodGallery {
        /**
         * Each callback appends "yes:" or "no:" plus the tag, so the list keeps the order in which
         * the buttons were pressed.
         */
        final List<String> answers = new ArrayList<>();

        @Override
        public void onButtonYesClick(String from) {
            answers.add("yes:" + from);
        }

        @Override
        public void onButtonNoClick(String from) {
            answers.add("no:" + from);
        }
    }

    private static Dialog shown() {
        // Idling the main looper runs pending work so the dialog is showing before it is fetched.
        // The helper then requires the newest dialog to be a CustomDialog that is still open.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void popupAnswersWithItsFromTag() {
        Gallery gallery = Robolectric.buildActivity(Gallery.class).setup().get();
        gallery.showCustomDialog(gallery, "ignored", "Set this wallpaper?", "Yes", "No", "wall");
        Dialog dialog = shown();
        View popup = dialog.getWindow().getDecorView();
        assertEquals("Dussehra Alert !", text(popup, R.id.tvTitlePopup));
        assertEquals("Set this wallpaper?", text(popup, R.id.tvMessagePopup));
        assertEquals("Yes", text(popup, R.id.btnYesPopup));
        assertEquals("No", text(popup, R.id.btnNoPopup));
        assertTrue(shadowOf(dialog).isCancelable());
        popup.findViewById(R.id.btnNoPopup).performClick();
        assertFalse(dialog.isShowing());

        // An empty text for the no button is expected to hide that button.
        gallery.showCustomDialog(gallery, "ignored", "Saved", "OK", "", "saved", null);
        dialog = shown();
        popup = dialog.getWindow().getDecorView();
        assertEquals("DussehraAlert !", text(popup, R.id.tvTitlePopup));
        assertEquals(View.GONE, popup.findViewById(R.id.btnNoPopup).getVisibility());
        popup.findViewById(R.id.btnYesPopup).performClick();
        assertFalse(dialog.isShowing());

        // A null tag must reach the callback as an empty string, because "yes:" + null would give
        // "yes:null". Passing false is expected to make the popup not cancelable.
        gallery.showCustomDialog(gallery, "ignored", "Wait", "OK", null, null, false);
        dialog = shown();
        popup = dialog.getWindow().getDecorView();
        assertEquals("Dussehra Alert !", text(popup, R.id.tvTitlePopup));
        assertEquals(View.GONE, popup.findViewById(R.id.btnNoPopup).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
        popup.findViewById(R.id.btnYesPopup).performClick();
        assertFalse(dialog.isShowing());

        assertEquals(List.of("no:wall", "yes:saved", "yes:"), gallery.answers);
    }
}
