/*
 * Lists other apps in a RecyclerView, each row showing an icon, title, subtitle and price label
 * from a MoreAppModel, and opens that app's store listing on tap. The click first tries a market:
 * URI. When no activity handles it, the click opens the Play Store web URL built from the same
 * value. Any other exception from the first launch is swallowed, so nothing visible happens.
 */
package com.bradenia.Dussehra.Adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenia.Dussehra.Models.MoreAppModel;
import com.bradenia.Dussehra.R;
import com.bradenia.Dussehra.Utill.CustomFont;

import java.util.List;

public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.MyViewHolder> {

     /**
      * Finds the icon and the three text views once, when the row is created.
      */
     public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgIcon;
        public TextView tvAppCost;
        public TextView tvAppTitle;
        public TextView tvSubTitle;

        public MyViewHolder(View view) {
            super(view);
            this.imgIcon = (ImageView) view.findViewById(R.id.imgIcon);
            this.tvAppTitle = (TextView) view.findViewById(R.id.tvAppTitle);
            this.tvSubTitle = (TextView) view.findViewById(R.id.tvSubTitle);
            this.tvAppCost = (TextView) view.findViewById(R.id.tvAppCost);

        }
    }

    CustomFont customFont;

    private Activity mContext;
    private List<MoreAppModel> itemList;

    public MoreAppAdapter(Activity context, List<MoreAppModel> itemList) {
        this.mContext = context;
        this.itemList = itemList;

    }

    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_more_app, parent, false);
        return new MyViewHolder(itemView);
    }

    public void onBindViewHolder(MyViewHolder holder, int position) {
        final MoreAppModel item = this.itemList.get(position);
        // A new CustomFont is built on every bind and stored in the shared field.
        this.customFont = new CustomFont(this.mContext);

        // Title and price use the regular weight, and the subtitle uses the light weight.
        holder.tvAppTitle.setTypeface(this.customFont.setOpenSansRegular());
        holder.tvSubTitle.setTypeface(this.customFont.setOpenSansLight());
        holder.tvAppCost.setTypeface(this.customFont.setOpenSansRegular());
        holder.tvAppTitle.setText(item.gettitle());
        holder.tvSubTitle.setText(item.getsubitle());
        holder.tvAppCost.setText(item.getpriceType());
        // getimage is used as a drawable resource id.
        holder.imgIcon.setImageResource(item.getimage());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Open in the Play Store app, falling back to the web page
                try {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.getplayStoreUrl())));
                } catch (ActivityNotFoundException e) {
                    // Builds the web listing address from the same package id.
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + item.getplayStoreUrl())));
                } catch (Exception ex) {
                }
            }
        });
    }

    public int getItemCount() {
        // The count follows the caller's list at call time, since the constructor keeps that
        // list's reference.
        return this.itemList.size();
    }
}
