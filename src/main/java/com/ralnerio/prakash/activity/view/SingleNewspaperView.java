/*
 * Declares the callbacks for loading one newspaper: its list of pages or items, or a failure
 * signal.
 */
package com.ralnerio.prakash.activity.view;

import com.ralnerio.prakash.activity.network.SingleNewspaperData;

import java.util.ArrayList;

public interface SingleNewspaperView {

    void onSuccessSingleNewspaper(ArrayList<SingleNewspaperData> arrNewsPapers);

    void onFailedSingleNewspaper();

}
