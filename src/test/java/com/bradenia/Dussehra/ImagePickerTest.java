/*
 * Exercises ImagePicker's static helpers against Robolectric's package manager, content resolver
 * and native graphics. The chooser test installs fake gallery and camera apps; the result test
 * writes real PNG and JPEG files and checks halving and EXIF rotation; the rotation test serves
 * gallery rows from a small provider; the MediaStore test captures or refuses the bytes written
 * for an inserted image row. Native graphics mode makes bitmaps really compress and decode with
 * real sizes and pixels.
 */
package com.bradenia.Dussehra;

import static com.bradenia.Dussehra.App.context;
import static com.bradenia.Dussehra.App.install;
import static com.bradenia.Dussehra.App.refuseMediaStoreRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.bradenia.Dussehra.Utill.ImagePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePickerTest {
    /**
     * Both filters carry CATEGORY_DEFAULT, since implicit activity starts only match filters that
     * include it.
     */
    private static void installGalleryAndCamera() {
        IntentFilter gallery = new IntentFilter(Intent.ACTION_PICK);
        gallery.addCategory(Intent.CATEGORY_DEFAULT);
        gallery.addDataScheme("content");
        install("com.example.gallery", gallery);
        IntentFilter camera = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.addCategory(Intent.CATEGORY_DEFAULT);
        install("com.example.camera", camera);
    }

    @Test
    public void pickIntentOffersGalleryAndCamera() {
        // Before any app is installed nothing resolves, and the picker returns null.
        assertNull(ImagePicker.getPickImageIntent(context(), 1));
        installGalleryAndCamera();
        Intent chooser = ImagePicker.getPickImageIntent(context(), 1);
        // The gallery pick is the chooser's main intent and the camera capture rides in the
        // initial intents; each is aimed at its installed package.
        Intent pick = App.chosen(chooser, "Choose Image Using");
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("com.example.gallery", pick.getPackage());
        Parcelable[] initial = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        assertEquals(1, initial.length);
        Intent capture = (Intent) initial[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertEquals("com.example.camera", capture.getPackage());
        // The camera is told to write into the same temp file that getImageFromResult reads when a
        // result carries no data.
        assertEquals(Uri.fromFile(ImagePicker.getTempFile(context())), capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // With 0 instead of 1 as the second argument, the chooser still forms but offers no camera
        // intent.
        assertEquals(0, ImagePicker.getPickImageIntent(context(), 0).getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS).length);
    }

    /**
     * An 800 by 600 solid blue image at quality 90; that size lets the tests see halving (400 by
     * 300) and a quarter turn (300 by 400).
     */
    private static void write(File file, Bitmap.CompressFormat format) throws Exception {
        Bitmap image = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(format, 90, out);
        }
    }

    @Test
    public void resultIsResizedAndRotated() throws Exception {
        // A cancelled result and a Uri of a file that was never written both give null.
        assertNull(ImagePicker.getImageFromResult(context(), Activity.RESULT_CANCELED, new Intent()));
        File missing = new File(context().getCacheDir(), "missing.png");
        assertNull(ImagePicker.getImageFromResult(context(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(missing))));

        File picked = new File(context().getCacheDir(), "picked.png");
        write(picked, Bitmap.CompressFormat.PNG);
        // A gallery result carries the file's Uri as data; the 800 by 600 PNG comes back halved to
        // 400 by 300.
        Bitmap fromGallery = ImagePicker.getImageFromResult(context(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(400, fromGallery.getWidth());
        assertEquals(300, fromGallery.getHeight());

        // The temp file lives in the external cache directory.
        File captured = ImagePicker.getTempFile(context());
        assertEquals(context().getExternalCacheDir(), captured.getParentFile());
        write(captured, Bitmap.CompressFormat.JPEG);
        ExifInterface exif = new ExifInterface(captured.getPath());
        // Orientation 90 makes the picker turn the image: halved to 400 by 300 and then rotated,
        // it comes back as 300 by 400.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // Null data marks a camera result, so the picker reads the temp file written above.
        Bitmap fromCamera = ImagePicker.getImageFromResult(context(), Activity.RESULT_OK, null);
        assertEquals(300, fromCamera.getWidth());
        assertEquals(400, fromCamera.getHeight());
    }

    /** A gallery whose query answers with the rows that a test gives it. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so each call of galleryRotation can swap the cursor before the picker queries,
         * while Robolectric builds the provider instance itself.
         */
        static Cursor rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Ignores the Uri and projection, so the cursor's own columns decide what the picker
            // can read.
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Builds a one-column cursor holding the row if one is given, then asks the picker for the
     * rotation of a Uri under the gallery authority.
     */
    private static int galleryRotation(String column, Object... row) {
        MatrixCursor rows = new MatrixCursor(new String[] {column});
        if (row.length > 0) {
            rows.addRow(row);
        }
        Gallery.rows = rows;
        return ImagePicker.getRotationFromGallery(context(), Uri.parse("content://gallery/images/1"));
    }

    @Test
    public void galleryRotationIsItsOrientationOrZero() {
        Robolectric.buildContentProvider(Gallery.class).create("gallery");
        assertEquals(90, galleryRotation("orientation", 90));
        // An empty cursor and a cursor without an orientation column both give 0 rather than
        // failing.
        assertEquals(0, galleryRotation("orientation"));
        assertEquals(0, galleryRotation("_id", 1));
    }

    @Test
    public void imageUriStoresTheBitmapInMediaStore() {
        // The host numbers the rows that a test inserts from 1.
        Uri row = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        // registerOutputStream captures whatever the picker writes to row 1, so the bytes can be
        // decoded afterwards.
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        shadowOf(context().getContentResolver()).registerOutputStream(row, stored);
        // The returned Uri must be the inserted row, and the stored bytes must decode back to the
        // bitmap's 20 by 10 size.
        assertEquals(row, ImagePicker.getImageUri(context(), Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888)));
        Bitmap back = BitmapFactory.decodeByteArray(stored.toByteArray(), 0, stored.size());
        assertEquals(20, back.getWidth());
        assertEquals(10, back.getHeight());
        // Where MediaStore can't write the image, there is no Uri.
        refuseMediaStoreRow(2);
        assertNull(ImagePicker.getImageUri(context(), Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888)));
    }
}
