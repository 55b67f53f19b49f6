/*
 * Declares the callbacks for loading newspapers: the newspaper list on success, or a failure
 * signal.
 */
package com.ralnerio.prakash.activity.view;

import com.ralnerio.prakash.activity.network.NewspaperData;

import java.util.ArrayList;

public interface NewspaperView {

    void onSuccessNewsLoading(ArrayList<NewspaperData> arrNews);

    void onFailedNewsLoading();

}
