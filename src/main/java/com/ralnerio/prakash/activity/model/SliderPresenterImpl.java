/*
 * Requests slider items for a page and reports them to the view given at construction.
 * listofSlides sends the page in a SliderResponse through listSlider without blocking. The
 * Retrofit callback checks for a body and a text error flag, then calls onSuccessSlider with the
 * slider data or onFailedSlider.
 */
package com.ralnerio.prakash.activity.model;

import com.ralnerio.prakash.activity.network.APIClient;
import com.ralnerio.prakash.activity.network.APIInterface;
import com.ralnerio.prakash.activity.network.SliderResponse;
import com.ralnerio.prakash.activity.presenter.SliderPresenter;
import com.ralnerio.prakash.activity.view.SliderView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads slider items for the given page and reports them to the view.
 */
public class SliderPresenterImpl implements SliderPresenter {

    APIInterface apiInterface;
    SliderView sliderView;

    public SliderPresenterImpl(SliderView sliderView) {

        this.sliderView = sliderView;
    }

    @Override
    public void listofSlides(String page) {

        // A new client interface is built on each call, so the field holds the one made most
        // recently.
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // The page is passed unchanged in the body, which uses the reply type.
        SliderResponse sliderResponse=new SliderResponse(page);

        Call<SliderResponse> sliderResponseCall=apiInterface.listSlider(sliderResponse);

        sliderResponseCall.enqueue(new Callback<SliderResponse>() {
            @Override
            public void onResponse(Call<SliderResponse> call, Response<SliderResponse> response) {

                SliderResponse sliderResponse = response.body();

                if (sliderResponse!=null)
                {
                    // The error field is compared as a string. Only the exact value "false" is
                    // success, so "true", "False" or any other text falls through to
                    // onFailedSlider.
                    if (sliderResponse.getError().equals("false"))
                    {
                        sliderView.onSuccessSlider(sliderResponse.getSliderData());
                    }else {
                        sliderView.onFailedSlider();
                    }

                }else {
                    // A null body, which Retrofit gives for a non-2xx status, counts as a failure.
                    sliderView.onFailedSlider();
                }

            }

            @Override
            public void onFailure(Call<SliderResponse> call, Throwable t) {
                // Network and parse failures reach the view as a bare failure, and the throwable
                // is not passed on.
                sliderView.onFailedSlider();
            }
        });
    }
}
