/*
 * Asks LiveTvPresenterImpl for the channel list and gets it back through the LiveTVView callbacks.
 * On success the channel records are kept in liveTVData, while only their image values go to
 * ImageListAdapter, so list positions and records line up one to one. A tap opens the channel's
 * url with a view intent. On failure the list is hidden and the no-data panel is shown.
 */
package com.ralnerio.prakash.activity.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.adapter.ImageListAdapter;
import com.ralnerio.prakash.activity.model.LiveTvPresenterImpl;
import com.ralnerio.prakash.activity.network.LiveTVData;
import com.ralnerio.prakash.activity.presenter.LiveTVPresenter;
import com.ralnerio.prakash.activity.view.LiveTVView;

import java.util.ArrayList;

/**
 * Shows each live TV channel's image; picking one opens the channel's url.
 */
public class LiveTVActivity extends AppCompatActivity implements LiveTVView {

    private ListView lstCatList;
    private LinearLayout linNoDataFound;
    LiveTVPresenter liveTVPresenter;
    ArrayList<LiveTVData> liveTVData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory);
        setTitle("Live TV");
        lstCatList = findViewById(R.id.lstCatList);
        linNoDataFound = findViewById(R.id.linNoDataFound);
        lstCatList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The url is parsed as-is and handed to whichever installed app handles that kind
                // of link.
                i.setData(Uri.parse(liveTVData.get(position).getUrl()));
                startActivity(i);
            }
        });
        liveTVPresenter = new LiveTvPresenterImpl(this);
        liveTVPresenter.listOfLiveTV();
    }

    @Override
    public void onSuccessLiveTV(ArrayList<LiveTVData> arrTVChannels) {
        // Saved before the adapter exists, so a tapped position always has a matching element.
        liveTVData = arrTVChannels;
        ArrayList<String> images = new ArrayList<>();
        for (LiveTVData data : arrTVChannels) {
            images.add(data.getImage());
        }
        lstCatList.setAdapter(new ImageListAdapter(this, images));
    }

    @Override
    public void onFailedLiveTV() {
        linNoDataFound.setVisibility(View.VISIBLE);
        lstCatList.setVisibility(View.GONE);
    }
}
