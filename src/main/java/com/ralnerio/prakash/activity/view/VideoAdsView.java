/*
 * Declares the callbacks for loading video ads: the video ad list on success, or a failure signal.
 */
package com.ralnerio.prakash.activity.view;

import com.ralnerio.prakash.activity.network.VideoAdsData;

import java.util.ArrayList;

public interface VideoAdsView {

    void onSuccessVideoAdsLoading(ArrayList<VideoAdsData> arrVideoAds);

    void onFailedVideoAdsLoading();
}
