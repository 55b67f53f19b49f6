/*
 * Registers a blood donor with the server and reports the result to an AddDonorView. addDonor
 * packs the city id, blood group, name, number and status into an AddDonorResponse. That object is
 * sent as the request body and also parsed as the reply. The call is then enqueued and the method
 * returns at once. Success is signalled only when a body arrives and its error flag is false;
 * every other outcome calls onFailedDonorAdded.
 */
package com.ralnerio.prakash.activity.model;

import com.ralnerio.prakash.activity.network.APIClient;
import com.ralnerio.prakash.activity.network.APIInterface;
import com.ralnerio.prakash.activity.network.AddDonorResponse;
import com.ralnerio.prakash.activity.presenter.AddDonorPresenter;
import com.ralnerio.prakash.activity.view.AddDonorView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddDonorPresenterImpl implements AddDonorPresenter {

    AddDonorView addDonorView;
    /**
     * Recreated from the shared APIClient on every addDonor call.
     */
    APIInterface apiInterface;

    public AddDonorPresenterImpl(AddDonorView addDonorView) {
        this.addDonorView = addDonorView;
    }

    @Override
    public void addDonor(String cityId, String bloodGroup, String name, String number, String status) {

        apiInterface = APIClient.getClient().create(APIInterface.class);

        // Argument order follows the constructor: city id, blood group, name, number, status.
        AddDonorResponse addDonorResponse = new AddDonorResponse(cityId, bloodGroup,
                name, number, status);

        Call<AddDonorResponse> addDonorResponseCall = apiInterface.addDonor(addDonorResponse);

        addDonorResponseCall.enqueue(new Callback<AddDonorResponse>() {
            @Override
            public void onResponse(Call<AddDonorResponse> call, Response<AddDonorResponse> response) {
                AddDonorResponse addDonorResponse1 = response.body();

                // A null body covers non-2xx status codes and empty replies.
                if (addDonorResponse1 != null) {
                    if (!addDonorResponse1.isError()) {
                        addDonorView.onSuccessDonorAdded();
                    } else {
                        addDonorView.onFailedDonorAdded();
                    }
                } else {
                    addDonorView.onFailedDonorAdded();
                }
            }

            @Override
            public void onFailure(Call<AddDonorResponse> call, Throwable t) {
                // Covers transport failures such as no connectivity or a reply that cannot be
                // parsed.
                addDonorView.onFailedDonorAdded();
            }
        });
    }
}
