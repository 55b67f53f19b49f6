/*
 * Fetches the newspaper list and reports it to a NewspaperView. listOfNewspaper sends an empty
 * NewspaperResponse through listOfNewsPaper and enqueues the call, returning at once. When the
 * reply arrives, only an error string of exactly "false" leads to onSuccessNewsLoading with
 * getNewspaperData(). Any other string, a null body or a transport failure calls
 * onFailedNewsLoading.
 */
package com.ralnerio.prakash.activity.model;

import com.ralnerio.prakash.activity.network.APIClient;
import com.ralnerio.prakash.activity.network.APIInterface;
import com.ralnerio.prakash.activity.network.NewspaperResponse;
import com.ralnerio.prakash.activity.presenter.NewspaperPresenter;
import com.ralnerio.prakash.activity.view.NewspaperView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewspaperPresenterImpl implements NewspaperPresenter {

    NewspaperView newspaperView;
    /**
     * Recreated from APIClient on each request.
     */
    APIInterface apiInterface;

    public NewspaperPresenterImpl(NewspaperView newspaperView) {
        this.newspaperView = newspaperView;
    }

    @Override
    public void listOfNewspaper() {
        apiInterface = APIClient.getClient().create(APIInterface.class);

        NewspaperResponse newspaperResponse = new NewspaperResponse();

        Call<NewspaperResponse> newspaperResponseCall = apiInterface.listOfNewsPaper(newspaperResponse);

        newspaperResponseCall.enqueue(new Callback<NewspaperResponse>() {
            @Override
            public void onResponse(Call<NewspaperResponse> call, Response<NewspaperResponse> response) {
                NewspaperResponse newspaperResponse1 = response.body();

                if (newspaperResponse1 != null) {
                    // For example, an error value of "true" or "0" takes the failure branch.
                    if (newspaperResponse1.getError().equals("false")) {
                        newspaperView.onSuccessNewsLoading(newspaperResponse1.getNewspaperData());
                    } else {
                        newspaperView.onFailedNewsLoading();
                    }
                } else {
                    // Retrofit returns a null body for non-2xx responses and empty replies.
                    newspaperView.onFailedNewsLoading();
                }
            }

            @Override
            public void onFailure(Call<NewspaperResponse> call, Throwable t) {
                // Network errors and replies that cannot be parsed are reported the same way as
                // server errors.
                newspaperView.onFailedNewsLoading();
            }
        });
    }
}
