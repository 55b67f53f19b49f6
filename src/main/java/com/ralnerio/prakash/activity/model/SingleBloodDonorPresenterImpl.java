/*
 * Asks the server for blood donors matching a city and a blood group, and reports the result to
 * the view passed to the constructor. listCityBloodDonor packs both filters into a
 * SingleBloodResponse and sends it through listofDonors without blocking. The callback then calls
 * onSuccessBloodList with the donor data, or onFailedBloodList when anything goes wrong.
 */
package com.ralnerio.prakash.activity.model;

import com.ralnerio.prakash.activity.network.APIClient;
import com.ralnerio.prakash.activity.network.APIInterface;
import com.ralnerio.prakash.activity.network.SingleBloodResponse;
import com.ralnerio.prakash.activity.presenter.SingleBloodPresenter;
import com.ralnerio.prakash.activity.view.SingleBloodView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingleBloodDonorPresenterImpl implements SingleBloodPresenter {

    APIInterface apiInterface;
    SingleBloodView singleBloodView;

    public SingleBloodDonorPresenterImpl(SingleBloodView singleBloodView) {
        this.singleBloodView = singleBloodView;
    }

    @Override
    public void listCityBloodDonor(String city, String bloodGroup) {

        apiInterface = APIClient.getClient().create(APIInterface.class);//GET THE CLIENT

        // Both filters travel in the request body, built with the reply type. The constructor
        // takes them in the order city, then blood group.
        SingleBloodResponse singleBloodResponse = new SingleBloodResponse(city, bloodGroup);

        Call<SingleBloodResponse> singleBloodResponseCall = apiInterface.listofDonors(singleBloodResponse);

        singleBloodResponseCall.enqueue(new Callback<SingleBloodResponse>() {
            @Override
            public void onResponse(Call<SingleBloodResponse> call, Response<SingleBloodResponse> response) {
                SingleBloodResponse singleBloodResponse = response.body();
                if (singleBloodResponse != null) {
                    // Success needs the error field to be exactly the string "false". Any other
                    // text, such as "true" or "False", counts as failure.
                    if (singleBloodResponse.getError().equals("false")) {
                        singleBloodView.onSuccessBloodList(singleBloodResponse.getSingleBloodData());
                    } else {
                        singleBloodView.onFailedBloodList();
                    }
                } else {
                    // A null body, which Retrofit returns for a non-2xx status, is reported the
                    // same way as a server error.
                    singleBloodView.onFailedBloodList();
                }

            }

            @Override
            public void onFailure(Call<SingleBloodResponse> call, Throwable t) {
                // Network errors and replies that cannot be parsed arrive here, and the view is
                // told of the failure without the cause.
                singleBloodView.onFailedBloodList();
            }
        });


    }
}
