/*
 * Shows each text status in a row with the OpenSans regular typeface and two share actions: a
 * general share through the system chooser, and a share aimed at one package that shows a toast
 * when that package isn't installed. onCreateViewHolder inflates the row layout, and MyViewHolder
 * finds its three TextViews once. onBindViewHolder then fills them from the item at the given
 * position and sets the click listeners.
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

public class TextStatusAdapter
  extends RecyclerView.Adapter<TextStatusAdapter.MyViewHolder>
{
  CustomFont customFont;
  private Activity mContext;
  private List<TextStatusModel> itemList;
  
  public TextStatusAdapter(Activity mContext, List<TextStatusModel> itemList)
  {
    this.mContext = mContext;
    this.itemList = itemList;
  }
  
  public int getItemCount()
  {
    return this.itemList.size();
  }
  
  public void onBindViewHolder(MyViewHolder holder, int position)
  {
    // final so both anonymous click listeners can capture the item of this row.
    final TextStatusModel item = this.itemList.get(position);
    // A new CustomFont is built on every bind, and the typeface below is loaded from assets again
    // each time.
    this.customFont = new CustomFont(this.mContext);
    holder.tvStatus.setText(item.getTextStatus());
    holder.tvStatus.setTypeface(this.customFont.setOpenSansRegular());
    holder.tvAllShare.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The shared text is the app URL string, a newline, then the status. The same string is
        // also used as the chooser title.
        shareIntent.putExtra(Intent.EXTRA_TEXT, mContext.getResources().getString(R.string.my_app_url) + "\n" + item.getTextStatus());
        mContext.startActivity(Intent.createChooser(shareIntent, mContext.getResources().getString(R.string.my_app_url)));
      }
    });
    holder.tvWhatsupShare.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // setPackage limits the send to that one package. If it is absent, startActivity throws
        // ActivityNotFoundException, which the catch turns into a toast.
        shareIntent.setPackage("com.whatsapp");
        // The separator here is "- " plus a newline, unlike the plain newline of the general
        // share.
        shareIntent.putExtra(Intent.EXTRA_TEXT, mContext.getResources().getString(R.string.my_app_url) + "- \n" + item.getTextStatus().toString());
        try
        {
          mContext.startActivity(shareIntent);
        }
        catch (ActivityNotFoundException e)
        {
          Toast.makeText(mContext, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
        }
      }
    });
  }
  
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    // attachToRoot is false because RecyclerView adds the row view to the parent itself.
    return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adpter_text_status, parent, false));
  }
  
  public class MyViewHolder
    extends RecyclerView.ViewHolder
  {
    public TextView tvAllShare;
    public TextView tvWhatsupShare;
    public TextView tvStatus;
  
    public MyViewHolder(View view)
    {
      super(view);
      this.tvAllShare = ((TextView)view.findViewById(R.id.tvAllShare));
      this.tvWhatsupShare = ((TextView)view.findViewById(R.id.tvWhatsupShare));
      this.tvStatus = ((TextView)view.findViewById(R.id.tvStatus));
    }
  }
}
