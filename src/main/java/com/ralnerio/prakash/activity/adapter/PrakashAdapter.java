/*
 * BaseAdapter over PrakashData that inflates custom_list_notification rows. Each row shows the
 * agency name and date on two lines, and Glide loads the item's image into it. The caller's list
 * is held by reference and is counted, indexed and drawn directly.
 */
package com.ralnerio.prakash.activity.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.network.PrakashData;
import com.ralnerio.prakash.activity.util.GlobalVariable;

import java.util.ArrayList;

/**
 * Home news: each row shows the agency and date, with the image from GlobalVariable.imageURL.
 */
public class PrakashAdapter extends BaseAdapter {

    Context context;
    ArrayList<PrakashData> prakashData;
    /**
     * Read once from assets in the constructor and applied to each row's title.
     */
    private final Typeface proximaregular;

    public PrakashAdapter(Context context, ArrayList<PrakashData> prakashData) {
        this.context = context;
        this.prakashData = prakashData;
        proximaregular = Typeface.createFromAsset(context.getAssets(), "proximareg.otf");
    }

    @Override
    public int getCount() {
        return prakashData.size();
    }

    @Override
    public Object getItem(int i) {
        return prakashData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids stay stable only while the list is unchanged.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Recycled rows skip inflation, but the views are looked up again on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.custom_list_notification, viewGroup, false);
        }
        TextView txtTitle = convertView.findViewById(R.id.txtTitle);
        ImageView imgList = convertView.findViewById(R.id.imgList);
        txtTitle.setTypeface(proximaregular);
        PrakashData data = prakashData.get(position);
        // An agency "X" dated "Y" shows as X on the first line and Y on the second.
        txtTitle.setText(data.getAgencyName() + "\n" + data.getImageDate());
        Glide.with(context).load(GlobalVariable.imageURL + data.getImagePath()).into(imgList);
        return convertView;
    }
}
