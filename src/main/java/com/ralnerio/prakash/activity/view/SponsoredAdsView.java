/*
 * Declares the callbacks for loading sponsored ads: the ad list on success, or a failure signal.
 */
package com.ralnerio.prakash.activity.view;

import com.ralnerio.prakash.activity.network.SponsoredAdsData;

import java.util.ArrayList;

public interface SponsoredAdsView {

    void onSuccessSponsored(ArrayList<SponsoredAdsData> arrAddData);

    void onFailedSponsored();

}
