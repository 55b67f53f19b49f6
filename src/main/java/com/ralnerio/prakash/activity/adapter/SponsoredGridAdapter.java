/*
 * Fills a grid with sponsored ad images, one cell per entry of the list given at construction.
 * Each cell's image is loaded by Glide from GlobalVariable.imageURL followed by the entry's image
 * name, cropped to fill the view. Tapping a cell opens the entry's ad URL with ACTION_VIEW, so the
 * system picks an app that handles it.
 */
package com.ralnerio.prakash.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.network.SponsoredAdsData;
import com.ralnerio.prakash.activity.util.GlobalVariable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class SponsoredGridAdapter extends BaseAdapter {
    
    ArrayList <SponsoredAdsData> sponsoredAdsData = new ArrayList<>();
    
    Context context;
    
    public SponsoredGridAdapter(Context context, ArrayList <SponsoredAdsData> sponsoredAdsData) {
        this.context = context;
        // The caller's list is kept as is, with no copy, and getCount and getView read it
        // directly.
        this.sponsoredAdsData = sponsoredAdsData;
    
    }
    @Override
    public int getCount() {
        return sponsoredAdsData.size();
    }
    
    @Override
    public Object getItem(int i) {
        return null;
    }
    
    @Override
    public long getItemId(int i) {
        return 0;
    }
    
    
    
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
      
        // A new cell is inflated only when the grid offers no recycled one; otherwise the old cell
        // is rebound.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.custom_grid_sponsored, null);
        }
    
        // Looked up on every bind, since no holder is stored with the cell.
        ImageView imgSponsored = convertView.findViewById(R.id.imgSponsored);
        
        RequestOptions requestOptions = new RequestOptions();
        // centerCrop scales the image to fill the view and trims the overflow.
        requestOptions.centerCrop();
    
        // Loading into a recycled view replaces the request Glide had for its earlier position.
        Glide.with(context)
            .load(GlobalVariable.imageURL + sponsoredAdsData.get(position).getAdsImage())
            .apply(requestOptions)
            .into(imgSponsored);
        
        // Set on every bind, replacing a recycled cell's old listener so a tap uses this position.
        convertView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // parsed URL.
                i.setData(Uri.parse(sponsoredAdsData.get(position).getAdsUrl()));
                context.startActivity(i);
            }
        });
        return convertView;
    }
}
