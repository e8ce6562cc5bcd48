/*
 * Checks the story list, the story page it opens and the Ravan story's expandable list. Shared
 * helpers from App open the screens, read their texts and follow the intents they start. The list
 * rows are matched against HEADINGS in order, and a row click is traced to the extras it sends.
 * Back navigation is checked from each screen. The Ravan list is checked to close the open group
 * when another opens, and to hide the ad while a group is open.
 */
package com.bradenia.Dussehra;

import static com.bradenia.Dussehra.App.adapter;
import static com.bradenia.Dussehra.App.assertBacksGoHome;
import static com.bradenia.Dussehra.App.assertGoesHome;
import static com.bradenia.Dussehra.App.assertStarted;
import static com.bradenia.Dussehra.App.assertTextShares;
import static com.bradenia.Dussehra.App.header;
import static com.bradenia.Dussehra.App.next;
import static com.bradenia.Dussehra.App.open;
import static com.bradenia.Dussehra.App.row;
import static com.bradenia.Dussehra.App.storyPage;
import static com.bradenia.Dussehra.App.string;
import static com.bradenia.Dussehra.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.bradenia.Dussehra.Activity.MoreAartiLyrics;
import com.bradenia.Dussehra.Activity.StoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Dussehra story, its pages, and the Ravan story. */
@RunWith(RobolectricTestRunner.class)
public class StoryTest {
    /**
     * Row order of the story list: row i must show HEADINGS[i], and the number of rows must equal
     * the array's length.
     */
    private static final int[] HEADINGS = {R.string.dashahara_five_rason_first_heading, R.string.dashahara_five_rason_second_heading,
            R.string.dashahara_five_rason_third_heading, R.string.dashahara_five_rason_four_heading, R.string.dashahara_five_rason_five_heading};

    @Test
    public void storyRowsOpenTheirPage() {
        Activity story = open(R.id.btnStory);
        assertEquals("दशहरा Story", header(story));
        assertEquals(HEADINGS.length, adapter(story, R.id.rvAartiList).getItemCount());
        for (int i = 0; i < HEADINGS.length; i++) {
            assertEquals(string(HEADINGS[i]), text(row(story, R.id.rvAartiList, i), R.id.tvAartiTitle));
        }
        row(story, R.id.rvAartiList, 1).performClick();
        Intent page = next(story);
        assertEquals(MoreAartiLyrics.class.getName(), page.getComponent().getClassName());
        // The ID extra is a one-based string: clicking row 1, the second row, sends "2" along with
        // that story's heading and description.
        assertEquals("2", page.getStringExtra("ID"));
        assertEquals(string(R.string.dashahara_five_rason_second_heading), page.getStringExtra("TITLE"));
        assertEquals(string(R.string.dashahara_five_rason_second_des), page.getStringExtra("DES"));

        // The back icon must finish the list without starting another screen. The system back
        // press is expected to return to the home screen.
        story.findViewById(R.id.ivNameBack).performClick();
        assertTrue(story.isFinishing());
        assertNull(next(story));
        Activity again = open(R.id.btnStory);
        again.onBackPressed();
        assertGoesHome(again);
    }

    @Test
    public void storyPageShowsAndSharesItsStory() {
        // storyPage takes a zero-based index, so 2 opens the third story. The body shown must
        // equal its description, and that same text is what sharing sends.
        Activity page = storyPage(2);
        String body = string(R.string.dashahara_five_rason_third_des);
        assertEquals(string(R.string.dashahara_five_rason_third_heading), header(page));
        assertEquals(body, text(page.getWindow().getDecorView(), R.id.tvNames));
        assertTextShares(page, page.getWindow().getDecorView(), body);

        // A back press from a story page must start the story list again, whereas the back icon
        // only finishes the page.
        page.onBackPressed();
        assertStarted(StoryActivity.class, page);
        Activity again = storyPage(0);
        again.findViewById(R.id.ivNameBack).performClick();
        assertTrue(again.isFinishing());
        assertNull(next(again));
    }

    @Test
    public void storyPageWithoutExtrasKeepsTheLayoutText() {
        // With no extras the page still opens and stays open, leaving both the header and the body
        // empty.
        Activity page = Robolectric.buildActivity(MoreAartiLyrics.class).setup().get();
        assertEquals("", header(page));
        assertEquals("", text(page.getWindow().getDecorView(), R.id.tvNames));
        assertFalse(page.isFinishing());
    }

    private static void clickGroup(ExpandableListView list, int group) {
        // A group index differs from its flat list position once groups above it are expanded, so
        // the packed group position is converted first. The group index is also passed as the item
        // id.
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
        list.performItemClick(list, position, group);
    }

    @Test
    public void ravanStoryOpensOneGroupAtATime() {
        // Each pair is a group heading and its single child answer, in the order the groups must
        // appear.
        int[][] story = {
                {R.string.story_ravan_how_janam_heading, R.string.story_ravan_how_janam_answer},
                {R.string.story_ravan_janam_heading, R.string.story_ravan_janam_answer},
                {R.string.story_ravan_brahma_tap_heading, R.string.story_ravan_brahma_tap_answer},
                {R.string.story_ravan_ten_head_heading, R.string.story_ravan_ten_head_answer},
                {R.string.story_ravan_family_heading, R.string.story_ravan_family_answer},
                {R.string.story_ravan_marriage_heading, R.string.story_ravan_marriage_answer},
                {R.string.story_ravan_shav_heading, R.string.story_ravan_shav_answer},
                {R.string.story_ravan_rajya_heading, R.string.story_ravan_rajya_answer},
                {R.string.story_ravan_sanpradaya_heading, R.string.story_ravan_sanpradaya_answer},
                {R.string.story_ravan_viman_heading, R.string.story_ravan_viman_answer},
                {R.string.story_ravan_shiv_tandav_heading, R.string.story_ravan_shiv_tandav_answer},
                {R.string.story_ravan_lanka_puran_heading, R.string.story_ravan_lanka_puran_answer}};
        Activity ravan = open(R.id.btnRavanStory);
        assertEquals(string(R.string.ravan_khas_bate), header(ravan));
        ExpandableListView list = ravan.findViewById(R.id.lvExp);
        ExpandableListAdapter groups = list.getExpandableListAdapter();
        assertEquals(story.length, groups.getGroupCount());
        for (int i = 0; i < story.length; i++) {
            assertEquals(string(story[i][0]), groups.getGroup(i));
            assertEquals(1, groups.getChildrenCount(i));
            assertEquals(string(story[i][1]), groups.getChild(i, 0));
        }
        // The ad view is expected to be hidden while a group is expanded and visible again once
        // the open group closes.
        View ad = ravan.findViewById(R.id.adView);
        clickGroup(list, 0);
        assertTrue(list.isGroupExpanded(0));
        assertEquals(View.GONE, ad.getVisibility());
        // Opening group 3 must collapse group 0, so only the newly clicked group stays open.
        clickGroup(list, 3);
        assertFalse(list.isGroupExpanded(0));
        assertTrue(list.isGroupExpanded(3));
        assertEquals(View.GONE, ad.getVisibility());
        clickGroup(list, 3);
        assertFalse(list.isGroupExpanded(3));
        assertEquals(View.VISIBLE, ad.getVisibility());

        assertBacksGoHome(ravan, R.id.btnRavanStory);
    }
}
