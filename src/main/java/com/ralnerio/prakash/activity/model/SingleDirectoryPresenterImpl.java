/*
 * Loads directory entries for a city and category from the server and hands them to the view
 * supplied at construction. listOfDirectory wraps both values in a SingleDirectoryResponse, sends
 * it through listofData, and waits for the Retrofit callback. The callback then calls
 * onSuccessSingleDirectory with the data, or onFailedSingleDirectory for an error flag, a missing
 * body or a transport failure.
 */
package com.ralnerio.prakash.activity.model;

import com.ralnerio.prakash.activity.network.APIClient;
import com.ralnerio.prakash.activity.network.APIInterface;
import com.ralnerio.prakash.activity.network.SingleDirectoryResponse;
import com.ralnerio.prakash.activity.presenter.SingleDirectoryPresenter;
import com.ralnerio.prakash.activity.view.SingleDirectoryView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingleDirectoryPresenterImpl implements SingleDirectoryPresenter {

    APIInterface apiInterface;
    SingleDirectoryView singleDirectoryView;

    public SingleDirectoryPresenterImpl(SingleDirectoryView singleDirectoryView) {
        this.singleDirectoryView = singleDirectoryView;
    }

    @Override
    public void listOfDirectory(String city, String category) {

        // The client interface is recreated on each call and kept in the field.
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // The constructor takes city first and category second, so swapping the arguments here
        // would send the wrong filters.
        SingleDirectoryResponse singleDirectoryResponse = new SingleDirectoryResponse(city,category);
        Call<SingleDirectoryResponse> listofData = apiInterface.listofData(singleDirectoryResponse);

        listofData.enqueue(new Callback<SingleDirectoryResponse>() {
            @Override
            public void onResponse(Call<SingleDirectoryResponse> call, Response<SingleDirectoryResponse> response) {
                SingleDirectoryResponse singleDirectoryResponse = response.body();
                if (singleDirectoryResponse != null) {
                    // The error field is compared as text, so only the exact string "false" leads
                    // to success. For example, "FALSE" or "0" is reported as a failure.
                    if (singleDirectoryResponse.getError().equals("false")) {
                        singleDirectoryView.onSuccessSingleDirectory(singleDirectoryResponse.getSingleDirectoryData());
                    } else {
                        singleDirectoryView.onFailedSingleDirectory();
                    }
                } else {
                    // A null body, as Retrofit gives for a non-2xx status, is also a failure.
                    singleDirectoryView.onFailedSingleDirectory();
                }
            }

            @Override
            public void onFailure(Call<SingleDirectoryResponse> call, Throwable t) {
                // The throwable is dropped, and the view gets no detail on why the call failed.
                singleDirectoryView.onFailedSingleDirectory();
            }
        });
    }
}
