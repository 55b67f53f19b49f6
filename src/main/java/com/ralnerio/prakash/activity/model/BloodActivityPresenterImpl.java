/*
 * Fetches a city list filtered by a blood id and hands the result to a BloodActivityFirstView.
 * listOfFilteredCity sends the blood id inside a BloodActivityResponse, enqueues the call and
 * returns without waiting. When the reply arrives, a body whose error flag is false passes
 * getFilterCityData() to onSuccessCityLoading. A flagged error, a missing body or a transport
 * failure all call onFailedCityLoading.
 */
package com.ralnerio.prakash.activity.model;

import com.ralnerio.prakash.activity.network.APIClient;
import com.ralnerio.prakash.activity.network.APIInterface;
import com.ralnerio.prakash.activity.network.BloodActivityResponse;
import com.ralnerio.prakash.activity.presenter.BloodActivityFirstPresenter;
import com.ralnerio.prakash.activity.view.BloodActivityFirstView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BloodActivityPresenterImpl implements BloodActivityFirstPresenter {

    BloodActivityFirstView bloodActivityFirstView;
    /**
     * Assigned on each listOfFilteredCity call, so it holds the proxy from the latest request.
     */
    APIInterface apiInterface;

    public BloodActivityPresenterImpl(BloodActivityFirstView bloodActivityFirstView) {
        this.bloodActivityFirstView = bloodActivityFirstView;
    }

    @Override
    public void listOfFilteredCity(String bloodId) {
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // The same response class carries the blood id out as the request body.
        BloodActivityResponse bloodActivityResponse = new BloodActivityResponse(bloodId);

        Call<BloodActivityResponse> bloodActivityResponseCall = apiInterface.listOfFilteredCity(bloodActivityResponse);

        bloodActivityResponseCall.enqueue(new Callback<BloodActivityResponse>() {
            @Override
            public void onResponse(Call<BloodActivityResponse> call, Response<BloodActivityResponse> response) {

                BloodActivityResponse bloodActivityResponse1 = response.body();

                // The body is null for non-2xx replies, so those are reported as loading failures.
                if (bloodActivityResponse1 != null) {
                    if (!bloodActivityResponse1.isError()) {
                        // The list is passed on as returned, and an empty list still counts as
                        // success.
                        bloodActivityFirstView.onSuccessCityLoading(bloodActivityResponse1.getFilterCityData());
                    } else {
                        bloodActivityFirstView.onFailedCityLoading();
                    }
                } else {
                    bloodActivityFirstView.onFailedCityLoading();
                }
            }

            @Override
            public void onFailure(Call<BloodActivityResponse> call, Throwable t) {
                bloodActivityFirstView.onFailedCityLoading();
            }
        });
    }
}
