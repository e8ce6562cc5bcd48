/*
 * Each test builds a bare activity, puts an adapter in a RecyclerView through list, binds one row
 * with App.row, clicks its controls and reads back the intent that the activity was asked to
 * start. The more-apps tests check the market link and, when an https viewer is installed and
 * activity checking is on, the web link. The WhatsApp test turns activity checking on with no
 * WhatsApp installed, so each share control must start nothing and show a toast.
 */
package com.bradenia.Dussehra;

import static com.bradenia.Dussehra.App.assertTextShares;
import static com.bradenia.Dussehra.App.install;
import static com.bradenia.Dussehra.App.next;
import static com.bradenia.Dussehra.App.open;
import static com.bradenia.Dussehra.App.row;
import static com.bradenia.Dussehra.App.storyPage;
import static com.bradenia.Dussehra.App.string;
import static com.bradenia.Dussehra.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenia.Dussehra.Adapter.MoreAppAdapter;
import com.bradenia.Dussehra.Adapter.RavanDreamAdapter;
import com.bradenia.Dussehra.Models.MoreAppModel;
import com.bradenia.Dussehra.Models.TextStatusModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The adapters that no screen uses, called as a screen would, and the WhatsApp shares' fallback. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * Wraps an adapter in a RecyclerView with a linear layout, so App.row can ask the list for its
     * adapter and inflate rows with the list as parent.
     */
    private static RecyclerView list(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        return list;
    }

    private static final MoreAppModel APP = new MoreAppModel("1", "Holi", "Colours and wishes", R.mipmap.wall_five, "com.example.holi", "Free");

    @Test
    public void moreAppsRowOpensTheStore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View row = row(list(activity, new MoreAppAdapter(activity, List.of(APP))), 0);
        assertEquals("Holi", text(row, R.id.tvAppTitle));
        assertEquals("Colours and wishes", text(row, R.id.tvSubTitle));
        assertEquals("Free", text(row, R.id.tvAppCost));
        ImageView icon = row.findViewById(R.id.imgIcon);
        // Robolectric records which resource a drawable came from, so the icon is checked by
        // resource id rather than by pixels.
        assertEquals(R.mipmap.wall_five, shadowOf(icon.getDrawable()).getCreatedFromResId());
        row.performClick();
        // next pops the intent the click asked to start; with activity checking off, Robolectric
        // records it although no store app is installed.
        Intent store = next(activity);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.holi", store.getDataString());
    }

    @Test
    public void moreAppsFallsBackToTheWebStore() {
        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addCategory(Intent.CATEGORY_DEFAULT);
        browser.addDataScheme("https");
        install("com.example.browser", browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        row(list(activity, new MoreAppAdapter(activity, List.of(APP))), 0).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.holi", next(activity).getDataString());
    }

    @Test
    public void ravanDreamRowsShareTheirText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<TextStatusModel> dreams = List.of(new TextStatusModel("1", "Seeing Ravan burn"), new TextStatusModel("2", "Seeing a bow"));
        // Position 1 proves the row binds the second model and not the first.
        View row = row(list(activity, new RavanDreamAdapter(activity, dreams)), 1);
        assertEquals("Seeing a bow", text(row, R.id.tvStatus));
        assertTextShares(activity, row, "Seeing a bow");
    }

    /**
     * assertNull shows nothing was started; ShadowToast.reset clears the toast so the next call
     * checks its own toast, not one left by the previous control.
     */
    private static void assertWhatsappMissing(Activity activity, View share) {
        share.performClick();
        assertNull(next(activity));
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    @Test
    public void whatsappSharesToastWhenWhatsappIsAbsent() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity facts = open(R.id.btnRavanFacts);
        assertWhatsappMissing(facts, row(facts, R.id.rvImageStatusList, 0).findViewById(R.id.tvWhatsupShare));
        Activity messages = open(R.id.btnTextStatus);
        assertWhatsappMissing(messages, row(messages, R.id.rvImageStatusList, 0).findViewById(R.id.tvWhatsupShare));
        // storyPage opens the story list and starts its first row's page, whose share control sits
        // on the screen itself rather than in a row.
        Activity page = storyPage(0);
        assertWhatsappMissing(page, page.findViewById(R.id.tvWhatsupShare));
        // Hosted in a bare activity through list, like the other adapter tests.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View dream = row(list(activity, new RavanDreamAdapter(activity, List.of(new TextStatusModel("1", "A dream")))), 0);
        assertWhatsappMissing(activity, dream.findViewById(R.id.tvWhatsupShare));
    }
}
