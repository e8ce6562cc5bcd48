/*
 * Lists Ravan text statuses from TextStatusModel items in a RecyclerView, each row showing the
 * text with two share actions. The general share sends the my_app_url string, a newline and the
 * status as plain text through a chooser. The WhatsApp share targets the com.whatsapp package
 * directly and shows a toast when no activity can handle it. Each bind sets the text and font and
 * replaces both listeners with ones tied to that position's item.
 */
package com.bradenia.Dussehra.Adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenia.Dussehra.Models.TextStatusModel;
import com.bradenia.Dussehra.R;
import com.bradenia.Dussehra.Utill.CustomFont;

import java.util.List;

public class RavanDreamAdapter extends RecyclerView.Adapter<RavanDreamAdapter.MyViewHolder> {

     /**
      * Holds the status text view and the two share views, each found once when the row is
      * created.
      */
     public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAllShare;
        public TextView tvStatus;
        public TextView tvWhatsupShare;

        public MyViewHolder(View view) {
            super(view);
            this.tvAllShare = (TextView) view.findViewById(R.id.tvAllShare);
            this.tvWhatsupShare = (TextView) view.findViewById(R.id.tvWhatsupShare);
            this.tvStatus = (TextView) view.findViewById(R.id.tvStatus);
        }
    }

    CustomFont customFont;

    private Activity mContext;
    private List<TextStatusModel> itemList;

    public RavanDreamAdapter(Activity context, List<TextStatusModel> itemList) {
        this.mContext = context;
        this.itemList = itemList;
    }

    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adpter_text_status, parent, false);
        return new MyViewHolder(itemView);
    }

    public void onBindViewHolder(MyViewHolder holder, int position) {
        final TextStatusModel item = this.itemList.get(position);
        // A new CustomFont is built per bind and overwrites the field, so the field carries no
        // state between rows.
        this.customFont = new CustomFont(this.mContext);

        holder.tvStatus.setText(item.getTextStatus());
        holder.tvStatus.setTypeface(this.customFont.setOpenSansRegular());
        holder.tvAllShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // Example body: the URL string, a newline, then the status text.
                String shareBody = mContext.getResources().getString(R.string.my_app_url) + "\n" + item.getTextStatus();
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser's title reuses the same URL string.
                mContext.startActivity(Intent.createChooser(sharingIntent, mContext.getResources().getString(R.string.my_app_url)));
            }
        });

        holder.tvWhatsupShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // Setting the package limits resolution to WhatsApp alone, so a device without it
                // throws ActivityNotFoundException from startActivity.
                share.setPackage("com.whatsapp");
                // Unlike the general share, the URL and text are separated by "- " and a newline.
                share.putExtra(Intent.EXTRA_TEXT, mContext.getResources().getString(R.string.my_app_url) + "- \n" + item.getTextStatus().toString());
                try {
                    mContext.startActivity(share);
                } catch (ActivityNotFoundException ex) {
                    // Turns the missing-app exception into a short toast instead of letting it
                    // escape the click handler.
                    Toast.makeText(mContext, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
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
