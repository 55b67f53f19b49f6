/*
 * Registers a user from a name, email, phone and city, and reports the result to the view passed
 * in. addUser sends the four values through addUser without blocking. Unlike the other presenters
 * here, each failure path gives the view a message: the server's own message, the HTTP status
 * text, or the exception text.
 */
package com.ralnerio.prakash.activity.model;

import com.ralnerio.prakash.activity.network.APIClient;
import com.ralnerio.prakash.activity.network.APIInterface;
import com.ralnerio.prakash.activity.network.UserAddResponse;
import com.ralnerio.prakash.activity.presenter.UserAddPresenter;
import com.ralnerio.prakash.activity.view.UserAddView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserAddPresenterImpl implements UserAddPresenter {

    APIInterface apiInterface;
    UserAddView userAddView;
    public UserAddPresenterImpl(UserAddView userAddView) {
        this.userAddView = userAddView;
    }

    @Override
    public void addUser(String name, String email, String phone, String city) {

        // Each call builds a new client interface and overwrites the field.
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // The name, email, phone and city are sent in a body that uses the reply type.
        UserAddResponse userAddResponse=new UserAddResponse(name,email,phone,city);

        Call<UserAddResponse> userAddResponseCall=apiInterface.addUser(userAddResponse);

        userAddResponseCall.enqueue(new Callback<UserAddResponse>() {
            @Override
            public void onResponse(Call<UserAddResponse> call, Response<UserAddResponse> response) {

                UserAddResponse userAddResponse = response.body();

                if (userAddResponse!=null){
                    // When the server flags an error, its message field is forwarded so the view
                    // can show why the request was refused.
                    if (userAddResponse.isError())
                    {
                        userAddView.onFailed(userAddResponse.getMessage());
                    }else {
                        userAddView.onSuccess();
                    }
                }else {
                    // no body: fall back to the HTTP status message
                    userAddView.onFailed(response.message());
                }

            }

            @Override
            public void onFailure(Call<UserAddResponse> call, Throwable t) {
                // For a transport or parse failure, the exception text is forwarded.
                // Throwable.getMessage can be null, so the view may receive null here.
                userAddView.onFailed(t.getMessage());
            }
        });

    }
}
