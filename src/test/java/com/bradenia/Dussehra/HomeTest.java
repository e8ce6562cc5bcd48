/*
 * Starts the home screen from the launcher intent and clicks each of its nine controls in turn,
 * checking that the intent recorded for each names the screen class paired with it by index and
 * that home is not finishing. The two arrays repeat MainActivity's own pairing, so a change to
 * either order must be made in both.
 */
package com.bradenia.Dussehra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.bradenia.Dussehra.Activity.AllNames;
import com.bradenia.Dussehra.Activity.GifStatusShareActivity;
import com.bradenia.Dussehra.Activity.GodGallery;
import com.bradenia.Dussehra.Activity.ImageStatushareActivity;
import com.bradenia.Dussehra.Activity.MainActivity;
import com.bradenia.Dussehra.Activity.StoryActivity;
import com.bradenia.Dussehra.Activity.StoryFragment;
import com.bradenia.Dussehra.Activity.TenFactRavanActivity;
import com.bradenia.Dussehra.Activity.TextStatusActivity;
import com.bradenia.Dussehra.Activity.VratLKatha;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void eachHomeControlOpensItsScreen() {
        int[] controls = {R.id.btnAllNames, R.id.btnGifStatus, R.id.btnGallery, R.id.btnImageStatus, R.id.btnStory,
                R.id.btnRavanStory, R.id.btnRavanFacts, R.id.btnTextStatus, R.id.btnVratKatha};
        Class<?>[] screens = {AllNames.class, GifStatusShareActivity.class, GodGallery.class, ImageStatushareActivity.class,
                StoryActivity.class, StoryFragment.class, TenFactRavanActivity.class, TextStatusActivity.class, VratLKatha.class};
        MainActivity home = App.home();
        for (int i = 0; i < controls.length; i++) {
            home.findViewById(controls[i]).performClick();
            // next consumes the recorded intent, so each pass reads only the start caused by its
            // own click.
            Intent started = App.next(home);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertFalse(home.isFinishing());
        }
    }
}
