/*
 * Opens four list screens from home, checks each header and row count, builds single rows through
 * the screen's own adapter, drives their share controls and checks that back returns home. GIF
 * rows are compared pixel for pixel with a software decode of each GIF's first frame; photo shares
 * are read back from the JPEG stored in Robolectric's MediaStore; text shares go through
 * App.assertTextShares. Native graphics mode lets GIFs decode into real animated drawables and
 * bitmaps keep real pixels.
 */
package com.bradenia.Dussehra;

import static com.bradenia.Dussehra.App.adapter;
import static com.bradenia.Dussehra.App.assertBacksGoHome;
import static com.bradenia.Dussehra.App.assertGoesHome;
import static com.bradenia.Dussehra.App.assertTextShares;
import static com.bradenia.Dussehra.App.chosen;
import static com.bradenia.Dussehra.App.header;
import static com.bradenia.Dussehra.App.next;
import static com.bradenia.Dussehra.App.open;
import static com.bradenia.Dussehra.App.refuseMediaStoreRow;
import static com.bradenia.Dussehra.App.row;
import static com.bradenia.Dussehra.App.string;
import static com.bradenia.Dussehra.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The GIF and photo messages, the Ravan facts and the messages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListScreensTest {
    @Test
    public void gifRowsAnimateTheirGifsInOrder() throws Exception {
        // Expected resources in row order; the row count must equal these ten entries.
        int[] gifs = {R.drawable.gif_one, R.drawable.gif_two, R.drawable.gif_three, R.drawable.gif_four, R.drawable.gif_five,
                R.drawable.gif_six, R.drawable.gif_seven, R.drawable.gif_eight, R.drawable.gif_nine, R.drawable.gif_ten};
        Activity screen = open(R.id.btnGifStatus);
        assertEquals("दशहरा GIF संदेश", header(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.tvNoApp).getVisibility());
        assertEquals(gifs.length, adapter(screen, R.id.rvImageStatusList).getItemCount());
        for (int i = 0; i < gifs.length; i++) {
            Drawable shown = ((ImageView) row(screen, R.id.rvImageStatusList, i).findViewById(R.id.gifImagePreview)).getDrawable();
            // GifImageView decodes each GIF with ImageDecoder, so a GIF of several frames must
            // arrive as an AnimatedImageDrawable that is already running.
            assertTrue(shown instanceof AnimatedImageDrawable);
            assertTrue(((AnimatedImageDrawable) shown).isRunning());
            // Drawing the drawable at its own size onto a bitmap captures its current frame,
            // compared below with the first frame decoded on its own.
            Bitmap frame = Bitmap.createBitmap(shown.getIntrinsicWidth(), shown.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            shown.setBounds(0, 0, frame.getWidth(), frame.getHeight());
            shown.draw(new Canvas(frame));
            // The software allocator gives a bitmap whose pixels getPixel can read, which a
            // hardware bitmap does not allow.
            Bitmap first = ImageDecoder.decodeBitmap(ImageDecoder.createSource(screen.getResources(), gifs[i]),
                    (decoder, info, source) -> decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE));
            // The sampled pixel ties the shown drawable to gifs[i], catching a row bound to
            // another GIF whose pixel there differs.
            assertEquals(first.getPixel(28, 32), frame.getPixel(28, 32));
        }
        // Back is expected to start home and finish this screen, not just pop it.
        screen.onBackPressed();
        assertGoesHome(screen);
    }

    @Test
    public void photoSharesSendTheRowsImage() {
        Activity photos = open(R.id.btnImageStatus);
        assertEquals("दशहरा फोटो संदेश", header(photos));
        // 19 rows; position 3 must show wall_four, checked first by resource id and then through
        // the stored JPEG.
        assertEquals(19, adapter(photos, R.id.rvImageStatusList).getItemCount());
        View row = row(photos, R.id.rvImageStatusList, 3);
        ImageView image = row.findViewById(R.id.imgImage);
        assertEquals(R.mipmap.wall_four, shadowOf(image.getDrawable()).getCreatedFromResId());
        Bitmap expected = BitmapFactory.decodeResource(photos.getResources(), R.mipmap.wall_four);

        // Inserts are numbered in order, so the chooser share writes row 1 and the WhatsApp share
        // row 2; the plain share names no package, the WhatsApp one names com.whatsapp.
        assertNull(assertImageShare(photos, row.findViewById(R.id.tvAllShare), expected, 1).getPackage());
        assertEquals("com.whatsapp", assertImageShare(photos, row.findViewById(R.id.tvWhatsupShare), expected, 2).getPackage());

        // Where MediaStore can't write the image (rows 3 and 4 refuse), no share starts.
        refuseMediaStoreRow(3);
        refuseMediaStoreRow(4);
        row.findViewById(R.id.tvAllShare).performClick();
        row.findViewById(R.id.tvWhatsupShare).performClick();
        // next is null only if neither click started anything, since both earlier shares were
        // already consumed above.
        assertNull(next(photos));

        photos.onBackPressed();
        assertGoesHome(photos);
    }

    /** Shares from a row and checks that the JPEG it stores in MediaStore is that row's image. */
    private static Intent assertImageShare(Activity activity, View control, Bitmap expected, int insert) {
        // Receives the bytes the share writes into MediaStore row insert, so the stored JPEG can
        // be decoded and compared.
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        // The host numbers the rows that a test inserts from 1.
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert);
        shadowOf(activity.getContentResolver()).registerOutputStream(uri, stored);
        control.performClick();
        Intent share = chosen(next(activity), "Share Image using");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        assertEquals(string(R.string.my_app_url), share.getStringExtra(Intent.EXTRA_TEXT));
        // The shared stream must be the very row captured above, and the text extra the app's
        // store link.
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));
        Bitmap shared = BitmapFactory.decodeByteArray(stored.toByteArray(), 0, stored.size());
        assertEquals(expected.getWidth(), shared.getWidth());
        assertEquals(expected.getHeight(), shared.getHeight());
        // The placeholders differ by the colour of their disk: the JPEG keeps it, within a little.
        int want = expected.getPixel(expected.getWidth() / 2, expected.getHeight() / 2);
        int got = shared.getPixel(shared.getWidth() / 2, shared.getHeight() / 2);
        // Shifts 0, 8 and 16 pick the blue, green and red bytes of an ARGB int, each allowed to
        // differ by under 12; e.g. want 0xFF3366CC against got 0xFF3A62C5 passes with differences
        // 7, 4 and 7.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertTrue(Math.abs((want >> shift & 0xff) - (got >> shift & 0xff)) < 12);
        }
        return share;
    }

    @Test
    public void ravanFactsListAndShareEachFact() {
        Activity facts = open(R.id.btnRavanFacts);
        assertEquals(string(R.string.ravan_some_khas_tath), header(facts));
        assertEquals(25, adapter(facts, R.id.rvImageStatusList).getItemCount());
        // Position 4 is the fifth row and must show ravan_fact_five.
        View row = row(facts, R.id.rvImageStatusList, 4);
        assertEquals(string(R.string.ravan_fact_five), text(row, R.id.tvStatus));
        assertTextShares(facts, row, string(R.string.ravan_fact_five));
        facts.onBackPressed();
        assertGoesHome(facts);
    }

    @Test
    public void messagesListAndShareEachMessage() {
        Activity messages = open(R.id.btnTextStatus);
        assertEquals("दशहरा संदेश", header(messages));
        assertEquals(41, adapter(messages, R.id.rvImageStatusList).getItemCount());
        // Position 24 is the 25th row and must show dashahara_kavita_sharayi_twety_five.
        View row = row(messages, R.id.rvImageStatusList, 24);
        String message = string(R.string.dashahara_kavita_sharayi_twety_five);
        assertEquals(message, text(row, R.id.tvStatus));
        assertTextShares(messages, row, message);
        // Checks the back arrow, then reopens the screen to check the back key, because the first
        // check finishes this instance.
        assertBacksGoHome(messages, R.id.btnTextStatus);
    }
}
