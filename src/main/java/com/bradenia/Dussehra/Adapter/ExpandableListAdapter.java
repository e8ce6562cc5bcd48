/*
 * Feeds an ExpandableListView with string headers and, for each header, a list of child strings
 * looked up in a map keyed by that header's text. Group positions index the header list. Child
 * lookups first fetch the header at the group position and then index that header's list in the
 * map, so every header needs a map entry or getChild and getChildrenCount throw a
 * NullPointerException. Row views are inflated only when no convertView is supplied, and their
 * text and font are reset on every call.
 */
package com.bradenia.Dussehra.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.bradenia.Dussehra.R;
import com.bradenia.Dussehra.Utill.CustomFont;

import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter
{
    private Context _context;
    private List<String> _listDataHeader; // header titles
    /**
     * Keyed by header title, so two equal header strings share one child list.
     */
    private HashMap<String, List<String>> _listDataChild;
    CustomFont customFont;

    public ExpandableListAdapter(Context context, List<String> listDataHeader,
                                 HashMap<String, List<String>> listChildData)
    {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        // Created once here and shared by every group and child row, unlike the RecyclerView
        // adapters, which rebuild it on each bind.
        customFont = new CustomFont(context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon)
    {
        // Throws IndexOutOfBoundsException when either position is past the end of its list.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        // Ids are plain positions, so the same child id repeats across groups and shifts when
        // items move, which is why hasStableIds returns false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        final String childText = (String) getChild(groupPosition, childPosition);

        // Reuses the recycled row when one is given and inflates only on null.
        if (convertView == null)
        {
            LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the layout parameters on the item layout's root
            // are not applied.
            convertView = infalInflater.inflate(R.layout.adapter_expandbale_listitem, null);
        }

        TextView txtListChild = (TextView) convertView.findViewById(R.id.lblListItem);
        txtListChild.setText(childText);
        txtListChild.setTypeface(customFont.setOpenSansRegular());

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        // Example: with headers [A, B] and B mapped to three strings, group position 1 gives 3.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount()
    {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null)
        {
            LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.adapter_expandable_list_group, null);
        }
        TextView lblListHeader = (TextView) convertView.findViewById(R.id.lblListHeader);
        lblListHeader.setTypeface(customFont.setOpenSansBold());
        lblListHeader.setText(headerTitle);
        return convertView;
    }

    @Override
    public boolean hasStableIds()
    {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        // Every child reports itself as selectable, so child-click callbacks on the list receive
        // taps.
        return true;
    }
}
