/*
 * Lists ten GIF drawables in a vertical RecyclerView, each wrapped in an ImageStatusModel and
 * handed to GifImageAdapter, with a banner ad and a reusable interstitial. onCreate first binds
 * the views and creates the empty list in Initilazation, starts the ads, configures the
 * RecyclerView, and only then fills it in setListData. If the list ends up empty, a fallback text
 * view is shown instead of the list. Leaving through the back icon or the back key returns to
 * MainActivity, the key waiting for a loaded interstitial to close first.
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
import com.bradenia.Dussehra.Adapter.GifImageAdapter;
import com.bradenia.Dussehra.Models.ImageStatusModel;
import com.bradenia.Dussehra.R;
import com.bradenia.Dussehra.Utill.CustomFont;

import java.util.ArrayList;

public class GifStatusShareActivity extends AppCompatActivity {
    RecyclerView rvImageStatusList;
    LinearLayoutManager linearLayoutManager;
    /**
     * Filled once by setListData; the adapter receives this same list instance.
     */
    ArrayList<ImageStatusModel> imageStatusModelArrayList;
    GifImageAdapter gifImageAdapter;
    /**
     * id and imageStatus are paired by index. setListData loops over id.length, so imageStatus needs
     * at least as many entries or it throws ArrayIndexOutOfBoundsException.
     */
    String[] id = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    int[] imageStatus = {R.drawable.gif_one, R.drawable.gif_two, R.drawable.gif_three, R.drawable.gif_four, R.drawable.gif_five, R.drawable.gif_six, R.drawable.gif_seven, R.drawable.gif_eight, R.drawable.gif_nine, R.drawable.gif_ten};

    AdView mAdView;
    TextView tvNoApp, tvHeaderext;
    CustomFont customFont;
    ImageView ivNameBack;
    private InterstitialAd mInterstitialAd = null;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_status);
        // Creates customFont and the list, and finds the views that every later step in onCreate
        // uses, so it must come first.
        Initilazation();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.instertitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloads after every close so a fresh ad is ready for the next back press.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        linearLayoutManager = new LinearLayoutManager(this);
        rvImageStatusList.setLayoutManager(linearLayoutManager);
        rvImageStatusList.setItemAnimator(new DefaultItemAnimator());
        // Stops the list from passing nested scroll events on to a scrolling parent.
        rvImageStatusList.setNestedScrollingEnabled(false);
        // Needs the layout manager set above and the list created in Initilazation.
        setListData();
        tvNoApp.setTypeface(customFont.setOpenSansSemiBold());
        tvHeaderext.setTypeface(customFont.setOpenSansBold());
        tvHeaderext.setText("दशहरा GIF संदेश");
        ivNameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent gotoback = new Intent(GifStatusShareActivity.this, MainActivity.class);
                startActivity(gotoback);
                overridePendingTransition(0, 0);
                finish();
            }
        });
    }

    private void Initilazation() {
        tvHeaderext = (TextView) findViewById(R.id.tvHeaderext);
        ivNameBack = (ImageView) findViewById(R.id.ivNameBack);
        tvNoApp = (TextView) findViewById(R.id.tvNoApp);
        customFont = new CustomFont(GifStatusShareActivity.this);
        imageStatusModelArrayList = new ArrayList<>();
        rvImageStatusList = findViewById(R.id.rvImageStatusList);
    }

    /**
     * Builds one model per index: for i = 0 the model gets id "1" and R.drawable.gif_one, and so
     * on up to i = 9 with "10" and gif_ten.
     */
    private void setListData() {
        for (int i = 0; i < id.length; i++) {
            ImageStatusModel imageStatusModel = new ImageStatusModel();
            imageStatusModel.setId(id[i]);
            imageStatusModel.setImageStatus(imageStatus[i]);


            imageStatusModelArrayList.add(imageStatusModel);
        }
        // With the ten fixed entries the list branch is taken; the other branch would show tvNoApp
        // in place of the list.
        if (imageStatusModelArrayList.size() > 0 && imageStatusModelArrayList != null) {
            rvImageStatusList.setVisibility(View.VISIBLE);
            tvNoApp.setVisibility(View.GONE);
            gifImageAdapter = new GifImageAdapter(GifStatusShareActivity.this, imageStatusModelArrayList);
            rvImageStatusList.setAdapter(gifImageAdapter);
        } else {
            rvImageStatusList.setVisibility(View.GONE);
            tvNoApp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // Swaps in a listener that navigates on close, dropping the reload listener set in
            // onCreate since this screen is finishing.
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdClosed() {
                    super.onAdClosed();
                    Intent gotoback = new Intent(GifStatusShareActivity.this, MainActivity.class);
                    startActivity(gotoback);
                    overridePendingTransition(0, 0);
                    finish();
                }
            });
        } else {
            // No ad is loaded: return to MainActivity at once, without animation, and finish so
            // this screen is not kept on the back stack.
            Intent gotoback = new Intent(GifStatusShareActivity.this, MainActivity.class);
            startActivity(gotoback);
            overridePendingTransition(0, 0);
            finish();
        }
    }
}
