/*
 * Takes the newspaper id from the "ID" extra, asks SingleNewspaperPresenterImpl for that paper,
 * and receives its pages through the SingleNewspaperView callbacks. Each page's image value
 * becomes one row of an ImageListAdapter, the same adapter LiveTVActivity uses. The rows have no
 * tap action. Failure hides the list and shows the no-data panel.
 */
package com.ralnerio.prakash.activity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.adapter.ImageListAdapter;
import com.ralnerio.prakash.activity.model.SingleNewspaperPresenterImpl;
import com.ralnerio.prakash.activity.network.SingleNewspaperData;
import com.ralnerio.prakash.activity.presenter.SingleNewspaperPresenter;
import com.ralnerio.prakash.activity.view.SingleNewspaperView;

import java.util.ArrayList;

/**
 * Shows the page images of the newspaper whose id comes under "ID".
 */
public class SingleNewspaperActivity extends AppCompatActivity implements SingleNewspaperView {

    private ListView lstCatList;
    private LinearLayout linNoDataFound;
    SingleNewspaperPresenter singleNewspaperPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory);
        lstCatList = findViewById(R.id.lstCatList);
        linNoDataFound = findViewById(R.id.linNoDataFound);
        singleNewspaperPresenter = new SingleNewspaperPresenterImpl(this);
        // getStringExtra returns null when the extra is absent or is not a String, and that null
        // is passed straight to the presenter.
        singleNewspaperPresenter.loadSingleNewspaper(getIntent().getStringExtra("ID"));
    }

    @Override
    public void onSuccessSingleNewspaper(ArrayList<SingleNewspaperData> arrNewsPapers) {
        // Only the image values are kept, in the order the pages arrive.
        ArrayList<String> images = new ArrayList<>();
        for (SingleNewspaperData data : arrNewsPapers) {
            images.add(data.getImage());
        }
        lstCatList.setAdapter(new ImageListAdapter(this, images));
    }

    @Override
    public void onFailedSingleNewspaper() {
        linNoDataFound.setVisibility(View.VISIBLE);
        lstCatList.setVisibility(View.GONE);
    }
}
