/*
 * Fetches a list of items from the server without blocking and reports the outcome to the view
 * given at construction. prakashList builds a client, sends an empty request object through
 * listImages, and the Retrofit callback passes on either the item list or a failure. The view's
 * onFailed gets no reason, so a network error, an empty reply and a server-flagged error all look
 * the same to it.
 */
package com.ralnerio.prakash.activity.model;

import com.ralnerio.prakash.activity.network.APIClient;
import com.ralnerio.prakash.activity.network.APIInterface;
import com.ralnerio.prakash.activity.network.PrakashResponse;
import com.ralnerio.prakash.activity.presenter.PrakashPresenter;
import com.ralnerio.prakash.activity.view.PrakashView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrakashPresenterImpl implements PrakashPresenter {
    APIInterface apiInterface;
    PrakashView prakashView;
    public PrakashPresenterImpl(PrakashView prakashView) {
        this.prakashView = prakashView;
    }

    @Override
    public void prakashList() {

        // A new client interface is created on every call and stored in the field, which therefore
        // holds whatever the latest call made.
        apiInterface = APIClient.getClient().create(APIInterface.class);//GET THE CLIENT

        PrakashResponse prakashResponse=new PrakashResponse();

        // The request body is a fresh PrakashResponse with nothing set, and the reply is parsed
        // into the same type.
        Call<PrakashResponse> prakashResponseCall=apiInterface.listImages(prakashResponse);

        prakashResponseCall.enqueue(new Callback<PrakashResponse>() {//ENQUEUE AN ASSYNC REQUEST
            @Override
            public void onResponse(Call<PrakashResponse> call, Response<PrakashResponse> response) {//LISTEN FOR RESPONSE

                PrakashResponse prakashResponse=response.body();

                // Retrofit gives a null body for a non-2xx status, so that case goes to onFailed
                // just like an error flag from the server.
                if (prakashResponse!=null)
                {
                    if (prakashResponse.isError())
                    {
                        prakashView.onFailed();
                    }else {
                        prakashView.onSuccess(prakashResponse.getPrakashDataArrayList());
                    }

                }else {
                    prakashView.onFailed();
                }


            }

            @Override
            public void onFailure(Call<PrakashResponse> call, Throwable t) {
                prakashView.onFailed();
            }
        });


    }
}
