/*
 * Lists video ads, each row showing the ad name joined to its city name, with a YouTube thumbnail.
 * The thumbnail URL and the player launch both use the value from getWebsiteURL. Each getView call
 * inflates a new row, loads the thumbnail with Glide, and sets a click that starts
 * YoutubeVideoPlayActivity with that value under the extra key "CHA".
 */
package com.ralnerio.prakash.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.activity.YoutubeVideoPlayActivity;
import com.ralnerio.prakash.activity.network.VideoAdsData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class VideoAdsAdapter extends BaseAdapter {
    
    Context context;
    /**
     * The caller's list, read directly by getCount and getView.
     */
    ArrayList <VideoAdsData> videoAdsData;
    private LayoutInflater inflater=null;
    
    public VideoAdsAdapter(Context context, ArrayList <VideoAdsData> videoAdsData) {
        this.context = context;
        this.videoAdsData = videoAdsData;
        // Fetched once here and reused for every row.
        inflater = (LayoutInflater)context.
            getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return videoAdsData.size();
    }
    
    @Override
    public Object getItem(int i) {
        return i;
    }
    
    @Override
    public long getItemId(int i) {
        return i;
    }
    
    public class Holder {
        TextView txtName;
        ImageView imgTitle;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // Each call builds a fresh row and Holder rather than rebinding an earlier one.
        Holder holder = new Holder();
        View rowView;
        
        
        rowView = inflater.inflate(R.layout.custom_list_notification, null);
        holder.txtName = rowView.findViewById(R.id.txtTitle);
        holder.imgTitle = rowView.findViewById(R.id.imgList);
        
        // The font is loaded from assets on each call; a missing file makes createFromAsset throw.
        Typeface proximaregular = Typeface.createFromAsset(context.getAssets(),"proximareg.otf");
        holder.txtName.setTypeface(proximaregular);
        String adName = videoAdsData.get(position).getAdName();
        // The city is read through the entry's city object, so every entry needs one to bind.
        String cityName = "" + videoAdsData.get(position).getVideoAdsCityData().getCityName();
        // An ad "Sale" in city "Pune" shows as "Sale-Pune".
        holder.txtName.setText(adName + "-" + cityName);
        // The website URL holds the YouTube video id, used here for its thumbnail
        String imageUrl = "https://img.youtube.com/vi/" + videoAdsData.get(position).getWebsiteURL() + "/0.jpg";
        
        RequestOptions requestOptions = new RequestOptions();
        // centerCrop fills the thumbnail view and trims whatever overflows.
        requestOptions.centerCrop();
        
        // Glide fetches the thumbnail and sets it on the row's image view once loaded.
        Glide.with(context)
            .load(imageUrl)
            .apply(requestOptions)
            .into(holder.imgTitle);
    
        rowView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {
                // An explicit intent, so only the player activity in this app is started.
                Intent intent = new Intent(context, YoutubeVideoPlayActivity.class);
                // Sends the same value used for the thumbnail; the receiving activity must read it
                // under the key "CHA".
                intent.putExtra("CHA", videoAdsData.get(position).getWebsiteURL());
                context.startActivity(intent);
            }
        });

        return rowView;
    }
}
