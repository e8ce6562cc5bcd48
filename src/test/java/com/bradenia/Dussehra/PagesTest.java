/*
 * Opens three page screens from home and checks their headers and content: the names text must be
 * the HTML string rendered with its bold spans, each gallery page must show and set its own
 * wallpaper resource with a success toast, and the katha must show its string. Each test ends by
 * checking that leaving goes home, by back arrow and back key where assertBacksGoHome is used.
 */
package com.bradenia.Dussehra;

import static com.bradenia.Dussehra.App.assertBacksGoHome;
import static com.bradenia.Dussehra.App.assertGoesHome;
import static com.bradenia.Dussehra.App.header;
import static com.bradenia.Dussehra.App.open;
import static com.bradenia.Dussehra.App.string;
import static com.bradenia.Dussehra.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.text.Html;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The 108 names, the wallpapers and the vrat katha. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    @Test
    public void allNamesRendersTheNamesFromHtml() {
        Activity names = open(R.id.btnAllNames);
        assertEquals("रामजी 108 नाम", header(names));
        CharSequence shown = ((TextView) names.findViewById(R.id.tvNames)).getText();
        // Matching Html.fromHtml of the same resource, with no raw <b> left and at least one
        // StyleSpan present, shows the markup was rendered rather than printed.
        assertEquals(Html.fromHtml(string(R.string.all_name)).toString(), shown.toString());
        assertFalse(shown.toString().contains("<b>"));
        assertTrue(((Spanned) shown).getSpans(0, shown.length(), StyleSpan.class).length > 0);
        assertBacksGoHome(names, R.id.btnAllNames);
    }

    @Test
    public void eachWallpaperPageSetsItsOwnImage() {
        // Pager order of wallpaper resources, not the order their names suggest, so each page is
        // checked against its own index.
        int[] order = {R.mipmap.wall_first, R.mipmap.wall_fifteen, R.mipmap.wall_sixteen, R.mipmap.wall_seven,
                R.mipmap.wall_eighteen, R.mipmap.wall_nineteen, R.mipmap.wall_fourteen, R.mipmap.wall_thirteen};
        Activity gallery = open(R.id.btnGallery);
        assertEquals("दशहरा फ़ोटो", header(gallery));
        ViewPager pager = gallery.findViewById(R.id.pager);
        PagerAdapter pages = pager.getAdapter();
        assertEquals(order.length, pages.getCount());
        WallpaperManager wallpaper = WallpaperManager.getInstance(gallery);
        for (int i = 0; i < order.length; i++) {
            // instantiateItem builds the page as the pager would, without scrolling to it.
            View page = (View) pages.instantiateItem(pager, i);
            ImageView image = page.findViewById(R.id.imageView);
            assertEquals(order[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            page.findViewById(R.id.btnSetWallpaper).performClick();
            // Robolectric's WallpaperManager records the resource that was set, so each click must
            // set that page's own image.
            assertTrue(wallpaper.hasResourceWallpaper(order[i]));
            assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        }
        assertBacksGoHome(gallery, R.id.btnGallery);
    }

    @Test
    public void vratKathaShowsItsText() {
        Activity katha = open(R.id.btnVratKatha);
        assertEquals("Vrat Katha", header(katha));
        // The katha text is read from the decor view, the same way header reads the title.
        assertEquals(string(R.string.vrat_katha), text(katha.getWindow().getDecorView(), R.id.tvKatha));
        katha.onBackPressed();
        assertGoesHome(katha);
    }
}
