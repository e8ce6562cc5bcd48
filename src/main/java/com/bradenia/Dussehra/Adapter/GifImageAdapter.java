/*
 * Shows one animated GIF per ImageStatusModel item in a RecyclerView, passing each item's image
 * resource id to the row's GifImageView. The holder finds its views once when the row is created,
 * and each bind sets the animation for the item at that position.
 */
package com.bradenia.Dussehra.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenia.Dussehra.Models.ImageStatusModel;
import com.bradenia.Dussehra.R;
import com.bradenia.Dussehra.Utill.CustomFont;
import com.bradenia.Dussehra.Utill.GifImageView;

import java.util.List;

public class GifImageAdapter extends RecyclerView.Adapter<GifImageAdapter.MyViewHolder> {

     public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAllShare;
        public TextView tvWhatsupShare;
        public GifImageView gifImageView;

        public MyViewHolder(View view) {
            super(view);
            this.tvAllShare = (TextView) view.findViewById(R.id.tvAllShare);
            this.tvWhatsupShare = (TextView) view.findViewById(R.id.tvWhatsupShare);
            // The layout needs a view with id gifImagePreview of type GifImageView, or this cast
            // throws ClassCastException.
            this.gifImageView = (GifImageView) view.findViewById(R.id.gifImagePreview);
        }
    }

    CustomFont customFont;

    private Activity mContext;
    private List<ImageStatusModel> itemList;

    public GifImageAdapter(Activity context, List<ImageStatusModel> itemList) {
        this.mContext = context;
        this.itemList = itemList;
    }

    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_gif_status, parent, false);
        return new MyViewHolder(itemView);
    }

    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ImageStatusModel item = this.itemList.get(position);
        this.customFont = new CustomFont(this.mContext);
        // getImageStatus yields a drawable resource id; the other image adapter passes the same
        // value to setImageResource.
        holder.gifImageView.setGifImageResource(item.getImageStatus());
    }

    public int getItemCount() {
        // The count follows the caller's list at call time, since the constructor keeps that
        // list's reference.
        return this.itemList.size();
    }
}
