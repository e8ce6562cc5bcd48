/*
 * Shows twelve titled story sections in an ExpandableListView, where each heading expands to a
 * single body string taken from string resources. prepareListData builds the ordered heading list
 * and a map from heading text to child text, and ExpandableListAdapter reads both. The expand
 * listener keeps at most one group open at a time. The group-click listener hides and pauses the
 * native ad while a group opens, then reloads and shows it when the group collapses. An
 * interstitial is kept loaded and may be shown before a back-key return to MainActivity. The
 * header's back image returns to MainActivity without showing an ad.
 */
package com.bradenia.Dussehra.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.bradenia.Dussehra.Adapter.ExpandableListAdapter;
import com.bradenia.Dussehra.R;
import com.bradenia.Dussehra.Utill.CustomFont;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoryFragment extends AppCompatActivity {

    CustomFont customFont;

    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;
    NativeExpressAdView mAdView;
    /**
     * Holds the position of the last group expanded, or -1 before any has been. It is not reset on
     * collapse, so it can point at a group that is already closed.
     */
    private int lastExpandedPosition = -1;
    TextView tvHeaderext;
    ImageView ivNameBack;
    private InterstitialAd mInterstitialAd = null;
    VideoController mVideoController;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);
        // Must follow setContentView so the header views exist, and must precede the header setup
        // that uses customFont.
        Initilazation();
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getResources().getString(R.string.instertitial));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The reload-on-close listener keeps an ad ready for onBackPressed. onBackPressed later
        // swaps in its own listener.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });
        tvHeaderext.setText(getResources().getString(R.string.ravan_khas_bate));
        tvHeaderext.setTypeface(customFont.setOpenSansSemiBold());
        // Unlike onBackPressed, this path never waits on an interstitial: it opens MainActivity
        // with no transition animation and finishes.
        ivNameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(StoryFragment.this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
            }
        });
        expListView = (ExpandableListView) findViewById(R.id.lvExp);
        // Must run before the adapter is built, because the adapter is given the heading list and
        // child map this call creates.
        prepareListData();
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            public void onGroupExpand(int groupPosition) {
                // Expanding a different group collapses the previously recorded one, producing
                // accordion behavior. Example: expand 2 from start (last = -1, nothing collapsed,
                // last = 2), then expand 5 (group 2 collapsed, last = 5). Re-expanding group 5
                // after closing it collapses nothing.
                if (lastExpandedPosition != -1
                        && groupPosition != lastExpandedPosition) {
                    expListView.collapseGroup(lastExpandedPosition);
                }
                // Recorded on every expand, so the next expand knows which group to close.
                lastExpandedPosition = groupPosition;
            }
        });
        mAdView = (NativeExpressAdView) findViewById(R.id.adView);

        // Video in the native ad starts with sound off.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true )
                .build();

        mAdView.setVideoOptions(videoOptions);
        mVideoController = mAdView.getVideoController();

        mVideoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();

            }
        });
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mVideoController.hasVideoContent()) {
                } else {

                }
            }
        });
        // Initial ad request. Later requests come only from the group-click listener when a group
        // collapses.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener()

        {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View clickedView, int groupPosition, long id) {
                // The click arrives before the default toggle. An expanded group is therefore
                // about to collapse, so the ad is resumed, reloaded and shown. A collapsed group is
                // about to expand, so the ad is paused and hidden.
                if (parent.isGroupExpanded(groupPosition)) {
                    mAdView.resume();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);
                    mAdView.setVisibility(View.VISIBLE);
                }
                else
                {
                    // pause() keeps the view usable, so the loadAd in the other branch can request
                    // a new ad when the view is shown again.
                    mAdView.pause();
                    mAdView.setVisibility(View.GONE);
                }
                // Returning false leaves the actual expand or collapse to the list, so this
                // listener only adjusts the ad around it.
                return false;
            }
        });
    }


    /*
     * Preparing the list data
     */
    private void prepareListData() {
        // Both collections are rebuilt from scratch on each call, and the adapter receives these
        // exact instances.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add(this.getApplicationContext().getString(R.string.story_ravan_how_janam_heading));
        // The order of adds fixes each group's position, so the first heading here is group 0 in
        // the list.
        listDataHeader.add(this.getApplicationContext().getString(R.string.story_ravan_janam_heading));
        listDataHeader.add(this.getApplicationContext().getString(R.string.story_ravan_brahma_tap_heading));
        listDataHeader.add(this.getApplicationContext().getString(R.string.story_ravan_ten_head_heading));
        listDataHeader.add(this.getApplicationContext().getString(R.string.story_ravan_family_heading));
        listDataHeader.add(this.getApplicationContext().getString(R.string.story_ravan_marriage_heading));
        listDataHeader.add(this.getApplicationContext().getString(R.string.story_ravan_shav_heading));
        listDataHeader.add(this.getApplicationContext().getString(R.string.story_ravan_rajya_heading));
        listDataHeader.add(this.getApplicationContext().getString(R.string.story_ravan_sanpradaya_heading));
        listDataHeader.add(this.getApplicationContext().getString(R.string.story_ravan_viman_heading));
        listDataHeader.add(this.getApplicationContext().getString(R.string.story_ravan_shiv_tandav_heading));
        listDataHeader.add(this.getApplicationContext().getString(R.string.story_ravan_lanka_puran_heading));


        // Adding child data
        List<String> story1 = new ArrayList<String>();
        // Each story list holds one string, so every group has exactly one child row.
        story1.add(this.getApplicationContext().getString(R.string.story_ravan_how_janam_answer));

        List<String> story2 = new ArrayList<String>();
        story2.add(this.getApplicationContext().getString(R.string.story_ravan_janam_answer));

        List<String> story3 = new ArrayList<String>();
        story3.add(this.getApplicationContext().getString(R.string.story_ravan_brahma_tap_answer));

        List<String> story4 = new ArrayList<String>();
        story4.add(this.getApplicationContext().getString(R.string.story_ravan_ten_head_answer));

        List<String> story5 = new ArrayList<String>();
        story5.add(this.getApplicationContext().getString(R.string.story_ravan_family_answer));

        List<String> story6 = new ArrayList<String>();
        story6.add(this.getApplicationContext().getString(R.string.story_ravan_marriage_answer));

        List<String> story7 = new ArrayList<String>();
        story7.add(this.getApplicationContext().getString(R.string.story_ravan_shav_answer));

        List<String> story8 = new ArrayList<String>();
        story8.add(this.getApplicationContext().getString(R.string.story_ravan_rajya_answer));

        List<String> story9 = new ArrayList<String>();
        story9.add(this.getApplicationContext().getString(R.string.story_ravan_sanpradaya_answer));

        List<String> story10 = new ArrayList<String>();
        story10.add(this.getApplicationContext().getString(R.string.story_ravan_viman_answer));

        List<String> story11 = new ArrayList<String>();
        story11.add(this.getApplicationContext().getString(R.string.story_ravan_shiv_tandav_answer));

        List<String> story12 = new ArrayList<String>();
        story12.add(this.getApplicationContext().getString(R.string.story_ravan_lanka_puran_answer));


        // Children are looked up by heading text, not by position. If two headings resolved to
        // identical text, the later put would overwrite the earlier, and both groups would show
        // the same child.
        listDataChild.put(this.getApplicationContext().getString(R.string.story_ravan_how_janam_heading), story1); // Header, Child data
        listDataChild.put(this.getApplicationContext().getString(R.string.story_ravan_janam_heading), story2);
        listDataChild.put(this.getApplicationContext().getString(R.string.story_ravan_brahma_tap_heading), story3);
        listDataChild.put(this.getApplicationContext().getString(R.string.story_ravan_ten_head_heading), story4);
        listDataChild.put(this.getApplicationContext().getString(R.string.story_ravan_family_heading), story5);
        listDataChild.put(this.getApplicationContext().getString(R.string.story_ravan_marriage_heading), story6);
        listDataChild.put(this.getApplicationContext().getString(R.string.story_ravan_shav_heading), story7);
        listDataChild.put(this.getApplicationContext().getString(R.string.story_ravan_rajya_heading), story8);
        listDataChild.put(this.getApplicationContext().getString(R.string.story_ravan_sanpradaya_heading), story9);
        listDataChild.put(this.getApplicationContext().getString(R.string.story_ravan_viman_heading), story10);
        listDataChild.put(this.getApplicationContext().getString(R.string.story_ravan_shiv_tandav_heading), story11);
        listDataChild.put(this.getApplicationContext().getString(R.string.story_ravan_lanka_puran_heading), story12);
    }
    private void Initilazation(){
        tvHeaderext = (TextView)findViewById(R.id.tvHeaderext);
        ivNameBack = (ImageView)findViewById(R.id.ivNameBack);
        customFont = new CustomFont(this);
    }
    @Override
    public void onBackPressed() {
        // If an ad is ready, MainActivity opens only after it is dismissed, and the listener set
        // here replaces the reload-on-close one. If no ad is ready, MainActivity opens at once
        // with no transition animation.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Intent intent = new Intent(StoryFragment.this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
                }
            });
        } else {
            Intent intent = new Intent(StoryFragment.this, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }
    }
}
