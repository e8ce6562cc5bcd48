/*
 * Shows 41 Dussehra messages from string resources as a scrolling list, using the same
 * activity_image_status layout as the fact list, with a banner ad and a hard-coded Hindi header.
 * onCreate binds the views through Initilazation, loads the banner and configures the
 * RecyclerView. It then calls setListData, which pairs each id with its text in a TextStatusModel
 * and hands the list to TextStatusAdapter. Both the back button and the header back icon start
 * MainActivity and finish this screen, with no interstitial on this path.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bradenia.Dussehra.Adapter.TextStatusAdapter;
import com.bradenia.Dussehra.Models.TextStatusModel;
import com.bradenia.Dussehra.R;
import com.bradenia.Dussehra.Utill.CustomFont;

import java.util.ArrayList;

public class TextStatusActivity extends AppCompatActivity {
    RecyclerView rvImageStatusList;
    LinearLayoutManager linearLayoutManager;
    /**
     * Holds one model per message in display order. It is created empty in Initilazation and
     * filled only by setListData.
     */
    ArrayList<TextStatusModel> textStatusModelArrayList;
    TextView tvNoApp, tvHeaderext;
    CustomFont customFont;
    ImageView ivNameBack;
    AdView mAdView;
    TextStatusAdapter textStatusAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is shared with the fact list screen, so the ids tvNoApp, rvImageStatusList,
        // tvHeaderext, ivNameBack and adView must exist in it for both screens.
        setContentView(R.layout.activity_image_status);
        // Has to come before the RecyclerView setup and setListData, which use the views and the
        // list it creates.
        Initilazation();
        mAdView = findViewById(R.id.adView);
        AdRequest adRequests = new AdRequest.Builder().build();
        // Only a banner is loaded here; this screen creates no interstitial.
        mAdView.loadAd(adRequests);
        linearLayoutManager = new LinearLayoutManager(this);
        rvImageStatusList.setLayoutManager(linearLayoutManager);
        rvImageStatusList.setItemAnimator(new DefaultItemAnimator());
        rvImageStatusList.setNestedScrollingEnabled(false);
        // Builds the models and attaches the adapter once the layout manager is in place; the font
        // calls after it only restyle views.
        setListData();
        tvNoApp.setTypeface(customFont.setOpenSansSemiBold());
        tvHeaderext.setTypeface(customFont.setOpenSansBold());
        // The header text is a literal here, while the fact screen reads its header from a string
        // resource, so translating it means editing this line.
        tvHeaderext.setText("दशहरा संदेश");
        ivNameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same exit as the back button: MainActivity opens with no transition animation,
                // and this screen is finished so it is not kept in the back stack.
                Intent i = new Intent(TextStatusActivity.this, MainActivity.class);
                startActivity(i);
                overridePendingTransition(0, 0);
                finish();
            }
        });

    }

    /**
     * Only finds views and creates the list and font helper. Running setListData twice would
     * append a second copy of all 41 entries.
     */
    private void Initilazation() {
        tvNoApp = findViewById(R.id.tvNoApp);
        customFont = new CustomFont(this);
        textStatusModelArrayList = new ArrayList<>();
        rvImageStatusList = findViewById(R.id.rvImageStatusList);
        tvHeaderext = findViewById(R.id.tvHeaderext);
        ivNameBack = findViewById(R.id.ivNameBack);
    }


    private void setListData() {
        // Ids and textstatus pair by index over id.length, so both arrays must grow
        // together; each holds 41 entries now. A missing text throws
        // ArrayIndexOutOfBoundsException, and a surplus text never appears. Several resource names
        // are spelled irregularly (twety_five, forteen, fourty) and must be referenced exactly as
        // written.
        String[] id = new String[]{"1","2","3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14"
                , "15", "16", "17", "18", "19", "20","21","22","23","24","25","26","27","28","29","30","31","32",
                "33","34","35","36","37","38","39","40","41"};
        String[] textstatus = new String[]{getResources().getString(R.string.dashahara_kavita_sharayi_first), getResources().getString(R.string.dashahara_kavita_sharayi_second),
                getResources().getString(R.string.dashahara_kavita_sharayi_third),
                getResources().getString(R.string.dashahara_kavita_sharayi_four),
                getResources().getString(R.string.dashahara_kavita_sharayi_five), getResources().getString(R.string.dashahara_kavita_sharayi_six),
                getResources().getString(R.string.dashahara_kavita_sharayi_seven), getResources().getString(R.string.dashahara_kavita_sharayi_eight)
                , getResources().getString(R.string.dashahara_kavita_sharayi_nine)
                , getResources().getString(R.string.dashahara_kavita_sharayi_ten), getResources().getString(R.string.dashahara_kavita_sharayi_eleven),
                getResources().getString(R.string.dashahara_kavita_sharayi_twelve),
                getResources().getString(R.string.dashahara_kavita_sharayi_thirteen),
                getResources().getString(R.string.dashahara_kavita_sharayi_forteen),
                getResources().getString(R.string.dashahara_kavita_sharayi_fifteen)
                , getResources().getString(R.string.dashahara_kavita_sharayi_sixteen), getResources().getString(R.string.dashahara_kavita_sharayi_seventeen),
                getResources().getString(R.string.dashahara_kavita_sharayi_eighteen), getResources().getString(R.string.dashahara_kavita_sharayi_nineteen)
                , getResources().getString(R.string.dashahara_kavita_sharayi_twenty)
                , getResources().getString(R.string.dashahara_kavita_sharayi_twenty_one), getResources().getString(R.string.dashahara_kavita_sharayi_twenty_two),
                getResources().getString(R.string.dashahara_kavita_sharayi_twenty_three), getResources().getString(R.string.dashahara_kavita_sharayi_twenty_four)
                , getResources().getString(R.string.dashahara_kavita_sharayi_twety_five),getResources().getString(R.string.dashahara_kavita_sharayi_twenty_six),
                getResources().getString(R.string.dashahara_kavita_sharayi_twenty_seven),getResources().getString(R.string.dashahara_kavita_sharayi_twenty_eight),
                getResources().getString(R.string.dashahara_kavita_sharayi_twenty_nine),getResources().getString(R.string.dashahara_kavita_sharayi_thirty),
                getResources().getString(R.string.dashahara_kavita_sharayi_thirty_one),getResources().getString(R.string.dashahara_kavita_sharayi_thirty_two),getResources().getString(R.string.dashahara_kavita_sharayi_thirty_three),
                getResources().getString(R.string.dashahara_kavita_sharayi_thirty_four),getResources().getString(R.string.dashahara_kavita_sharayi_thirty_five),getResources().getString(R.string.dashahara_kavita_sharayi_thirty_six),
                getResources().getString(R.string.dashahara_kavita_sharayi_thirty_seven),getResources().getString(R.string.dashahara_kavita_sharayi_thirty_eight),getResources().getString(R.string.dashahara_kavita_sharayi_thirty_nine),
                getResources().getString(R.string.dashahara_kavita_sharayi_fourty),getResources().getString(R.string.dashahara_kavita_sharayi_fourty_one)
        };

        // Entries pair by position: i = 24 gives id "25" with the twety_five resource, and i = 40
        // gives id "41" with fourty_one.
        for (int i = 0; i < id.length; i++) {
            TextStatusModel model = new TextStatusModel();
            model.setId(id[i]);

            model.setTextStatus(textstatus[i]);

            textStatusModelArrayList.add(model);
        }

        // The loop always adds 41 models, so this takes the list branch. The tvNoApp branch is
        // reached only if the id array is emptied.
        if (textStatusModelArrayList.size() > 0 && textStatusModelArrayList != null) {
            rvImageStatusList.setVisibility(View.VISIBLE);
            tvNoApp.setVisibility(View.GONE);

            // The adapter gets the same ArrayList instance the loop filled.
            textStatusAdapter = new TextStatusAdapter(TextStatusActivity.this, textStatusModelArrayList);
            rvImageStatusList.setAdapter(textStatusAdapter);
        } else {
            rvImageStatusList.setVisibility(View.GONE);
            tvNoApp.setVisibility(View.VISIBLE);

        }


    }

    /**
     * Does not call super; it replaces the default back behaviour with an explicit jump to
     * MainActivity followed by finish.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(TextStatusActivity.this, MainActivity.class));
        overridePendingTransition(0, 0);
        finish();
    }

}
