/*
 * Lists nineteen wallpaper images in a vertical RecyclerView through ImageStatusAdapter, with a
 * banner ad and an interstitial that is reused across back presses. onCreate binds the views and
 * creates the empty list in Initilazation, starts both ads, configures the RecyclerView, and then
 * fills it in setListData, which pairs each id with an image by index. An empty list would hide
 * the RecyclerView and show a fallback text instead. The back icon returns to MainActivity
 * directly, while the back key first shows a loaded interstitial and navigates only after it is
 * closed.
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
import com.bradenia.Dussehra.Adapter.ImageStatusAdapter;
import com.bradenia.Dussehra.Models.ImageStatusModel;
import com.bradenia.Dussehra.R;
import com.bradenia.Dussehra.Utill.CustomFont;

import java.util.ArrayList;

public class ImageStatushareActivity extends AppCompatActivity {
    RecyclerView rvImageStatusList;
    LinearLayoutManager linearLayoutManager;
    /**
     * Filled once by setListData and passed as this same instance to ImageStatusAdapter.
     */
    ArrayList<ImageStatusModel> imageStatusModelArrayList;
    ImageStatusAdapter imageStatusAdapter;
    /**
     * Paired by index with imageStatus. setListData loops over this array's length, so imageStatus
     * must be at least as long or the loop throws ArrayIndexOutOfBoundsException.
     */
    String[] id = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19"};
    int[] imageStatus = {R.mipmap.wall_first, R.mipmap.wall_second, R.mipmap.wall_third, R.mipmap.wall_four, R.mipmap.wall_five, R.mipmap.wall_six, R.mipmap.wall_seven, R.mipmap.wall_eight, R.mipmap.wall_nine, R.mipmap.wall_ten, R.mipmap.wall_eleven, R.mipmap.wall_twelve, R.mipmap.wall_thirteen, R.mipmap.wall_fourteen, R.mipmap.wall_fifteen, R.mipmap.wall_sixteen, R.mipmap.wall_eighteen, R.mipmap.wall_nineteen, R.mipmap.wall_twenty};

    AdView mAdView;
    TextView tvNoApp,tvHeaderext;
    CustomFont customFont;
    ImageView ivNameBack;
    private InterstitialAd mInterstitialAd = null;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_status);
        // Must run first: it creates customFont and the list and finds the views that the rest of
        // onCreate uses.
        Initilazation();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.instertitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // A new ad is requested after every close so one is usually loaded when the user
                // presses back.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        mAdView =(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        linearLayoutManager = new LinearLayoutManager(this);
        rvImageStatusList.setLayoutManager(linearLayoutManager);
        rvImageStatusList.setItemAnimator(new DefaultItemAnimator());
        // Keeps the list from passing nested scroll events to a scrolling parent.
        rvImageStatusList.setNestedScrollingEnabled(false);
        // Runs after the layout manager is set, so the adapter attached inside it can lay out rows
        // at once.
        setListData();
        tvNoApp.setTypeface(customFont.setOpenSansSemiBold());
        tvHeaderext.setTypeface(customFont.setOpenSansBold());
        tvHeaderext.setText("दशहरा फोटो संदेश");
        ivNameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gotoback = new Intent(ImageStatushareActivity.this, MainActivity.class);
                startActivity(gotoback);
                overridePendingTransition(0, 0);
                finish();
            }
        });
    }
    private void Initilazation() {
        tvNoApp = (TextView) findViewById(R.id.tvNoApp);
        customFont = new CustomFont(ImageStatushareActivity.this);
        imageStatusModelArrayList = new ArrayList<>();
        rvImageStatusList = findViewById(R.id.rvImageStatusList);
        tvHeaderext = (TextView)findViewById(R.id.tvHeaderext);
        ivNameBack = (ImageView)findViewById(R.id.ivNameBack);
    }
    /**
     * Builds one model per index: i = 0 gives id "1" with R.mipmap.wall_first, and i = 18 gives id
     * "19" with R.mipmap.wall_twenty.
     */
    private void setListData() {
        for (int i = 0; i < id.length; i++) {
            ImageStatusModel imageStatusModel = new ImageStatusModel();
            imageStatusModel.setId(id[i]);
            imageStatusModel.setImageStatus(imageStatus[i]);


            imageStatusModelArrayList.add(imageStatusModel);
        }
        // With nineteen fixed entries the list branch is taken; the adapter is created only in
        // that branch.
        if (imageStatusModelArrayList.size() > 0 && imageStatusModelArrayList != null) {
            rvImageStatusList.setVisibility(View.VISIBLE);
            tvNoApp.setVisibility(View.GONE);
            imageStatusAdapter = new ImageStatusAdapter(ImageStatushareActivity.this, imageStatusModelArrayList);
            rvImageStatusList.setAdapter(imageStatusAdapter);
        } else {
            // Fallback for an empty list: hides the RecyclerView and shows tvNoApp in its place.
            rvImageStatusList.setVisibility(View.GONE);
            tvNoApp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // Replaces the reload listener from onCreate, so closing this ad opens MainActivity
            // instead of loading another ad.
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdClosed() {
                    super.onAdClosed();
                    Intent gotoback = new Intent(ImageStatushareActivity.this, MainActivity.class);
                    startActivity(gotoback);
                    overridePendingTransition(0, 0);
                    finish();
                }
            });
        }else {
            // When no ad is loaded, go to MainActivity straight away, without animation, and
            // finish so back from there does not return here.
            Intent gotoback = new Intent(ImageStatushareActivity.this, MainActivity.class);
            startActivity(gotoback);
            overridePendingTransition(0, 0);
            finish();
            }
        }
    }
