package com.bradenia.Dussehra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenia.Dussehra.Activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: reaches the screens the way a user does, from the home screen that the launcher
 * intent starts.
 */
final class App {
    private App() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static String string(int id) {
        return context().getString(id);
    }

    /** Starts the activity that an intent names, as the system would. */
    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static MainActivity home() {
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        return (MainActivity) start(launch);
    }

    /** Clicks a home control and starts the screen that it asks for. */
    static Activity open(int control) {
        MainActivity home = home();
        home.findViewById(control).performClick();
        return start(next(home));
    }

    /** Opens the Dussehra story and starts the page of one of its rows. */
    static Activity storyPage(int position) {
        Activity story = open(R.id.btnStory);
        row(story, R.id.rvAartiList, position).performClick();
        return start(next(story));
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String header(Activity activity) {
        return text(activity.getWindow().getDecorView(), R.id.tvHeaderext);
    }

    static void assertStarted(Class<?> screen, Activity from) {
        Intent started = next(from);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    static void assertGoesHome(Activity from) {
        assertStarted(MainActivity.class, from);
    }

    /** Checks that the back arrow, and the back key on the screen opened anew, both go home. */
    static void assertBacksGoHome(Activity screen, int control) {
        screen.findViewById(R.id.ivNameBack).performClick();
        assertGoesHome(screen);
        Activity again = open(control);
        again.onBackPressed();
        assertGoesHome(again);
    }

    static RecyclerView.Adapter adapter(Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter();
    }

    /** The view of one row, built and bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static View row(Activity activity, int list, int position) {
        return row((RecyclerView) activity.findViewById(list), position);
    }

    /** The intent that a chooser wraps, after checking that it is one. */
    static Intent chosen(Intent chooser, String title) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Checks the two text shares of a row or screen: "U\nS" through a chooser and "U- \nS" to WhatsApp. */
    static void assertTextShares(Activity activity, View row, String text) {
        String url = string(R.string.my_app_url);
        row.findViewById(R.id.tvAllShare).performClick();
        Intent all = chosen(next(activity), url);
        assertEquals(Intent.ACTION_SEND, all.getAction());
        assertEquals("text/plain", all.getType());
        assertEquals(url + "\n" + text, all.getStringExtra(Intent.EXTRA_TEXT));
        row.findViewById(R.id.tvWhatsupShare).performClick();
        Intent whatsapp = next(activity);
        assertEquals(Intent.ACTION_SEND, whatsapp.getAction());
        assertEquals("text/plain", whatsapp.getType());
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(url + "- \n" + text, whatsapp.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Makes the MediaStore image row with this id refuse to be written, as without storage permission. */
    static void refuseMediaStoreRow(int id) {
        shadowOf(context().getContentResolver()).registerOutputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), () -> {
                    throw new SecurityException("no storage permission");
                });
    }

    /** Installs an app whose activity takes this filter. */
    static void install(String pkg, IntentFilter filter) {
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(context().getPackageManager()).addIntentFilterForActivity(component, filter);
    }
}
