/*
 * Shows one text entry whose title and body arrive as intent extras, and offers to share that body
 * as plain text. Sharing works either through a general chooser or sent straight to one messaging
 * app. onCreate binds the views, fills the text, and starts two ad loads: a full-screen
 * interstitial and an inline native ad with muted video. The interstitial is loaded ahead of time
 * and reloaded whenever it closes, so that onBackPressed can show it if one is ready. Leaving by
 * the back key opens StoryActivity, while the header's back image only finishes this screen.
 */
package com.bradenia.Dussehra.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.bradenia.Dussehra.R;
import com.bradenia.Dussehra.Utill.CustomFont;

public class MoreAartiLyrics extends AppCompatActivity {


    /**
     * strID, strTitle and strDes are filled only from the launching intent's extras under the keys
     * "ID", "TITLE" and "DES".
     */
    String strTitle,strDes, strID;
    TextView tvHeaderext,tvNames,tvAllShare,tvWhatsupShare;
    ImageView ivNameBack;
    CustomFont customFont;
    NativeExpressAdView mAdView;
    private InterstitialAd mInterstitialAd = null;
    VideoController mVideoController;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aarti_lyrics);

        // Must run after setContentView, because findViewById only finds views in the inflated
        // layout. It must also run before the setTypeface calls, which need customFont.
        Initilazation();
        tvHeaderext.setTypeface(customFont.setOpenSansSemiBold());
        tvNames.setTypeface(customFont.setOpenSansRegular());

        try {
            // If the activity was started without extras, getExtras() returns null and the
            // exception is swallowed, so both text views keep whatever the layout gives them.
            strID = getIntent().getExtras().getString("ID");
            strTitle = getIntent().getExtras().getString("TITLE");
            strDes = getIntent().getExtras().getString("DES");

            tvHeaderext.setText(strTitle);
            tvNames.setText(strDes);

        } catch (Exception e) {
        }
        // The same interstitial object is reused for the activity's life, and onBackPressed reads
        // it without a null check, so it relies on onCreate having run.
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getResources().getString(R.string.instertitial));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Requesting a fresh ad on close keeps one ready for the next show.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });
        ivNameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        tvAllShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The shared text is the app-URL string, a newline, then whatever tvNames
                // currently shows; the same URL string is used as the chooser title.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.my_app_url) + "\n" + tvNames.getText().toString());
                startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.my_app_url)));
            }
        });

        tvWhatsupShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Fixing the package skips the chooser and targets one app; if that app is absent,
                // startActivity throws ActivityNotFoundException.
                sendIntent.setPackage("com.whatsapp");
                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.my_app_url) + "- \n" + tvNames.getText().toString());
                try {
                    // The catch turns a missing target app into a short toast instead of a crash.
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(MoreAartiLyrics.this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }
    private void Initilazation(){
        tvNames = (TextView)findViewById(R.id.tvNames);
        tvHeaderext = (TextView) findViewById(R.id.tvHeaderext);
        ivNameBack = (ImageView)findViewById(R.id.ivNameBack);
        customFont = new CustomFont(this);
        tvWhatsupShare = (TextView)findViewById(R.id.tvWhatsupShare);
        tvAllShare = (TextView)findViewById(R.id.tvAllShare);
    }
    @Override
    public void onBackPressed() {

        // With an ad ready, navigation waits for it to close. The new listener replaces the
        // reload-on-close one set in onCreate. Without a ready ad, the user goes straight to
        // StoryActivity with no transition animation.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Intent intent = new Intent(MoreAartiLyrics.this, StoryActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
                }
            });
        } else {
            Intent intent = new Intent(MoreAartiLyrics.this, StoryActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }

    }
}
