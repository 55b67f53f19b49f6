package com.ralnerio.prakash.activity.presenter;

public interface SponsoredAdsPresenter {

    /**
     * Takes no city id, unlike listofSlides, and returns nothing.
     */
    void displayAds();
}
