/*
 * Declares the callbacks for loading links: the link list on success, or a failure signal.
 */
package com.ralnerio.prakash.activity.view;

import com.ralnerio.prakash.activity.network.LinkData;

import java.util.ArrayList;

public interface LinkView {

    void onSuccessLinkList(ArrayList<LinkData> arrLinkData);

    void onFailedLinkList();
}
