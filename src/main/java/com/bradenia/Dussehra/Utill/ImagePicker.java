/*
 * Builds a chooser Intent for picking a gallery image, optionally alongside camera apps, then
 * turns the returned result into a Bitmap. The camera is told to write to a fixed temp file in the
 * external cache directory. getImageFromResult later recognises that file and reads it back, so
 * both calls must resolve the same cache directory. The chosen image is decoded at the coarsest
 * sample size that reaches minWidthQuality, then rotated by its EXIF orientation for camera images
 * or its MediaStore orientation for gallery images.
 */
package com.bradenia.Dussehra.Utill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImagePicker
{
  private static final int DEFAULT_MIN_WIDTH_QUALITY = 400;
  private static final String TAG = "ImagePicker";
  private static final String TEMP_IMAGE_NAME = "tempImage";
  /**
   * Public and static, so a change affects every later decode by any caller. It is the width in
   * pixels that getImageResized tries to reach.
   */
  public static int minWidthQuality = DEFAULT_MIN_WIDTH_QUALITY;
  
  /**
   * Adds one copy of the intent for each activity that can handle it, each copy bound to that
   * activity's package. It appends to the given list and returns that same list.
   */
  private static List<Intent> addIntentsToList(Context context, List<Intent> list, Intent intent)
  {
    for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(intent, 0))
    {
      String packageName = resolveInfo.activityInfo.packageName;
      Intent targetedIntent = new Intent(intent);
      targetedIntent.setPackage(packageName);
      list.add(targetedIntent);
    }
    return list;
  }
  
  /**
   * A sample size of N decodes roughly one Nth of each dimension. For example, an image 1000 px
   * wide decoded at 2 comes out 500 wide.
   */
  private static Bitmap decodeBitmap(Context context, Uri uri, int sampleSize)
  {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = sampleSize;
    AssetFileDescriptor fileDescriptor;
    try
    {
      // A missing or unreadable URI gives null here instead of an exception, and the method then
      // returns null.
      fileDescriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
    }
    catch (FileNotFoundException e)
    {
      e.printStackTrace();
      fileDescriptor = null;
    }
    if (fileDescriptor == null) {
      return null;
    }
    Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, options);
    try
    {
      // The descriptor is closed only after decoding, since decoding reads through it.
      fileDescriptor.close();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    return bitmap;
  }
  
  // Decodes with decreasing sample sizes until the bitmap is at least minWidthQuality wide. Null
  // when the image can't be opened or decoded.
  private static Bitmap getImageResized(Context context, Uri uri)
  {
    int[] sampleSizes = {5, 3, 2, 1};
    int i = 0;
    Bitmap bitmap;
    do
    {
      bitmap = decodeBitmap(context, uri, sampleSizes[i]);
      i += 1;
    } while ((bitmap != null) && (bitmap.getWidth() < minWidthQuality) && (i < sampleSizes.length));
    return bitmap;
  }
  
  /**
   * With pickType 1, camera intents are added first and gallery intents last. Returns null when no
   * activity handles any of them.
   */
  public static Intent getPickImageIntent(Context context, int pickType)
  {
    List<Intent> intentList = new ArrayList<>();
    Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    if (pickType == 1)
    {
      Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      takePhotoIntent.putExtra("return-data", true);
      // The camera writes its photo to the shared temp file, which getImageFromResult reads when
      // the result has no other data URI.
      takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getTempFile(context)));
      intentList = addIntentsToList(context, intentList, takePhotoIntent);
    }
    intentList = addIntentsToList(context, intentList, pickIntent);
    Intent chooserIntent = null;
    if (intentList.size() > 0)
    {
      // The last intent, a gallery one when any exists, becomes the chooser's main target. It is
      // removed so it isn't listed again among the initial intents.
      chooserIntent = Intent.createChooser(intentList.remove(intentList.size() - 1), "Choose Image Using");
      chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[0]));
    }
    return chooserIntent;
  }
  
  /**
   * Camera images are read through EXIF on the file path, gallery images through the MediaStore
   * orientation column.
   */
  private static int getRotation(Context context, Uri uri, boolean isCamera)
  {
    if (isCamera) {
      return getRotationFromCamera(context, uri);
    }
    return getRotationFromGallery(context, uri);
  }
  
  public static Bitmap getImageFromResult(Context context, int resultCode, Intent imageReturnedIntent)
  {
    Log.d(TAG, "getImageFromResult, resultCode: " + resultCode);
    // This path serves both as the camera source and as the value compared with the returned data
    // URI.
    File imageFile = getTempFile(context);
    Bitmap bitmap = null;
    // Any result code but RESULT_OK returns null.
    if (resultCode == Activity.RESULT_OK)
    {
      // No data URI, or the temp file's URI, means the image came from the camera.
      boolean isCamera;
      if ((imageReturnedIntent != null) && (imageReturnedIntent.getData() != null) && (!imageReturnedIntent.getData().equals(Uri.fromFile(imageFile)))) {
        isCamera = false;
      } else {
        isCamera = true;
      }
      Uri selectedImage;
      if (isCamera) {
        selectedImage = Uri.fromFile(imageFile);
      } else {
        selectedImage = imageReturnedIntent.getData();
      }
      Log.d(TAG, "selectedImage: " + selectedImage);
      System.out.println("selectedImage" + selectedImage);
      // The image is resized before rotating. A null decode passes through rotate and comes back
      // null, though the rotation is still looked up.
      bitmap = rotate(getImageResized(context, selectedImage), getRotation(context, selectedImage, isCamera));
    }
    return bitmap;
  }
  
  public static Uri getImageUri(Context context, Bitmap bitmap)
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
    // Null when MediaStore can't store the image.
    String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null);
    return path == null ? null : Uri.parse(path);
  }
  
  public static int getRotationFromGallery(Context context, Uri uri)
  {
    String[] columns = {MediaStore.Images.ImageColumns.ORIENTATION};
    // A null cursor, no row or no orientation column means no orientation is known, so 0 is
    // used. Otherwise the first row's orientation column is read.
    Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null);
    if (cursor == null) {
      return 0;
    }
    int rotation = 0;
    int column = cursor.getColumnIndex(columns[0]);
    if (cursor.moveToFirst() && (column != -1)) {
      rotation = cursor.getInt(column);
    }
    cursor.close();
    return rotation;
  }
  
  /**
   * Reads EXIF from uri.getPath(), so it expects a file URI such as the temp file.
   */
  private static int getRotationFromCamera(Context context, Uri uri)
  {
    int rotation = 0;
    try
    {
      context.getContentResolver().notifyChange(uri, null);
      // Any other EXIF orientation, or any failure reading the file, leaves 0.
      switch (new ExifInterface(uri.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL))
      {
      case ExifInterface.ORIENTATION_ROTATE_270: 
        rotation = 270;
        break;
      case ExifInterface.ORIENTATION_ROTATE_90: 
        rotation = 90;
        break;
      case ExifInterface.ORIENTATION_ROTATE_180: 
        rotation = 180;
        break;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return rotation;
  }
  
  public static File getTempFile(Context context)
  {
    // Always the same name, so each capture overwrites the previous one. mkdirs makes sure the
    // cache directory, when there is one, exists before the camera writes.
    File imageFile = new File(context.getExternalCacheDir(), TEMP_IMAGE_NAME);
    if (imageFile.getParentFile() != null) {
      imageFile.getParentFile().mkdirs();
    }
    return imageFile;
  }
  
  private static Bitmap rotate(Bitmap bitmap, int rotation)
  {
    // A null bitmap or a rotation of 0 returns the same instance. Otherwise a new filtered bitmap
    // is created.
    if ((bitmap != null) && (rotation != 0))
    {
      Matrix matrix = new Matrix();
      // For 90 or 270 degrees, the new bitmap's width and height are swapped relative to the
      // source.
      matrix.postRotate(rotation);
      return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
    return bitmap;
  }
}
