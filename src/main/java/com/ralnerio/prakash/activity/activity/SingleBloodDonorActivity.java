/*
 * Reads a city and a blood group from the starting intent, asks SingleBloodDonorPresenterImpl for
 * the matching donors, and gets them back through the SingleBloodView callbacks. On success the
 * donors go into a SingleBloodAdapter kept in a field, which the action bar's search box filters
 * as the text changes. The options menu and the data load are independent, so typing may happen
 * before the adapter exists. Failure hides the list and shows the no-data panel.
 */
package com.ralnerio.prakash.activity.activity;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.adapter.SingleBloodAdapter;
import com.ralnerio.prakash.activity.model.SingleBloodDonorPresenterImpl;
import com.ralnerio.prakash.activity.network.SingleBloodData;
import com.ralnerio.prakash.activity.presenter.SingleBloodPresenter;
import com.ralnerio.prakash.activity.view.SingleBloodView;

import java.util.ArrayList;

/**
 * Shows the donors of one city ("ID") and blood group ("a"), with a search box that filters them by
 * name. Tapping a donor dials the number.
 */
public class SingleBloodDonorActivity extends AppCompatActivity implements SingleBloodView {

    private ListView lstCatList;
    private LinearLayout linNoDataFound;
    private TextView txtDir;
    SingleBloodPresenter singleBloodPresenter;
    SingleBloodAdapter singleBloodAdapter;
    /**
     * These start as empty strings but are overwritten in onCreate with the extras.
     * Bundle.getString gives null for a missing key.
     */
    String city = "", bloodGroup = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory);
        // getSupportActionBar() must return a bar here, so the theme has to supply one.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorOne)));
        // The starting intent must carry extras; otherwise getExtras() returns null and this line
        // throws.
        city = getIntent().getExtras().getString("ID");
        bloodGroup = getIntent().getExtras().getString("a");
        lstCatList = findViewById(R.id.lstCatList);
        linNoDataFound = findViewById(R.id.linNoDataFound);
        txtDir = findViewById(R.id.txtDir);
        txtDir.setTypeface(Typeface.createFromAsset(getAssets(), "proximareg.otf"));
        singleBloodPresenter = new SingleBloodDonorPresenterImpl(this);
        singleBloodPresenter.listCityBloodDonor(city, bloodGroup);
    }

    @Override
    public void onSuccessBloodList(ArrayList<SingleBloodData> arr_SingleBloodData) {
        linNoDataFound.setVisibility(View.GONE);
        lstCatList.setVisibility(View.VISIBLE);
        // A new adapter replaces any earlier one. The search listener reads this field on every
        // change, so it always filters the latest adapter.
        singleBloodAdapter = new SingleBloodAdapter(this, arr_SingleBloodData);
        lstCatList.setAdapter(singleBloodAdapter);
    }

    @Override
    public void onFailedBloodList() {
        linNoDataFound.setVisibility(View.VISIBLE);
        lstCatList.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning true marks the submit as handled, so the SearchView takes no default
                // action. Filtering already happens on each keystroke.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // the adapter exists only once the donors have loaded
                if (singleBloodAdapter != null) {
                    singleBloodAdapter.filter(s);
                }
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
