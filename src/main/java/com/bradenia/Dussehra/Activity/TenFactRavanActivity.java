/*
 * Shows a scrolling list of 25 facts, each read from a string resource, under a header taken from
 * a string resource, with a banner ad and an interstitial ad. onCreate first binds the views
 * through Initilazation, then sets up both ads and the RecyclerView, and only then calls
 * setListData. setListData wraps each id and fact in a RavanFactModel and passes the list to
 * FactOfRavanAdapter. Pressing back shows the interstitial if one has loaded and returns to
 * MainActivity once it closes; otherwise it returns at once. The header back icon returns to
 * MainActivity without any ad.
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
import com.bradenia.Dussehra.Adapter.FactOfRavanAdapter;
import com.bradenia.Dussehra.Models.RavanFactModel;
import com.bradenia.Dussehra.R;
import com.bradenia.Dussehra.Utill.CustomFont;

import java.util.ArrayList;

public class TenFactRavanActivity extends AppCompatActivity {
    RecyclerView rvImageStatusList;
    LinearLayoutManager linearLayoutManager;
    ArrayList<RavanFactModel> ravanFactModelArrayList;
    TextView tvNoApp, tvHeaderext;
    CustomFont customFont;
    ImageView ivNameBack;
    AdView mAdView;
    FactOfRavanAdapter factOfRavanAdapter;
    /**
     * Starts null and is only created in onCreate; onBackPressed calls isLoaded on it directly, so
     * it depends on onCreate having run first.
     */
    private InterstitialAd mInterstitialAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_status);
        // Must run before anything below, because the RecyclerView, both TextViews, the back icon,
        // customFont and the list stay null until it assigns them.
        Initilazation();

        mInterstitialAd = new InterstitialAd(this);

        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.instertitial));

        AdRequest adRequest = new AdRequest.Builder()
                .build();


        mInterstitialAd.loadAd(adRequest);



        // Keeps a fresh interstitial loading after each close. onBackPressed later replaces this
        // listener, so once the ad is shown from there, closing it navigates away instead of
        // reloading.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }


        });





        // The banner loads on its own request, separate from the interstitial request built above.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequests = new AdRequest.Builder().build();


        mAdView.loadAd(adRequests);
        linearLayoutManager = new LinearLayoutManager(this);
        rvImageStatusList.setLayoutManager(linearLayoutManager);
        rvImageStatusList.setItemAnimator(new DefaultItemAnimator());
        rvImageStatusList.setNestedScrollingEnabled(false);
        // Fills the list and picks which view is visible; the typeface and header calls that
        // follow only style views already bound by Initilazation.
        setListData();
        tvNoApp.setTypeface(customFont.setOpenSansSemiBold());
        tvHeaderext.setTypeface(customFont.setOpenSansBold());
        tvHeaderext.setText(getResources().getString(R.string.ravan_some_khas_tath));
        ivNameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header back icon skips the interstitial entirely. It starts MainActivity
                // with no transition animation, and finish removes this screen so it does not stay
                // in the back stack.
                Intent i = new Intent(TenFactRavanActivity.this, MainActivity.class);
                startActivity(i);
                overridePendingTransition(0, 0);
                finish();
            }
        });

    }

    /**
     * Besides binding views, this creates the empty list that setListData appends to, so calling
     * setListData a second time without it would double every entry.
     */
    private void Initilazation() {
        tvNoApp = findViewById(R.id.tvNoApp);
        customFont = new CustomFont(this);
        ravanFactModelArrayList = new ArrayList<>();
        rvImageStatusList = findViewById(R.id.rvImageStatusList);
        tvHeaderext = findViewById(R.id.tvHeaderext);
        ivNameBack = findViewById(R.id.ivNameBack);
    }


    private void setListData() {
        // Ids pair with facttext by index, and the loop below runs over id.length, so
        // facttext needs at least as many entries (25 each now). An extra id would throw
        // ArrayIndexOutOfBoundsException, and an extra text is silently dropped.
        String[] id = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14"
                , "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25"};
        String[] facttext = new String[]{getResources().getString(R.string.ravan_fact_one), getResources().getString(R.string.ravan_fact_two),
                getResources().getString(R.string.ravan_fact_three),
                getResources().getString(R.string.ravan_fact_four),
                getResources().getString(R.string.ravan_fact_five), getResources().getString(R.string.ravan_fact_six),
                getResources().getString(R.string.ravan_fact_seven), getResources().getString(R.string.ravan_fact_eight)
                , getResources().getString(R.string.ravan_fact_nine)
                , getResources().getString(R.string.ravan_fact_ten), getResources().getString(R.string.ravan_fact_eleven),
                getResources().getString(R.string.ravan_fact_twelve),
                getResources().getString(R.string.ravan_fact_thirteen),
                getResources().getString(R.string.ravan_fact_fourteen),
                getResources().getString(R.string.ravan_fact_fifteen)
                , getResources().getString(R.string.ravan_fact_sixteen), getResources().getString(R.string.ravan_fact_seventeen),
                getResources().getString(R.string.ravan_fact_eighteen), getResources().getString(R.string.ravan_fact_nineteen)
                , getResources().getString(R.string.ravan_fact_twenty)
                , getResources().getString(R.string.ravan_fact_twenty_one), getResources().getString(R.string.ravan_fact_twenty_two),
                getResources().getString(R.string.ravan_fact_twenty_three), getResources().getString(R.string.ravan_fact_twenty_four)
                , getResources().getString(R.string.ravan_fact_twenty_five)
        };

        // Pairs entries by position: i = 0 gives id "1" with ravan_fact_one, and i = 24 gives id
        // "25" with ravan_fact_twenty_five.
        for (int i = 0; i < id.length; i++) {
            RavanFactModel model = new RavanFactModel();
            model.setId(id[i]);

            model.setFacttext(facttext[i]);

            ravanFactModelArrayList.add(model);
        }

        // After the loop the list holds 25 models, so the list branch runs. The tvNoApp branch
        // would show only if the id array were emptied.
        if (ravanFactModelArrayList.size() > 0 && ravanFactModelArrayList != null) {
            rvImageStatusList.setVisibility(View.VISIBLE);
            tvNoApp.setVisibility(View.GONE);

            // The adapter receives this same ArrayList instance.
            factOfRavanAdapter = new FactOfRavanAdapter(TenFactRavanActivity.this, ravanFactModelArrayList);
            rvImageStatusList.setAdapter(factOfRavanAdapter);
        } else {
            rvImageStatusList.setVisibility(View.GONE);
            tvNoApp.setVisibility(View.VISIBLE);

        }


    }

    /**
     * super is never called. Leaving is done by starting MainActivity and finishing, so every exit
     * path lands on MainActivity rather than on whatever screen came before.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

            // Set after show, this replaces the reload listener from onCreate. Closing the ad
            // therefore starts MainActivity and finishes, rather than loading another ad.
            mInterstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Intent intent = new Intent(TenFactRavanActivity.this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
                }
            });

        } else {
            // Runs when no interstitial is ready yet, for example while the first load is still
            // pending, so the user leaves without waiting.
            startActivity(new Intent(TenFactRavanActivity.this, MainActivity.class));
            overridePendingTransition(0, 0);
            finish();
        }
    }
}
