/*
 * Sends a new directory entry (name, number, address, city, category) to the server and reports
 * the outcome to an AddDirectoryView. addData wraps the five values in an AddDirResponse, which
 * serves as both the request body and the response type. It posts the entry through
 * APIInterface.addDir and enqueues the call, so it returns before any answer arrives. The view
 * later gets one of onSuccessAddDir or onFailedAddDir for each request.
 */
package com.ralnerio.prakash.activity.model;

import com.ralnerio.prakash.activity.network.APIClient;
import com.ralnerio.prakash.activity.network.APIInterface;
import com.ralnerio.prakash.activity.network.AddDirResponse;
import com.ralnerio.prakash.activity.presenter.AddCategoryPresenter;
import com.ralnerio.prakash.activity.view.AddDirectoryView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddDirPresenterImpl implements AddCategoryPresenter {

    /**
     * The view that receives the result callbacks; it is set once in the constructor.
     */
    AddDirectoryView addDirectoryView;
    /**
     * Rebuilt from APIClient on each addData call, not in the constructor.
     */
    APIInterface apiInterface;

    public AddDirPresenterImpl(AddDirectoryView addDirectoryView) {
        this.addDirectoryView = addDirectoryView;
    }

    @Override
    public void addData(String name, String number, String address, String city, String category) {

        apiInterface = APIClient.getClient().create(APIInterface.class);

        // The constructor takes the category before the city, the reverse of this method's
        // parameters, so each argument must stay in its slot.
        AddDirResponse addDirResponse = new AddDirResponse(name,
                number,address,category,city);

        Call<AddDirResponse> addDirResponseCall = apiInterface.addDir(addDirResponse);

        // enqueue runs the request asynchronously, so the view learns the outcome only through the
        // callback below.
        addDirResponseCall.enqueue(new Callback<AddDirResponse>() {
            @Override
            public void onResponse(Call<AddDirResponse> call, Response<AddDirResponse> response) {
                AddDirResponse addDirResponse1 = response.body();

                // Retrofit gives a null body for non-2xx replies or an empty reply, and that
                // counts as a failure just like a server error flag.
                if (addDirResponse1 != null) {
                    if (!addDirResponse1.isError()) {
                        addDirectoryView.onSuccessAddDir();
                    } else {
                        addDirectoryView.onFailedAddDir();
                    }
                } else {
                    addDirectoryView.onFailedAddDir();
                }
            }

            @Override
            public void onFailure(Call<AddDirResponse> call, Throwable t) {
                // Network errors and responses that cannot be converted land here and are treated
                // the same as a server-side error.
                addDirectoryView.onFailedAddDir();
            }
        });

    }
}
