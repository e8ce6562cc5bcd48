/*
 * Shows MoreAartiModel items as single-title rows in a RecyclerView and opens the MoreAartiLyrics
 * screen for the tapped row. The constructor stores the caller's list reference, so getItemCount
 * and onBindViewHolder read whatever that list holds at the time. Each bind sets the title's font
 * and text and installs a click listener that passes the item's id, title and description as
 * intent extras.
 */
package com.bradenia.Dussehra.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenia.Dussehra.Activity.MoreAartiLyrics;
import com.bradenia.Dussehra.Models.MoreAartiModel;
import com.bradenia.Dussehra.R;
import com.bradenia.Dussehra.Utill.CustomFont;

import java.util.List;

public class DussehraStoryAdapter extends RecyclerView.Adapter<DussehraStoryAdapter.MyViewHolder> {

     /**
      * Looks up the title view once, when the row is created, so each bind reuses it without
      * another search.
      */
     public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAartiTitle;

        public MyViewHolder(View view) {
            super(view);
            tvAartiTitle = (TextView) view.findViewById(R.id.tvAartiTitle);
        }
    }

    CustomFont customFont;

    private Activity mContext;
    private List<MoreAartiModel> itemList;

    public DussehraStoryAdapter(Activity context, List<MoreAartiModel> itemList) {
        this.mContext = context;
        this.itemList = itemList;
    }

    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dussehra_story, parent, false);
        return new MyViewHolder(itemView);
    }

    public void onBindViewHolder(MyViewHolder holder, int position) {
        final MoreAartiModel item = this.itemList.get(position);
        // A new CustomFont is built on every bind and stored in the shared field, replacing the
        // one from the previous bind.
        this.customFont = new CustomFont(this.mContext);
        holder.tvAartiTitle.setTypeface(this.customFont.setOpenSansRegular());
        holder.tvAartiTitle.setText(item.gettitle());

        // The listener captures this position's item, so a recycled row gets a new listener tied
        // to its new item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MoreAartiLyrics.class);
                // Extras are read back by key, so renaming ID, TITLE or DES here needs the same
                // change wherever the lyrics screen reads them.
                intent.putExtra("ID", item.getid());
                intent.putExtra("TITLE", item.gettitle());
                intent.putExtra("DES", item.getDes());
                mContext.overridePendingTransition(0, 0);
                mContext.startActivity(intent);
            }
        });
    }

    public int getItemCount() {
        return this.itemList.size();
    }
}
