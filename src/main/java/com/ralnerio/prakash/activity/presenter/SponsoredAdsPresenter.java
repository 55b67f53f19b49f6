package com.ralnerio.prakash.activity.presenter;

public interface SponsoredAdsPresenter {

    /**
     * Takes no page, unlike listofSlides, and returns nothing.
     */
    void displayAds();
}
