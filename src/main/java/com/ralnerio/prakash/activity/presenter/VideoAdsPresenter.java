/*
 * Declares one parameterless call that requests the video ads to be loaded.
 */
package com.ralnerio.prakash.activity.presenter;

public interface VideoAdsPresenter {

    void loadVideoAds();
}
