/*
 * Fetches video ads from the server and passes them to the view given at construction.
 * loadVideoAds sends an empty VideoAdsResponse through loadVideoAds and queues the call. The
 * Retrofit callback then calls onSuccessVideoAdsLoading with the ad data or
 * onFailedVideoAdsLoading.
 */
package com.ralnerio.prakash.activity.model;

import com.ralnerio.prakash.activity.network.APIClient;
import com.ralnerio.prakash.activity.network.APIInterface;
import com.ralnerio.prakash.activity.network.VideoAdsResponse;
import com.ralnerio.prakash.activity.presenter.VideoAdsPresenter;
import com.ralnerio.prakash.activity.view.VideoAdsView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoAdsPresenterImpl implements VideoAdsPresenter {

    APIInterface apiInterface;
    VideoAdsView videoAdsView;

    public VideoAdsPresenterImpl(VideoAdsView videoAdsView) {
        this.videoAdsView = videoAdsView;
    }

    @Override
    public void loadVideoAds() {
        // The client interface is rebuilt on every load and stored in the field.
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // The request body is a new reply-type object with no fields set.
        VideoAdsResponse videoAdsResponse=new VideoAdsResponse();

        Call<VideoAdsResponse> videoAdsResponseCall=apiInterface.loadVideoAds(videoAdsResponse);

        videoAdsResponseCall.enqueue(new Callback<VideoAdsResponse>() {
            @Override
            public void onResponse(Call<VideoAdsResponse> call, Response<VideoAdsResponse> response) {

                VideoAdsResponse videoAdsResponse = response.body();

                if (videoAdsResponse!=null){

                    // The error flag is a boolean read with isError, so a false flag is the only
                    // way to reach the success callback.
                    if (!videoAdsResponse.isError())
                        videoAdsView.onSuccessVideoAdsLoading(videoAdsResponse.getVideoAdsData());
                    else
                        videoAdsView.onFailedVideoAdsLoading();
                }else {
                    // Retrofit gives a null body for a non-2xx status, and that case is handled as
                    // a failure.
                    videoAdsView.onFailedVideoAdsLoading();

                }
            }

            @Override
            public void onFailure(Call<VideoAdsResponse> call, Throwable t) {
                // Network errors and parse failures end here, and the throwable is not passed to
                // the view.
                videoAdsView.onFailedVideoAdsLoading();
            }
        });

    }
}
