/*
 * Loads the list of blood donor categories and delivers it to a BloodCategoryView.
 * listBloodCategory sends an empty BloodDonorCategoryResponse as the request body, enqueues the
 * call and returns immediately. This reply carries its error as a string rather than a boolean.
 * Only the exact value "false" leads to onSuccessBloodCategory with getBloodDonorCategoryData().
 * Any other value, a missing body or a transport failure calls onFailedBloodCategory.
 */
package com.ralnerio.prakash.activity.model;

import com.ralnerio.prakash.activity.network.APIClient;
import com.ralnerio.prakash.activity.network.APIInterface;
import com.ralnerio.prakash.activity.network.BloodDonorCategoryResponse;
import com.ralnerio.prakash.activity.presenter.BloodCategoryPresenter;
import com.ralnerio.prakash.activity.view.BloodCategoryView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BloodDonorCategoryPresenterImpl implements BloodCategoryPresenter {

    BloodCategoryView bloodCategoryView;
    APIInterface apiInterface;

    public BloodDonorCategoryPresenterImpl(BloodCategoryView bloodCategoryView) {
        this.bloodCategoryView = bloodCategoryView;
    }

    @Override
    public void listBloodCategory() {
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // No fields are set; the object only fills the request body parameter that the API method
        // takes.
        BloodDonorCategoryResponse bloodDonorCategoryResponse = new BloodDonorCategoryResponse();

        Call<BloodDonorCategoryResponse> bloodDonorCategoryResponseCall = apiInterface.listBloodDonorCat(bloodDonorCategoryResponse);

        bloodDonorCategoryResponseCall.enqueue(new Callback<BloodDonorCategoryResponse>() {
            @Override
            public void onResponse(Call<BloodDonorCategoryResponse> call, Response<BloodDonorCategoryResponse> response) {

                BloodDonorCategoryResponse bloodDonorCategoryResponse1 = response.body();

                if (bloodDonorCategoryResponse1 != null) {
                    // The string comparison is case-sensitive, so "False" or "0" is treated as an
                    // error just like "true".
                    if (bloodDonorCategoryResponse1.getError().equals("false")) {
                        bloodCategoryView.onSuccessBloodCategory(bloodDonorCategoryResponse1.getBloodDonorCategoryData());
                    } else {
                        bloodCategoryView.onFailedBloodCategory();
                    }
                } else {
                    // Reached for non-2xx status codes, where Retrofit leaves the body null.
                    bloodCategoryView.onFailedBloodCategory();
                }

            }

            @Override
            public void onFailure(Call<BloodDonorCategoryResponse> call, Throwable t) {
                bloodCategoryView.onFailedBloodCategory();
            }
        });
    }
}
