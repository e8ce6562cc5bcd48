/*
 * Inflates the home layout and then wires its buttons: for each index it finds the button whose id
 * is in controls, gives it the typeface that customFont.setOpenSansSemiBold returns, and attaches
 * a click handler that starts the class at the same index of screens. Reordering one array without
 * the other sends a button to the wrong screen.
 */
package com.bradenia.Dussehra.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.bradenia.Dussehra.R;
import com.bradenia.Dussehra.Utill.CustomFont;

/**
 * The home screen: one control per screen, each labelled with that screen's header. It stays
 * open beneath the screen it starts.
 */
public class MainActivity extends AppCompatActivity {
    CustomFont customFont;
    /**
     * controls and screens are paired by index.
     */
    int[] controls = {R.id.btnAllNames, R.id.btnGifStatus, R.id.btnGallery, R.id.btnImageStatus, R.id.btnStory,
            R.id.btnRavanStory, R.id.btnRavanFacts, R.id.btnTextStatus, R.id.btnVratKatha};
    Class<?>[] screens = {AllNames.class, GifStatusShareActivity.class, GodGallery.class, ImageStatushareActivity.class,
            StoryActivity.class, StoryFragment.class, TenFactRavanActivity.class, TextStatusActivity.class, VratLKatha.class};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because findViewById in Initilazation finds the buttons only
        // once the layout is inflated.
        Initilazation();
    }

    private void Initilazation() {
        customFont = new CustomFont(MainActivity.this);
        for (int i = 0; i < controls.length; i++) {
            // A final local per pass, so each anonymous listener captures its own class and not
            // the loop index.
            final Class<?> screen = screens[i];
            Button control = (Button) findViewById(controls[i]);
            control.setTypeface(customFont.setOpenSansSemiBold());
            control.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, screen));
                }
            });
        }
    }
}
