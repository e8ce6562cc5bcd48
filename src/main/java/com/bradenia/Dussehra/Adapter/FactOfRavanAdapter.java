/*
 * Lists Ravan fact texts in a RecyclerView, each row offering two share actions. The general share
 * builds a plain-text ACTION_SEND containing the my_app_url string followed by the fact, and opens
 * a chooser. The WhatsApp share sends the intent directly to the com.whatsapp package and shows a
 * toast when no activity can handle it. Listeners capture the item bound at that position and are
 * replaced on every bind.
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

import com.bradenia.Dussehra.Models.RavanFactModel;
import com.bradenia.Dussehra.R;
import com.bradenia.Dussehra.Utill.CustomFont;

import java.util.List;

public class FactOfRavanAdapter extends RecyclerView.Adapter<FactOfRavanAdapter.MyViewHolder> {

     /**
      * Holds the fact text view and the two share views, each found once when the row is created.
      */
     public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAllShare;
        public TextView tvStatus;
        public TextView tvWhatsupShare;

        public MyViewHolder(View view) {
            super(view);
            tvAllShare = (TextView) view.findViewById(R.id.tvAllShare);
            tvWhatsupShare = (TextView) view.findViewById(R.id.tvWhatsupShare);
            tvStatus = (TextView) view.findViewById(R.id.tvStatus);

        }
    }


    CustomFont customFont;

    private Activity mContext;
    private List<RavanFactModel> itemList;

    public FactOfRavanAdapter(Activity context, List<RavanFactModel> itemList) {
        this.mContext = context;
        this.itemList = itemList;

    }

    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_ravan_facts, parent, false);
        return new MyViewHolder(itemView);
    }

    public void onBindViewHolder(MyViewHolder holder, int position) {
        final RavanFactModel item = itemList.get(position);
        // A new CustomFont is built per bind and overwrites the field, so the field carries
        // nothing between rows.
        customFont = new CustomFont(mContext);

        holder.tvStatus.setText(item.getFacttext());
        holder.tvStatus.setTypeface(customFont.setOpenSansRegular());

        holder.tvAllShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // Example body: the URL string, a newline, then the fact text.
                String shareBody = mContext.getResources().getString(R.string.my_app_url) + "\n" +  item.getFacttext();
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser's title reuses the same URL string.
                mContext.startActivity(Intent.createChooser(sharingIntent, mContext.getResources().getString(R.string.my_app_url)));
            }
        });

        holder.tvWhatsupShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // Setting the package limits resolution to WhatsApp alone, so startActivity throws
                // ActivityNotFoundException when it is absent, which the catch below turns into a
                // toast.
                share.setPackage("com.whatsapp");
                // Unlike the general share, the URL and fact are separated by "- " and a newline.
                share.putExtra(Intent.EXTRA_TEXT, mContext.getResources().getString(R.string.my_app_url) + "- \n" + item.getFacttext().toString());
                try {
                    mContext.startActivity(share);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(mContext,
                            "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    public int getItemCount() {
        return itemList.size();
    }

}
