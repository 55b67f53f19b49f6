/*
 * Reads a city and a category from the starting intent, asks SingleDirectoryPresenterImpl for the
 * matching entries, and receives them through the SingleDirectoryView callbacks. A successful load
 * builds a SingleDirectoryAdapter and stores it in a field, and the search box in the action bar
 * filters that stored adapter on every text change. Menu creation and loading run independently,
 * so the search listener may fire before any adapter exists. On failure the list is hidden and the
 * no-data panel is shown.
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
import com.ralnerio.prakash.activity.adapter.SingleDirectoryAdapter;
import com.ralnerio.prakash.activity.model.SingleDirectoryPresenterImpl;
import com.ralnerio.prakash.activity.network.SingleDirectoryData;
import com.ralnerio.prakash.activity.presenter.SingleDirectoryPresenter;
import com.ralnerio.prakash.activity.view.SingleDirectoryView;

import java.util.ArrayList;

/**
 * Shows the directory entries of one city ("ID") and category ("a"), with a search box that filters
 * them by name. Tapping an entry dials its number.
 */
public class SingleDirectoryActivity extends AppCompatActivity implements SingleDirectoryView {

    private ListView lstCatList;
    private LinearLayout linNoDataFound;
    private TextView txtDir;
    SingleDirectoryPresenter singleDirectoryPresenter;
    SingleDirectoryAdapter singleDirectoryAdapter;
    /**
     * These start empty and are replaced in onCreate by the extras, which Bundle.getString returns
     * as null when a key is missing.
     */
    String city = "", category = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory);
        // This needs the theme to provide an action bar, since getSupportActionBar() is used
        // without a check.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorOne)));
        // The starting intent must carry extras; if getExtras() returns null, this line throws
        // before anything is loaded.
        city = getIntent().getExtras().getString("ID");
        category = getIntent().getExtras().getString("a");
        lstCatList = findViewById(R.id.lstCatList);
        linNoDataFound = findViewById(R.id.linNoDataFound);
        txtDir = findViewById(R.id.txtDir);
        txtDir.setTypeface(Typeface.createFromAsset(getAssets(), "proximareg.otf"));
        singleDirectoryPresenter = new SingleDirectoryPresenterImpl(this);
        singleDirectoryPresenter.listOfDirectory(city, category);
    }

    @Override
    public void onSuccessSingleDirectory(ArrayList<SingleDirectoryData> arr_SingleDirectoryData) {
        linNoDataFound.setVisibility(View.GONE);
        lstCatList.setVisibility(View.VISIBLE);
        // Each success builds a fresh adapter and replaces the field, and the query listener picks
        // up whichever adapter the field holds at the time.
        singleDirectoryAdapter = new SingleDirectoryAdapter(this, arr_SingleDirectoryData);
        lstCatList.setAdapter(singleDirectoryAdapter);
    }

    @Override
    public void onFailedSingleDirectory() {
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
                // Submitting is reported as handled, so the SearchView does nothing further. The
                // list is already filtered by onQueryTextChange as the user types.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // the adapter exists only once the entries have loaded
                if (singleDirectoryAdapter != null) {
                    singleDirectoryAdapter.filter(s);
                }
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
