/*
 * Loads the category list and delivers it to a CategoryView. loadCategory posts an empty
 * LoadCategoryResponse, enqueues the call and returns before the server answers. The reply's error
 * is a boolean here, so a body with isError() false passes getLoadCategoryData() to
 * onSuccessCategory. A true flag, a null body from a non-2xx or empty reply, or a transport
 * failure calls onFailedCategory.
 */
package com.ralnerio.prakash.activity.model;

import com.ralnerio.prakash.activity.network.APIClient;
import com.ralnerio.prakash.activity.network.APIInterface;
import com.ralnerio.prakash.activity.network.LoadCategoryResponse;
import com.ralnerio.prakash.activity.presenter.CategoryPresenter;
import com.ralnerio.prakash.activity.view.CategoryView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadCategoryPresenterImpl implements CategoryPresenter {

    CategoryView categoryView;
    /**
     * Built fresh from APIClient every time loadCategory runs.
     */
    APIInterface apiInterface;

    public LoadCategoryPresenterImpl(CategoryView categoryView) {
        this.categoryView = categoryView;
    }

    @Override
    public void loadCategory() {
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // No fields are set; it only serves as the request body.
        LoadCategoryResponse loadCategoryResponse = new LoadCategoryResponse();

        Call<LoadCategoryResponse> loadCategoryResponseCall = apiInterface.loadCategory(loadCategoryResponse);

        loadCategoryResponseCall.enqueue(new Callback<LoadCategoryResponse>() {
            @Override
            public void onResponse(Call<LoadCategoryResponse> call, Response<LoadCategoryResponse> response) {
                LoadCategoryResponse loadCategoryResponse1 = response.body();

                if (loadCategoryResponse1 != null) {
                    if (!loadCategoryResponse1.isError()) {
                        // The data is forwarded as is, so an empty list still counts as success.
                        categoryView.onSuccessCategory(loadCategoryResponse1.getLoadCategoryData());
                    } else {
                        categoryView.onFailedCategory();
                    }
                } else {
                    categoryView.onFailedCategory();
                }
            }

            @Override
            public void onFailure(Call<LoadCategoryResponse> call, Throwable t) {
                // Covers lost connections and replies that cannot be parsed.
                categoryView.onFailedCategory();
            }
        });

    }
}
