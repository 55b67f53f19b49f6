/*
 * Fetches one newspaper by its id and passes the result to the view given in the constructor.
 * loadSingleNewspaper places the id in a SingleNewsPaperResponse, sends it with singleNews, and
 * returns at once, since the call is queued rather than run in place. When the reply arrives, the
 * callback checks for a body and a text error flag, then calls either onSuccessSingleNewspaper
 * with the data or onFailedSingleNewspaper.
 */
package com.ralnerio.prakash.activity.model;

import com.ralnerio.prakash.activity.network.APIClient;
import com.ralnerio.prakash.activity.network.APIInterface;
import com.ralnerio.prakash.activity.network.SingleNewsPaperResponse;
import com.ralnerio.prakash.activity.presenter.SingleNewspaperPresenter;
import com.ralnerio.prakash.activity.view.SingleNewspaperView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingleNewspaperPresenterImpl implements SingleNewspaperPresenter {

    APIInterface apiInterface;
    SingleNewspaperView singleNewspaperView;
    public SingleNewspaperPresenterImpl(SingleNewspaperView singleNewspaperView) {
        this.singleNewspaperView = singleNewspaperView;
    }

    @Override
    public void loadSingleNewspaper(String id) {
        // Each load makes a fresh client interface and overwrites the field.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // The id is sent as given, with no check for null or empty input.
        SingleNewsPaperResponse singleNewsPaperResponse=new SingleNewsPaperResponse(id);

        Call<SingleNewsPaperResponse> singleNewsPaperResponseCall=apiInterface.singleNews(singleNewsPaperResponse);

        singleNewsPaperResponseCall.enqueue(new Callback<SingleNewsPaperResponse>() {
            @Override
            public void onResponse(Call<SingleNewsPaperResponse> call, Response<SingleNewsPaperResponse> response) {
                SingleNewsPaperResponse singleNewsPaperResponse = response.body();

                if (singleNewsPaperResponse!=null)
                {
                    // Only an error field equal to the exact string "false" counts as success. Any
                    // other value goes to the failure callback.
                    if (singleNewsPaperResponse.getError().equals("false"))
                    {
                        singleNewspaperView.onSuccessSingleNewspaper(singleNewsPaperResponse.getSingleNewspaperData());
                    }
                    else {
                        singleNewspaperView.onFailedSingleNewspaper();
                    }
                }else {
                    // Retrofit returns a null body for a non-2xx status, and that case is treated
                    // like a server error.
                    singleNewspaperView.onFailedSingleNewspaper();

                }
            }

            @Override
            public void onFailure(Call<SingleNewsPaperResponse> call, Throwable t) {
                // Transport errors and parse failures end up here without their cause reaching the
                // view.
                singleNewspaperView.onFailedSingleNewspaper();
            }
        });
    }
}
