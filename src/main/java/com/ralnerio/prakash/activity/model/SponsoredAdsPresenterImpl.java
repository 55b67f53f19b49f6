/*
 * Loads sponsored ads from the server and hands them to the view passed to the constructor.
 * displayAds sends an empty SponsoredAdsResponse through adsData and queues the call, so it
 * returns before any reply. The callback then calls onSuccessSponsored with the ad data or
 * onFailedSponsored.
 */
package com.ralnerio.prakash.activity.model;

import com.ralnerio.prakash.activity.network.APIClient;
import com.ralnerio.prakash.activity.network.APIInterface;
import com.ralnerio.prakash.activity.network.SponsoredAdsResponse;
import com.ralnerio.prakash.activity.presenter.SponsoredAdsPresenter;
import com.ralnerio.prakash.activity.view.SponsoredAdsView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SponsoredAdsPresenterImpl implements SponsoredAdsPresenter {

    APIInterface apiInterface;
    SponsoredAdsView sponsoredAdsView;

    public SponsoredAdsPresenterImpl(SponsoredAdsView sponsoredAdsView) {
        this.sponsoredAdsView = sponsoredAdsView;
    }

    @Override
    public void displayAds() {

        // The client interface is recreated every time ads are requested.
        apiInterface = APIClient.getClient().create(APIInterface.class);


        // No fields are set, so the request body carries only the defaults of the reply type.
        SponsoredAdsResponse sponsoredAdsResponse=new SponsoredAdsResponse();

        Call<SponsoredAdsResponse> sponsoredAdsResponseCall=apiInterface.adsData(sponsoredAdsResponse);

        sponsoredAdsResponseCall.enqueue(new Callback<SponsoredAdsResponse>() {
            @Override
            public void onResponse(Call<SponsoredAdsResponse> call, Response<SponsoredAdsResponse> response) {

                SponsoredAdsResponse sponsoredAdsResponse = response.body();

                if (sponsoredAdsResponse!=null){

                    // Here the error flag is read as a boolean through isError, not compared as
                    // text. A false flag means success.
                    if (!sponsoredAdsResponse.isError())
                        sponsoredAdsView.onSuccessSponsored(sponsoredAdsResponse.getSponsoredAdsData());
                    else
                        sponsoredAdsView.onFailedSponsored();
                }else {
                    // A null body, as Retrofit returns for a non-2xx status, is reported as a
                    // failure.
                    sponsoredAdsView.onFailedSponsored();

                }
            }

            @Override
            public void onFailure(Call<SponsoredAdsResponse> call, Throwable t) {
                // Transport errors and replies that cannot be parsed arrive here without their
                // cause.
                sponsoredAdsView.onFailedSponsored();
            }
        });



    }
}
