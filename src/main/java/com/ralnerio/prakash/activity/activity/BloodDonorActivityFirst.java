/*
 * Shows the donors-by-city screen for one blood type. The blood type arrives in the launching
 * intent, becomes the screen title, and filters a city lookup, while a separate slide request
 * fills a banner slider. Two presenters answer through the view callbacks here: one returns slides
 * and the other returns the filtered city list, and each callback fills its own widget. Tapping a
 * city opens the single-donor screen with that city's id and the same blood type. Both requests
 * are sent only when the connectivity check passes.
 */
package com.ralnerio.prakash.activity.activity;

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
import com.ralnerio.prakash.activity.adapter.BloodCityListAdapter;
import com.ralnerio.prakash.activity.adapter.MainSliderAdapter;
import com.ralnerio.prakash.activity.model.BloodActivityPresenterImpl;
import com.ralnerio.prakash.activity.model.SliderPresenterImpl;
import com.ralnerio.prakash.activity.network.FilterCityData;
import com.ralnerio.prakash.activity.network.SliderData;
import com.ralnerio.prakash.activity.presenter.BloodActivityFirstPresenter;
import com.ralnerio.prakash.activity.presenter.SliderPresenter;
import com.ralnerio.prakash.activity.util.PicassoImageLoadingService;
import com.ralnerio.prakash.activity.view.BloodActivityFirstView;
import com.ralnerio.prakash.activity.view.SliderView;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;

import ss.com.bannerslider.Slider;

public class BloodDonorActivityFirst extends AppCompatActivity implements BloodActivityFirstView,SliderView {

    private ImageView imgBack;
    private TextView txtTitle, txtDir;
    private Slider slider;
    private ListView lstCatList;
    SliderPresenter sliderPresenter;
    /**
     * Holds the slide list after the Exit entry is removed; it is the same list object the
     * presenter passed in.
     */
    ArrayList<SliderData> sliderData;
    /**
     * Set only in onSuccessCityLoading. Row clicks index into it, which works because the list has
     * no adapter, and so no rows, until that callback runs.
     */
    ArrayList<FilterCityData> cityData;
    BloodActivityFirstPresenter bloodActivityFirstPresenter;
    private LinearLayout linNoDataFound;
    /**
     * Blood type taken from the intent extra "a". It is used as the title, as the filter for the
     * city request, and is passed on to the next screen.
     */
    String bloodType = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_donor_first);
        // The launching intent must carry extras; if it has none, getExtras() returns null and
        // this line throws before the screen is built.
        bloodType = getIntent().getExtras().getString("a");
        bloodActivityFirstPresenter = new BloodActivityPresenterImpl(this);
        imgBack = findViewById(R.id.imgBack);
        txtTitle = findViewById(R.id.txtTitle);
        lstCatList = findViewById(R.id.lstCatList);
        linNoDataFound = findViewById(R.id.linNoDataFound);
        txtDir = findViewById(R.id.txtDir);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Typeface t = Typeface.createFromAsset(getAssets(), "proximareg.otf");
        txtTitle.setTypeface(t);
        txtTitle.setText(bloodType);
        txtDir.setTypeface(t);
        lstCatList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(BloodDonorActivityFirst.this, SingleBloodDonorActivity.class);
                i.putExtra("ID", cityData.get(position).getCityId());
                // Forwards the blood type under the same key "a" this screen read it from, next to
                // the city id under "ID".
                i.putExtra("a", bloodType);
                startActivity(i);
            }
        });
        sliderPresenter = new SliderPresenterImpl(BloodDonorActivityFirst.this);
        // The slider library needs an image loader registered before any slider gets an adapter,
        // so this runs before the slide request whose callback sets one.
        Slider.init(new PicassoImageLoadingService(this));
        if (checkInternetConenction()) {
            sliderPresenter.listofSlides("Home");
            bloodActivityFirstPresenter.listOfFilteredCity(bloodType);
        } else {
            // When the check itself has already toasted "Not Connected", this second message
            // follows it. Neither request is sent, so the slider and the list stay empty.
            Toast.makeText(this, "No Internet Connected", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccessSlider(ArrayList<SliderData> sliderData) {
        // Records the position of the last slide whose page type is "Exit". With two such slides,
        // for example at 1 and 4, index ends at 4 and only that one is removed.
        int index=-1;
        for(int i=0;i<sliderData.size();i++)
        {
            String type=sliderData.get(i).getPageType();
           if(type.equals("Exit"))
           {
               index=i;
           }
        }
        this.sliderData = sliderData;
        // the "Exit" slide belongs to the exit dialog, not the banner
        if (index >= 0) {
            this.sliderData.remove(index);
        }
        // Shuffles the same list stored in the field, so the banner order changes on each load.
        Collections.shuffle(sliderData);
        slider = findViewById(R.id.banner_slider1);
        // Advances the banner every 3000 ms, that is every three seconds.
        slider.setInterval(3000);
        MainSliderAdapter mainSliderAdapter = new MainSliderAdapter(sliderData);
        slider.setAdapter(mainSliderAdapter);
    }

    @Override
    public void onFailedSlider() {

    }

    @Override
    public void onSuccessCityLoading(ArrayList<FilterCityData> cityData) {
        this.cityData = cityData;
        // Showing the list and hiding the empty-state panel here undoes whatever
        // onFailedCityLoading set earlier.
        lstCatList.setVisibility(View.VISIBLE);
        linNoDataFound.setVisibility(View.GONE);
        BloodCityListAdapter ca = new BloodCityListAdapter(BloodDonorActivityFirst.this, cityData);
        lstCatList.setAdapter(ca);
    }

    @Override
    public void onFailedCityLoading() {
        lstCatList.setVisibility(View.GONE);
        linNoDataFound.setVisibility(View.VISIBLE);
    }

    public boolean isInternetAvailable() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        try {
            InetAddress ipAddr = InetAddress.getByName("www.google.com");
            return !ipAddr.equals("");
        } catch (UnknownHostException e) {
            return false;
        }
    }

    /**
     * Returns true when either the mobile or the Wi-Fi network is connected or connecting. It
     * toasts and returns false when neither is and at least one is disconnected, and otherwise
     * returns false silently. For example, mobile DISCONNECTED with Wi-Fi CONNECTED returns true
     * because the first test wins, while both UNKNOWN falls through to the last return with no
     * toast.
     */
    private boolean checkInternetConenction() {
        ConnectivityManager con_manager = (ConnectivityManager)
                getSystemService(BloodDonorActivityFirst.CONNECTIVITY_SERVICE);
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
