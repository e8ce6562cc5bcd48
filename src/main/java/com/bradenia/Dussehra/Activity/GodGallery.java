/*
 * Pages through eight wallpaper images in a ViewPager, each page carrying its own banner ad and a
 * button that sets that image as the device wallpaper. onCreate binds the views and builds the
 * adapter in Initilazation, creates one AdRequest shared by all pages, and attaches the adapter
 * last. The inner CustomPagerAdapter reads the outer mResources, adRequest and customFont fields
 * directly. The back icon and the back key both return to MainActivity.
 */
package com.bradenia.Dussehra.Activity;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bradenia.Dussehra.R;
import com.bradenia.Dussehra.Utill.CustomFont;

import java.io.IOException;

public class GodGallery extends BaseDialogActivity {
    ViewPager mViewPager;
    AdRequest adRequest;
    private AdView mAdView;
    CustomPagerAdapter mCustomPagerAdapter;
    CustomFont customFont;
    int pos;
    TextView tvHeaderext;
    ImageView ivNameBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_pager);
        Initilazation();
        // Built once and reused for the banner on every page the adapter creates.
        adRequest = new AdRequest.Builder()
                .build();


        tvHeaderext.setTypeface(customFont.setOpenSansSemiBold());
        tvHeaderext.setText("दशहरा फ़ोटो");
        ivNameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gotoback = new Intent(GodGallery.this, MainActivity.class);
                startActivity(gotoback);
                overridePendingTransition(0, 0);

                finish();
            }
        });
        // Attached last because instantiateItem uses adRequest and customFont, which are set
        // above.
        mViewPager.setAdapter(mCustomPagerAdapter);

    }

    private void Initilazation() {
        mCustomPagerAdapter = new CustomPagerAdapter(GodGallery.this);
        mViewPager = (ViewPager) findViewById(R.id.pager);
        tvHeaderext = (TextView) findViewById(R.id.tvHeaderext);
        ivNameBack = (ImageView) findViewById(R.id.ivNameBack);
        customFont = new CustomFont(GodGallery.this);
    }

    /**
     * Sets the order and number of pages: getCount returns this length and each page's position
     * indexes it.
     */
    int[] mResources = {
            R.mipmap.wall_first,
            R.mipmap.wall_fifteen,
            R.mipmap.wall_sixteen,
            R.mipmap.wall_seven,
            R.mipmap.wall_eighteen,
            R.mipmap.wall_nineteen,
            R.mipmap.wall_fourteen,
            R.mipmap.wall_thirteen,
    };

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then MainActivity is started without animation and
        // this activity is finished.
        super.onBackPressed();
        Intent gotoback = new Intent(GodGallery.this, MainActivity.class);
        startActivity(gotoback);
        overridePendingTransition(0, 0);

        finish();
    }

    class CustomPagerAdapter extends PagerAdapter {

        Context mContext;
        LayoutInflater mLayoutInflater;

        public CustomPagerAdapter(Context context) {
            mContext = context;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        }

        @Override
        public int getCount() {
            return mResources.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The object is the page view returned by instantiateItem, so pages are matched by
            // identity; the cast requires the root of adapter_list_pager to be a LinearLayout.
            return view == ((LinearLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final View itemView = mLayoutInflater.inflate(R.layout.adapter_list_pager, container, false);

            final ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
            Button btnSW = (Button) itemView.findViewById(R.id.btnSetWallpaper);
            btnSW.setTypeface(customFont.setOpenSansSemiBold());
            imageView.setImageResource(mResources[position]);
            // Each new page overwrites this field, so it refers to the banner of the page created
            // most recently.
            mAdView = (AdView) itemView.findViewById(R.id.adView);
            mAdView.loadAd(adRequest);

            btnSW.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(
                            getApplicationContext());
                    try {
                        System.out.println("ppp3  " + pos);
                        // Decodes the drawable for this page's position and applies it as the
                        // system wallpaper; the toast appears only when no exception was thrown.
                        wallpaperManager.setResource(
                                mResources[position]);
                        Toast.makeText(GodGallery.this, "Wallpaper set successfully", Toast.LENGTH_LONG).show();

                    } catch (IOException e) {
                        // An IOException is printed; any other exception is dropped with no
                        // message to the user.
                        e.printStackTrace();
                    } catch (Exception ex) {

                    }
                }
            });

            container.addView(itemView);

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Uses the same cast as isViewFromObject, so the page root must be a LinearLayout here
            // too.
            container.removeView((LinearLayout) object);
        }
    }
}
