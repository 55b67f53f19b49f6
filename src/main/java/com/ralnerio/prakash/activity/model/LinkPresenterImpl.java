/*
 * Fetches the list of links and hands it to a LinkView. listOfLinks posts an empty LinkResponse
 * through APIInterface.listOfLinks and enqueues the call, returning before the reply arrives. Only
 * a body whose error string is exactly "false" reaches onSuccessLinkList with getLinkData(). Any
 * other error text, a null body or a network failure calls onFailedLinkList.
 */
package com.ralnerio.prakash.activity.model;

import com.ralnerio.prakash.activity.network.APIClient;
import com.ralnerio.prakash.activity.network.APIInterface;
import com.ralnerio.prakash.activity.network.LinkResponse;
import com.ralnerio.prakash.activity.presenter.LinkPresenter;
import com.ralnerio.prakash.activity.view.LinkView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LinkPresenterImpl implements LinkPresenter {

    LinkView linkView;
    APIInterface apiInterface;

    public LinkPresenterImpl(LinkView linkView) {
        this.linkView = linkView;
    }

    @Override
    public void listOfLinks() {
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // Sent with no fields set; it only fills the request body parameter.
        LinkResponse linkResponse = new LinkResponse();

        Call<LinkResponse> linkResponseCall = apiInterface.listOfLinks(linkResponse);

        linkResponseCall.enqueue(new Callback<LinkResponse>() {
            @Override
            public void onResponse(Call<LinkResponse> call, Response<LinkResponse> response) {
                LinkResponse linkResponse1 = response.body();

                if (linkResponse1 != null) {
                    if (linkResponse1.getError().equals("false")) {
                        linkView.onSuccessLinkList(linkResponse1.getLinkData());
                    } else {
                        linkView.onFailedLinkList();
                    }
                } else {
                    // The body is null when the server answers with a non-2xx status or an empty
                    // reply.
                    linkView.onFailedLinkList();
                }
            }

            @Override
            public void onFailure(Call<LinkResponse> call, Throwable t) {
                // Called for connection problems and for replies that cannot be parsed.
                linkView.onFailedLinkList();
            }
        });

    }
}
