/*
 * Displays drawable image statuses in a RecyclerView and shares the tapped image either through a
 * general chooser or toward WhatsApp. Both share paths decode the item's drawable into a Bitmap,
 * save it with MediaStore.Images.Media.insertImage, and attach the returned content URI as
 * EXTRA_STREAM, with the my_app_url string as EXTRA_TEXT. The two paths differ only in that the
 * WhatsApp path sets a target package before the chooser is built. Listeners capture the item for
 * the bound position and are replaced on every bind.
 */
package com.bradenia.Dussehra.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenia.Dussehra.Models.ImageStatusModel;
import com.bradenia.Dussehra.R;
import com.bradenia.Dussehra.Utill.CustomFont;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class ImageStatusAdapter extends RecyclerView.Adapter<ImageStatusAdapter.MyViewHolder> {

     /**
      * Finds the preview image and the two share views once, when the row is created.
      */
     public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgImage;
        public TextView tvAllShare;
        public TextView tvWhatsupShare;

        public MyViewHolder(View view) {
            super(view);
            this.tvAllShare = (TextView) view.findViewById(R.id.tvAllShare);
            this.tvWhatsupShare = (TextView) view.findViewById(R.id.tvWhatsupShare);
            this.imgImage = (ImageView) view.findViewById(R.id.imgImage);
        }
    }

    CustomFont customFont;

    private Activity mContext;
    private List<ImageStatusModel> itemList;

    public ImageStatusAdapter(Activity context, List<ImageStatusModel> itemList) {
        this.mContext = context;
        this.itemList = itemList;
    }

    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_image_status, parent, false);
        return new MyViewHolder(itemView);
    }

    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ImageStatusModel item = this.itemList.get(position);
        // A new CustomFont is built on every bind and replaces the field's earlier value.
        this.customFont = new CustomFont(this.mContext);

        // The same resource id drives both the preview and the bitmap decoded for sharing.
        holder.imgImage.setImageResource(item.getImageStatus());
        holder.tvAllShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Decodes the full drawable anew on every tap, on the thread that delivers the
                // click.
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), item.getImageStatus());
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("image/jpeg");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // Each tap inserts a new image titled "Title" into the device media store and
                // shares its URI, so repeated shares leave repeated entries. When the store
                // refuses it there is nothing to share.
                String path = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, "Title", null);
                if (path == null) {
                    return;
                }
                // insertImage returns the new entry's URI as a string, which is parsed back into a
                // Uri for EXTRA_STREAM.
                Uri bmpUri = Uri.parse(path);
                sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sharingIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                // Receivers that honour both extras get the link text alongside the image.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, mContext.getResources().getString(R.string.my_app_url));
                // The user picks the receiving app from the system chooser.
                mContext.startActivity(Intent.createChooser(sharingIntent, "Share Image using"));
            }
        });
        holder.tvWhatsupShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Repeats the decode and the media store insert, so WhatsApp shares also add a new
                // entry each time.
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), item.getImageStatus());
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("image/jpeg");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                String path = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, "Title", null);
                if (path == null) {
                    return;
                }
                Uri bmpUri = Uri.parse(path);
                // Restricts the wrapped share to the WhatsApp package; the rest matches the
                // general share above.
                sharingIntent.setPackage("com.whatsapp");
                sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sharingIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, mContext.getResources().getString(R.string.my_app_url));
                mContext.startActivity(Intent.createChooser(sharingIntent, "Share Image using"));
            }
        });
    }

    public int getItemCount() {
        // The count follows the caller's list at call time, since the constructor keeps that
        // list's reference.
        return this.itemList.size();
    }
}
