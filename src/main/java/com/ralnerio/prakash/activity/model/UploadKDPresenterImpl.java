/*
 * Sends a KD entry to the server and reports success or failure to the view given at construction.
 * uploadKD packs the eight string values into an UploadKDResponse, posts it with uploadKD, and
 * queues the call. The callback calls onSuccessUpload only when a body arrives with its error flag
 * false, and onFailedUpload in every other case. No data from the reply reaches the view.
 */
package com.ralnerio.prakash.activity.model;

import com.ralnerio.prakash.activity.network.APIClient;
import com.ralnerio.prakash.activity.network.APIInterface;
import com.ralnerio.prakash.activity.network.UploadKDResponse;
import com.ralnerio.prakash.activity.presenter.UploadKDPresenter;
import com.ralnerio.prakash.activity.view.UploadKDView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uploads one KD entry, with its fields and images, and tells the view whether it worked.
 */
public class UploadKDPresenterImpl implements UploadKDPresenter {

    APIInterface apiInterface;
    UploadKDView uploadKDView;

    public UploadKDPresenterImpl(UploadKDView uploadKDView) {
        this.uploadKDView = uploadKDView;
    }

    @Override
    public void uploadKD(String image, String title, String desc, String type, String name, String number, String image2, String image3) {

        // A fresh client interface is made for each upload and stored in the field.
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // All eight values go in one body of the reply type. The argument order must match that
        // constructor.
        UploadKDResponse uploadKDResponse = new UploadKDResponse(image, title, desc, type, name, number, image2, image3);

        Call<UploadKDResponse> uploadKDResponseCall=apiInterface.uploadKD(uploadKDResponse);

        uploadKDResponseCall.enqueue(new Callback<UploadKDResponse>() {
            @Override
            public void onResponse(Call<UploadKDResponse> call, Response<UploadKDResponse> response) {
                UploadKDResponse uploadKDResponse = response.body();

                if (uploadKDResponse!=null)
                {
                    // getError is negated directly, so it is read as a boolean flag, unlike the
                    // text comparison in some of the other presenters.
                    if (!uploadKDResponse.getError())
                    {
                        uploadKDView.onSuccessUpload();
                    }else {
                        uploadKDView.onFailedUpload();
                    }
                }else {
                    // A null body, which Retrofit gives for a non-2xx status, is reported as a
                    // failed upload.
                    uploadKDView.onFailedUpload();
                }
            }

            @Override
            public void onFailure(Call<UploadKDResponse> call, Throwable t) {
                // Network errors and parse failures also count as a failed upload, and the view is
                // not told the cause.
                uploadKDView.onFailedUpload();
            }
        });

    }
}
