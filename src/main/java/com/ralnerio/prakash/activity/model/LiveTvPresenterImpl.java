/*
 * Retrieves the live TV list and passes it to a LiveTVView. listOfLiveTV sends an empty
 * LiveTVResponse as the request body and enqueues the call, so the method returns immediately and
 * the view hears back later. A body whose error string equals "false" sends getLiveTVData() to
 * onSuccessLiveTV. Every other reply, a missing body or a transport failure calls onFailedLiveTV.
 */
package com.ralnerio.prakash.activity.model;

import com.ralnerio.prakash.activity.network.APIClient;
import com.ralnerio.prakash.activity.network.APIInterface;
import com.ralnerio.prakash.activity.network.LiveTVResponse;
import com.ralnerio.prakash.activity.presenter.LiveTVPresenter;
import com.ralnerio.prakash.activity.view.LiveTVView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveTvPresenterImpl implements LiveTVPresenter {

    LiveTVView liveTVView;
    /**
     * Reassigned on each listOfLiveTV call.
     */
    APIInterface apiInterface;

    public LiveTvPresenterImpl(LiveTVView liveTVView) {
        this.liveTVView = liveTVView;
    }

    @Override
    public void listOfLiveTV() {
        apiInterface = APIClient.getClient().create(APIInterface.class);

        LiveTVResponse liveTVResponse = new LiveTVResponse();

        Call<LiveTVResponse> liveTVResponseCall = apiInterface.listOfTV(liveTVResponse);

        liveTVResponseCall.enqueue(new Callback<LiveTVResponse>() {
            @Override
            public void onResponse(Call<LiveTVResponse> call, Response<LiveTVResponse> response) {

                LiveTVResponse liveTVResponse1 = response.body();

                if (liveTVResponse1 != null) {
                    // This is an exact, case-sensitive match, so "False" counts as an error.
                    if (liveTVResponse1.getError().equals("false")) {
                        liveTVView.onSuccessLiveTV(liveTVResponse1.getLiveTVData());
                    } else {
                        liveTVView.onFailedLiveTV();
                    }
                } else {
                    liveTVView.onFailedLiveTV();
                }

            }

            @Override
            public void onFailure(Call<LiveTVResponse> call, Throwable t) {
                // Network errors and replies that cannot be converted end here.
                liveTVView.onFailedLiveTV();
            }
        });
    }
}
