/*
 * Loads the cities for a state id and reports them to a CityView. listOfCity sends the state id in
 * a CityResponse, enqueues the call and returns at once. The reply is sorted three ways: server
 * error, success with data, and a missing body, which gets its own view callback rather than the
 * failure one.
 */
package com.ralnerio.prakash.activity.model;

import com.ralnerio.prakash.activity.network.APIClient;
import com.ralnerio.prakash.activity.network.APIInterface;
import com.ralnerio.prakash.activity.network.CityResponse;
import com.ralnerio.prakash.activity.presenter.CityPresenter;
import com.ralnerio.prakash.activity.view.CityView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CityPresenterImpl implements CityPresenter {

    CityView cityView;
    APIInterface apiInterface;

    public CityPresenterImpl(CityView cityView) {
        this.cityView = cityView;
    }

    @Override
    public void listOfCity(String stateId) {
        // Recreated from APIClient for each request.
        apiInterface = APIClient.getClient().create(APIInterface.class);

        CityResponse cityResponse = new CityResponse(stateId);

        Call<CityResponse> cityResponseCall = apiInterface.cityList(cityResponse);

        cityResponseCall.enqueue(new Callback<CityResponse>() {
            @Override
            public void onResponse(Call<CityResponse> call, Response<CityResponse> response) {

                CityResponse cityResponse1 = response.body();

                if (cityResponse1 != null) {
                    // A true flag means the server rejected the request; only a false flag reaches
                    // onSuccess with getCityData().
                    if (cityResponse1.isError()) {
                        cityView.onFailed();
                    } else {
                        cityView.onSuccess(cityResponse1.getCityData());
                    }
                } else {
                    // A null body, which Retrofit returns for any non-2xx status or empty reply,
                    // is reported as not authenticated rather than as a failure.
                    cityView.onNotAuthenticated();
                }
            }

            @Override
            public void onFailure(Call<CityResponse> call, Throwable t) {
                // Transport failures use onFailed, not onNotAuthenticated.
                cityView.onFailed();
            }
        });
    }
}
