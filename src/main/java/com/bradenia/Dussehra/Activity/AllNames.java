/*
 * Shows one screen of names: an HTML string resource rendered into a text view under a fixed
 * header, with a banner ad and an interstitial ad. onCreate binds the views through Initilazation
 * before touching them, then starts loading both ads. The interstitial is loaded at once and
 * reloaded each time it is closed, so it is usually ready when back is pressed. The back icon and
 * the system back key both lead to MainActivity; the key first shows the interstitial if one is
 * loaded and navigates only once it is closed.
 */
package com.bradenia.Dussehra.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bradenia.Dussehra.R;

public class AllNames extends AppCompatActivity {
    private AdView mAdView;
    private InterstitialAd mInterstitialAd = null;
    TextView tvNames ,tvHeaderext;
    ImageView ivNameBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_names);
        // Must run before the setText calls below, which use the views it finds.
        Initilazation();

        // Html.fromHtml turns the markup inside the string resource into styled text instead of
        // showing the tags.
        tvNames.setText(Html.fromHtml(getResources().getString(R.string.all_name)));
        tvHeaderext.setText("रामजी 108 नाम");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.instertitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        mAdView =(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        ivNameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gotoback = new Intent(AllNames.this, MainActivity.class);
                startActivity(gotoback);
                // Passing 0, 0 suppresses the transition animation; finish() removes this screen
                // so going back from MainActivity does not return here.
                overridePendingTransition(0, 0);
                finish();
            }
        });
    }
    private void Initilazation() {
        tvNames = (TextView)findViewById(R.id.tvNames);
        tvHeaderext = (TextView)findViewById(R.id.tvHeaderext);
        ivNameBack = (ImageView)findViewById(R.id.ivNameBack);

    }
    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

            // Replaces the reload listener from onCreate, so closing this ad navigates away rather
            // than loading another one.
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdClosed() {
                    super.onAdClosed();
                    Intent gotoback = new Intent(AllNames.this, MainActivity.class);
                    startActivity(gotoback);
                    overridePendingTransition(0, 0);
                    finish();
                }
            });
        }else{
            // No ad is ready, so navigate at once without waiting.
            Intent gotoback = new Intent(AllNames.this, MainActivity.class);
            startActivity(gotoback);
            overridePendingTransition(0, 0);
            finish();
            }
    }
}
