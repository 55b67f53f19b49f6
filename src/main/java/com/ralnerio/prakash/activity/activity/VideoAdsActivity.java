/*
 * Asks VideoAdsPresenter for the video ads as soon as the screen is created. It shows the reply in
 * a list, or on failure a no-data view in the list's place.
 */
package com.ralnerio.prakash.activity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.adapter.VideoAdsAdapter;
import com.ralnerio.prakash.activity.model.VideoAdsPresenterImpl;
import com.ralnerio.prakash.activity.network.VideoAdsData;
import com.ralnerio.prakash.activity.presenter.VideoAdsPresenter;
import com.ralnerio.prakash.activity.view.VideoAdsView;

import java.util.ArrayList;

/**
 * Lists the video ads; the adapter opens YoutubeVideoPlayActivity for a tapped row.
 */
public class VideoAdsActivity extends AppCompatActivity implements VideoAdsView {

    private ListView lstCatList;
    private LinearLayout linNoDataFound;
    VideoAdsPresenter videoAdsPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the directory layout, which supplies the lstCatList list and the linNoDataFound
        // view that this screen toggles.
        setContentView(R.layout.activity_directory);
        setTitle("Video Ads");
        lstCatList = findViewById(R.id.lstCatList);
        linNoDataFound = findViewById(R.id.linNoDataFound);
        videoAdsPresenter = new VideoAdsPresenterImpl(this);
        videoAdsPresenter.loadVideoAds();
    }

    @Override
    public void onSuccessVideoAdsLoading(ArrayList<VideoAdsData> arrVideoAds) {
        // A fresh adapter is set for each reply, so an empty reply gives an empty list, not the
        // no-data view.
        lstCatList.setAdapter(new VideoAdsAdapter(this, arrVideoAds));
    }

    @Override
    public void onFailedVideoAdsLoading() {
        // Only a failure swaps the list for the no-data view.
        linNoDataFound.setVisibility(View.VISIBLE);
        lstCatList.setVisibility(View.GONE);
    }
}
