/*
 * Lists the directory categories for one city and lets the user open one or narrow the list by
 * typing in the action-bar search. The city id comes from the intent extra "ID" and is also stored
 * in a shared static field. A presenter loads the categories and answers through the success and
 * failure callbacks; on success they are sorted by name, the list is filled, and the loading
 * dialog is closed. A progress dialog is shown just before the request and dismissed in either
 * callback. Tapping a row opens the single-directory screen with the category id and the city id.
 */
package com.ralnerio.prakash.activity.activity;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.adapter.DirectoryAdapter;
import com.ralnerio.prakash.activity.model.CityCategoryPresenterImpl;
import com.ralnerio.prakash.activity.network.CityCategoryData;
import com.ralnerio.prakash.activity.presenter.CityCategoryPresenter;
import com.ralnerio.prakash.activity.util.GlobalVariable;
import com.ralnerio.prakash.activity.view.CityCategoryView;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DirectoryActivity extends AppCompatActivity implements CityCategoryView {

    private ListView lstCatList;
    Intent intent;
    String city = "";
    CityCategoryPresenter cityCategoryPresenter;
    ProgressDialog progressDialog;
    /**
     * The loaded categories, sorted by name. This is the same list object the presenter returned,
     * and row clicks index into it.
     */
    ArrayList<CityCategoryData> cityCategoryDataArrayList;
    ArrayList<CityCategoryData> cityCategoryDataFilter;
    private LinearLayout linNoDataFound;
    private TextView txtDir;
    /**
     * Created on a successful load; search typing filters through it, so it stays null until then.
     */
    DirectoryAdapter directoryAdapter;
    ArrayAdapter<String> arrayAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is not cancellable, so once shown only the callbacks below close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading");
        progressDialog.setCancelable(false);
        setContentView(R.layout.activity_directory);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorOne)));
        intent = getIntent();
        // The intent must carry extras with "ID"; without extras getExtras() returns null and this
        // line throws.
        city = intent.getExtras().getString("ID");
        // Stores the city id in shared static state that outlives this screen, overwriting any
        // earlier city.
        GlobalVariable.globalCityID = city;
        cityCategoryDataFilter = new ArrayList<CityCategoryData>();
        cityCategoryPresenter = new CityCategoryPresenterImpl(DirectoryActivity.this);
        lstCatList = findViewById(R.id.lstCatList);
        linNoDataFound = findViewById(R.id.linNoDataFound);
        txtDir = findViewById(R.id.txtDir);
        Typeface t = Typeface.createFromAsset(getAssets(), "proximareg.otf");
        txtDir.setTypeface(t);
        if (checkInternetConenction()) {
            progressDialog.show();
            cityCategoryPresenter.displayListofCategories(city);
        } else {
            Toast.makeText(this, "No Internet Connected", Toast.LENGTH_SHORT).show();
        }
        lstCatList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(DirectoryActivity.this, SingleDirectoryActivity.class);
                // The category id goes under "a" and the city under "ID", the keys the next screen
                // reads.
                i.putExtra("a", cityCategoryDataArrayList.get(position).getCatId());
                i.putExtra("ID", city);
                startActivity(i);
            }
        });
    }

    @Override
    public void onSuccessCityCategory(ArrayList<CityCategoryData> cityCategoryDataList) {
        cityCategoryDataArrayList = cityCategoryDataList;
        // Sorting happens in place on the presenter's list. The name list and the adapter built
        // below therefore both see the sorted order, and row positions match
        // cityCategoryDataArrayList.
        Collections.sort(cityCategoryDataArrayList, new CategoryNameComparator());
        linNoDataFound.setVisibility(View.GONE);
        lstCatList.setVisibility(View.VISIBLE);
        ArrayList<String> name = new ArrayList<String>();
        for (int i = 0; i < cityCategoryDataList.size(); i++) {
            name.add(cityCategoryDataList.get(i).getCatName());
        }
        directoryAdapter = new DirectoryAdapter(DirectoryActivity.this, cityCategoryDataList);
        arrayAdapter = new ArrayAdapter<String>(DirectoryActivity.this, android.R.layout.simple_list_item_1, name);
        lstCatList.setAdapter(directoryAdapter);
        progressDialog.dismiss();
    }

    @Override
    public void onFailedCityCategory() {
        progressDialog.dismiss();
        linNoDataFound.setVisibility(View.VISIBLE);
        lstCatList.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        SearchView searchView = null;
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        if (searchView != null) {
            // Links the search view to this activity's searchable configuration through the system
            // search service.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning true marks the submit as handled, so only this toast runs and the
                // search view performs no default search action.
                Toast.makeText(DirectoryActivity.this, "Query Inserted", Toast.LENGTH_SHORT).show();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // the adapter exists only once categories have loaded
                if (directoryAdapter != null) {
                    directoryAdapter.filter(s);
                }
                Log.w("Lang", s);
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    public boolean isInternetAvailable() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        try {
            InetAddress ipAddr = InetAddress.getByName("www.google.com");
            return !ipAddr.equals("");
        } catch (UnknownHostException e) {

        }
        return false;
    }

    /**
     * Returns true if the mobile or Wi-Fi network is connected or connecting. Otherwise it returns
     * false, toasting "Not Connected" only when at least one of them reports DISCONNECTED. With
     * mobile UNKNOWN and Wi-Fi DISCONNECTED it toasts; with both UNKNOWN it does not.
     */
    private boolean checkInternetConenction() {

        // get Connectivity Manager object to check connection
        ConnectivityManager con_manager = (ConnectivityManager)
                getSystemService(DirectoryActivity.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = con_manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = con_manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A device without a mobile or Wi-Fi radio has no info for it.
        NetworkInfo.State mobileState = mobile == null ? NetworkInfo.State.UNKNOWN : mobile.getState();
        NetworkInfo.State wifiState = wifi == null ? NetworkInfo.State.UNKNOWN : wifi.getState();

        // Check for network connections
        if (mobileState == NetworkInfo.State.CONNECTED
                || mobileState == NetworkInfo.State.CONNECTING
                || wifiState == NetworkInfo.State.CONNECTING
                || wifiState == NetworkInfo.State.CONNECTED) {
            return true;
        }

        // Check for Not connected
        else if (mobileState == NetworkInfo.State.DISCONNECTED
                || wifiState == NetworkInfo.State.DISCONNECTED) {

            Toast.makeText(this, " Not Connected ", Toast.LENGTH_LONG).show();
            return false;
        }
        return false;
    }

    /**
     * Orders categories by String.compareTo on their names, which compares character codes, so
     * case matters: "Zoo" sorts before "apple" because capitals come first.
     */
    public class CategoryNameComparator implements Comparator<CityCategoryData> {
        public int compare(CityCategoryData left, CityCategoryData right) {
            return left.getCatName().compareTo(right.getCatName());
        }
    }
}
