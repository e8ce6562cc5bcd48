/*
 * Builds a fixed list of five story entries from string resources and shows them in a vertical
 * RecyclerView through DussehraStoryAdapter. An empty-state text view is shown in place of the
 * list only when no entries exist. onCreate binds views first, then loads a banner ad and an
 * interstitial. After that it configures the RecyclerView and calls setListData, which fills
 * moreAartiModelArrayList and attaches the adapter. The interstitial may appear on each resume and
 * also on back press. A back press sends the user to MainActivity, while the header's back image
 * just finishes.
 */
package com.bradenia.Dussehra.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bradenia.Dussehra.Adapter.DussehraStoryAdapter;
import com.bradenia.Dussehra.Models.MoreAartiModel;
import com.bradenia.Dussehra.R;
import com.bradenia.Dussehra.Utill.CustomFont;

import java.util.ArrayList;

public class StoryActivity extends AppCompatActivity {
    TextView tvHeaderext, tvNoAarti;
    ImageView ivNameBack;
    CustomFont customFont;
    LinearLayoutManager linearLayoutManager;
    /**
     * Created empty in Initilazation and handed by reference to the adapter, so setListData must
     * add entries after Initilazation has run.
     */
    ArrayList<MoreAartiModel> moreAartiModelArrayList;
    RecyclerView rvAartiList;
    DussehraStoryAdapter mStoryAdapter;
    AdView mAdView;
    private InterstitialAd mInterstitialAd = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_more_aarti);

        Initilazation();
        // The banner is requested once here and is not reloaded elsewhere in this class.
        mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(StoryActivity.this);

        mInterstitialAd.setAdUnitId(getResources().getString(R.string.instertitial));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Reloading after each close keeps an interstitial available for onResume and
        // onBackPressed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });
        linearLayoutManager = new LinearLayoutManager(this);
        // The layout manager and animator are set before setListData attaches the adapter, so the
        // first layout pass already uses a vertical linear list.
        rvAartiList.setLayoutManager(linearLayoutManager);
        rvAartiList.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the list does not send nested scroll events to a scrolling
        // parent.
        rvAartiList.setNestedScrollingEnabled(false);

        setListData();
        tvNoAarti.setTypeface(customFont.setOpenSansSemiBold());
        ivNameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             finish();
            }
        });
        tvHeaderext.setText("दशहरा Story");
    }
    private void Initilazation(){
        tvNoAarti = (TextView)findViewById(R.id.tvNoAarti);
        customFont = new CustomFont(this);
        moreAartiModelArrayList = new ArrayList<MoreAartiModel>();
        rvAartiList = (RecyclerView)findViewById(R.id.rvAartiList);
        tvHeaderext = (TextView)findViewById(R.id.tvHeaderext);
        ivNameBack = (ImageView)findViewById(R.id.ivNameBack);
    }
    private void setListData(){

        // The three arrays are read by the same index, so they must keep the same length and
        // order. The loop bound comes from the title array, so a shorter ID or description array
        // throws ArrayIndexOutOfBoundsException.
        String[] id = {"1","2","3","4","5"};
        String[] title = {getResources().getString(R.string.dashahara_five_rason_first_heading)
                ,getResources().getString(R.string.dashahara_five_rason_second_heading)
                ,getResources().getString(R.string.dashahara_five_rason_third_heading)
                ,getResources().getString(R.string.dashahara_five_rason_four_heading)
                ,getResources().getString(R.string.dashahara_five_rason_five_heading)};

        String[] des = {getResources().getString(R.string.dashahara_five_rason_first_des)
                ,getResources().getString(R.string.dashahara_five_rason_second_des)
                ,getResources().getString(R.string.dashahara_five_rason_third_des)
                ,getResources().getString(R.string.dashahara_five_rason_four_des)
                ,getResources().getString(R.string.dashahara_five_rason_five_des)};
        // Each pass builds one model from index i of the three arrays. For example, i = 0 gives ID
        // "1" paired with the first heading and first description.
        for (int i = 0; i<title.length; i++){
            MoreAartiModel moreAartiModel = new MoreAartiModel();
            moreAartiModel.setid(id[i]);
            moreAartiModel.settitle(title[i]);
            moreAartiModel.setDes(des[i]);
            moreAartiModelArrayList.add(moreAartiModel);

        }

        // With the five fixed entries the size is 5, so the list branch is taken and the
        // empty-state text is hidden.
        if (moreAartiModelArrayList.size() > 0 && moreAartiModelArrayList != null) {
            rvAartiList.setVisibility(View.VISIBLE);
            tvNoAarti.setVisibility(View.GONE);
            mStoryAdapter = new DussehraStoryAdapter(StoryActivity.this,moreAartiModelArrayList);
            rvAartiList.setAdapter(mStoryAdapter);

        }else {
            rvAartiList.setVisibility(View.GONE);
            tvNoAarti.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onResume() {
        super.onResume();


        // Runs on every resume, including a return from another screen, and shows the interstitial
        // whenever one has finished loading. The listener set here replaces the one from onCreate.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();


                }
            });
        }
    }

    @Override
    public void onBackPressed() {

        // Same pattern as a resume: if an ad is ready, MainActivity opens only after it closes;
        // otherwise it opens at once, and this activity finishes either way.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Intent intent = new Intent(StoryActivity.this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
                }
            });
        } else {
            Intent intent = new Intent(StoryActivity.this, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }

    }
}
