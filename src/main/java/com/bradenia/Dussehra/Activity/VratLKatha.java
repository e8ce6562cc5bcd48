/*
 * Shows one text screen headed by a hard-coded "Vrat Katha", with a banner ad and an interstitial
 * that may appear when leaving by the back button. onCreate binds the views, applies typefaces and
 * loads both ads. onBackPressed shows the interstitial if it has loaded and goes to MainActivity
 * when it closes; the header back icon goes there directly.
 */
package com.bradenia.Dussehra.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bradenia.Dussehra.R;
import com.bradenia.Dussehra.Utill.CustomFont;

public class VratLKatha extends AppCompatActivity {
    TextView tvKatha, tvHeaderext;
    ImageView ivNameBack;
    CustomFont customFont;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vrat_katha);
        // Must run before the typeface calls, since tvKatha, tvHeaderext and customFont are null
        // until it assigns them.
        Initilazation();

        tvHeaderext.setText("Vrat Katha");
        tvHeaderext.setTypeface(customFont.setOpenSansSemiBold());

        // Only the body's typeface is set here; this code never sets its text.
        tvKatha.setTypeface(customFont.setOpenSansRegular());


        mInterstitialAd = new InterstitialAd(this);

        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.instertitial));

        AdRequest adRequest = new AdRequest.Builder()
                .build();


        mInterstitialAd.loadAd(adRequest);



        // Reloads after each close so an ad is ready for the next back press. onBackPressed
        // replaces this listener once it shows the ad.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }


        });



        mAdView = findViewById(R.id.adView);
        AdRequest adRequests = new AdRequest.Builder().build();
        mAdView.loadAd(adRequests);
        ivNameBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The back icon bypasses the interstitial and leaves at once with no transition
                // animation.
                Intent i = new Intent(VratLKatha.this, MainActivity.class);

                startActivity(i);
                overridePendingTransition(0, 0);
                finish();
            }
        });


    }

    private void Initilazation() {
        tvKatha = findViewById(R.id.tvKatha);
        tvHeaderext = findViewById(R.id.tvHeaderext);
        ivNameBack = findViewById(R.id.ivNameBack);
        customFont = new CustomFont(VratLKatha.this);
    }

    @Override
    public void onBackPressed() {
        // If no ad has loaded, the else branch leaves immediately. Otherwise the listener set
        // after show makes closing the ad start MainActivity and finish, replacing the reload
        // listener.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

            mInterstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Intent intent = new Intent(VratLKatha.this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
                }
            });

        } else {
            startActivity(new Intent(VratLKatha.this, MainActivity.class));
            overridePendingTransition(0, 0);
            finish();
        }
    }

}
