/*
 * Opens the directory section with a list of cities. A presenter loads them and answers through
 * the success and failure callbacks, which fill the list or show the empty-state panel and close
 * the loading dialog. Tapping a city opens the category screen for that city, passing its id as
 * "ID", and a separate icon opens the screen for adding a directory entry. The request is sent
 * only if the connectivity check passes, and the progress dialog is shown just before it.
 */
package com.ralnerio.prakash.activity.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.adapter.CityListAdapter;
import com.ralnerio.prakash.activity.model.CityPresenterImpl;
import com.ralnerio.prakash.activity.network.CityData;
import com.ralnerio.prakash.activity.presenter.CityPresenter;
import com.ralnerio.prakash.activity.view.CityView;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

public class DirectoryFirstActivity extends AppCompatActivity implements CityView{

    private ImageView imgBack,imgAddDir;
    private TextView txtTitle, txtDir;
    private ListView lstCatList;
    CityPresenter cityPresenter;
    private LinearLayout linNoDataFound;
    /**
     * Set only in onSuccess. Row clicks read from it, and rows exist only after that callback
     * gives the list an adapter.
     */
    ArrayList<CityData> cityData;
    /**
     * Not cancellable, so once shown it closes only in onSuccess or onFailed.
     */
    ProgressDialog progressBar;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory_first);
        imgBack = findViewById(R.id.imgBack);
        txtTitle = findViewById(R.id.txtTitle);
        lstCatList = findViewById(R.id.lstCatList);
        linNoDataFound = findViewById(R.id.linNoDataFound);
        txtDir = findViewById(R.id.txtDir);
        imgAddDir=findViewById(R.id.imgAddDir);
        progressBar = new ProgressDialog(DirectoryFirstActivity.this);
        progressBar.setMessage("Loading...");
        progressBar.setCancelable(false);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The add icon opens the entry form whether or not the city list has loaded.
        imgAddDir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(DirectoryFirstActivity.this,AddDirectoryActivity.class);
                startActivity(i);
            }
        });
        Typeface t = Typeface.createFromAsset(getAssets(), "proximareg.otf");
        txtTitle.setTypeface(t);
        txtDir.setTypeface(t);
        cityPresenter = new CityPresenterImpl(DirectoryFirstActivity.this);
        if (checkInternetConenction()){
            progressBar.show();
            cityPresenter.listOfCity("");
        }else{
            // If the check above already showed "Not Connected", this toast follows it. No dialog
            // or request is started, so the list keeps its layout default.
            Toast.makeText(this, "No Internet Connected", Toast.LENGTH_SHORT).show();
        }
        lstCatList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(DirectoryFirstActivity.this, DirectoryActivity.class);
                // DirectoryActivity reads this city id from the "ID" extra and requests that
                // city's categories.
                i.putExtra("ID", cityData.get(position).getCityId());
                startActivity(i);
            }
        });
    }

    @Override
    public void onSuccess(ArrayList<CityData> cityData) {
        this.cityData=cityData;
        lstCatList.setVisibility(View.VISIBLE);
        linNoDataFound.setVisibility(View.GONE);
        CityListAdapter ca = new CityListAdapter(this, cityData);
        lstCatList.setAdapter(ca);
        // The dialog closes only after the adapter is in place, so the list is already filled when
        // it disappears.
        progressBar.dismiss();
    }

    @Override
    public void onFailed() {
        progressBar.dismiss();
        lstCatList.setVisibility(View.GONE);
        linNoDataFound.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNotAuthenticated() {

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
     * Connected or connecting on either network gives true; otherwise it gives false, with a "Not
     * Connected" toast only if one of them reports DISCONNECTED. A phone on Wi-Fi with mobile data
     * off, for example, reports Wi-Fi CONNECTED and returns true.
     */
    private boolean checkInternetConenction() {
        ConnectivityManager con_manager = (ConnectivityManager)
                getSystemService(DirectoryFirstActivity.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = con_manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = con_manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A device without a mobile or Wi-Fi radio has no info for it.
        NetworkInfo.State mobileState = mobile == null ? NetworkInfo.State.UNKNOWN : mobile.getState();
        NetworkInfo.State wifiState = wifi == null ? NetworkInfo.State.UNKNOWN : wifi.getState();

        if (mobileState == NetworkInfo.State.CONNECTED
                || mobileState == NetworkInfo.State.CONNECTING
                || wifiState == NetworkInfo.State.CONNECTING || wifiState == NetworkInfo.State.CONNECTED) {
            return true;
        } else if (mobileState == NetworkInfo.State.DISCONNECTED
                || wifiState == NetworkInfo.State.DISCONNECTED) {

            Toast.makeText(this, " Not Connected ", Toast.LENGTH_LONG).show();
            return false;
        }
        return false;
    }

}
