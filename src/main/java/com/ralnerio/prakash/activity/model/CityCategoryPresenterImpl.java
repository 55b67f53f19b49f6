/*
 * Fetches the categories for one city and reports them to a CityCategoryView.
 * displayListofCategories wraps the city id in a CityCategoryResponse, posts it through
 * listCategory and enqueues the call, so results arrive later through the callback. Success needs
 * a body whose error string equals exactly "false", and then getCityCategoryDataArrayList() goes
 * to onSuccessCityCategory. Any other error text, a null body from a non-2xx reply or a transport
 * failure ends in onFailedCityCategory.
 */
package com.ralnerio.prakash.activity.model;

import com.ralnerio.prakash.activity.network.APIClient;
import com.ralnerio.prakash.activity.network.APIInterface;
import com.ralnerio.prakash.activity.network.CityCategoryResponse;
import com.ralnerio.prakash.activity.presenter.CityCategoryPresenter;
import com.ralnerio.prakash.activity.view.CityCategoryView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CityCategoryPresenterImpl implements CityCategoryPresenter {

    CityCategoryView cityCategoryView;
    /**
     * Replaced with a fresh proxy from APIClient each time a list is requested.
     */
    APIInterface apiInterface;

    public CityCategoryPresenterImpl(CityCategoryView cityCategoryView) {
        this.cityCategoryView = cityCategoryView;
    }

    @Override
    public void displayListofCategories(String cityId) {
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // The request body carries only the city id.
        CityCategoryResponse cityCategoryResponse = new CityCategoryResponse(cityId);

        Call<CityCategoryResponse> cityCategoryResponseCall = apiInterface.listCategory(cityCategoryResponse);

        cityCategoryResponseCall.enqueue(new Callback<CityCategoryResponse>() {
            @Override
            public void onResponse(Call<CityCategoryResponse> call, Response<CityCategoryResponse> response) {

                CityCategoryResponse cityCategoryResponse1 = response.body();

                // getError() is compared as a string and must not be null once a body is
                // present.
                if (cityCategoryResponse1 != null) {
                    // For example, "true" and "FALSE" both fall through to onFailedCityCategory.
                    if (cityCategoryResponse1.getError().equals("false")) {
                        // An empty list is still passed to the success path, since no size check
                        // is made.
                        cityCategoryView.onSuccessCityCategory(cityCategoryResponse1.getCityCategoryDataArrayList());
                    } else {
                        cityCategoryView.onFailedCityCategory();
                    }
                } else {
                    cityCategoryView.onFailedCityCategory();
                }

            }

            @Override
            public void onFailure(Call<CityCategoryResponse> call, Throwable t) {
                // Covers connection errors and replies that cannot be converted into a
                // CityCategoryResponse.
                cityCategoryView.onFailedCityCategory();
            }
        });

    }
}
