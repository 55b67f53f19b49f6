/*
 * Builds the home screen from three independent loads, each through its own presenter that reports
 * back to this activity as the matching view. Home news fill lstNews, slides fill the banner, and
 * sponsored ads fill the grid. Section buttons are wired by the open helper to start their
 * screens. If the shared-preference flag for a logged-in user is false or absent, UserAddActivity
 * is started on top while this screen still finishes its setup underneath.
 */
package com.ralnerio.prakash.activity.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.adapter.MainSliderAdapter;
import com.ralnerio.prakash.activity.adapter.PrakashAdapter;
import com.ralnerio.prakash.activity.adapter.SponsoredGridAdapter;
import com.ralnerio.prakash.activity.model.PrakashPresenterImpl;
import com.ralnerio.prakash.activity.model.SliderPresenterImpl;
import com.ralnerio.prakash.activity.model.SponsoredAdsPresenterImpl;
import com.ralnerio.prakash.activity.network.PrakashData;
import com.ralnerio.prakash.activity.network.SliderData;
import com.ralnerio.prakash.activity.network.SponsoredAdsData;
import com.ralnerio.prakash.activity.presenter.PrakashPresenter;
import com.ralnerio.prakash.activity.presenter.SliderPresenter;
import com.ralnerio.prakash.activity.presenter.SponsoredAdsPresenter;
import com.ralnerio.prakash.activity.util.GlobalVariable;
import com.ralnerio.prakash.activity.util.PicassoImageLoadingService;
import com.ralnerio.prakash.activity.view.PrakashView;
import com.ralnerio.prakash.activity.view.SliderView;
import com.ralnerio.prakash.activity.view.SponsoredAdsView;

import java.util.ArrayList;

import ss.com.bannerslider.Slider;

/**
 * The home screen: home news, the "Home" banner, sponsored ads and a button for each section. A user
 * who has not registered is sent to UserAddActivity first; back asks before leaving.
 */
public class MainActivity extends AppCompatActivity implements PrakashView, SliderView, SponsoredAdsView {

    private Slider slider;
    private ListView lstNews;
    private GridView grdSponsored;
    PrakashPresenter prakashPresenter;
    SliderPresenter sliderPresenter;
    SponsoredAdsPresenter sponsoredAdsPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        slider = findViewById(R.id.banner_slider1);
        lstNews = findViewById(R.id.lstNews);
        grdSponsored = findViewById(R.id.grdSponsored);
        open(R.id.btnDirectory, DirectoryFirstActivity.class);
        open(R.id.btnBlood, BloodCategoryActivity.class);
        open(R.id.btnNewspaper, NewspaperActivity.class);
        open(R.id.btnLiveTV, LiveTVActivity.class);
        open(R.id.btnLink, LinkActivity.class);
        open(R.id.btnNotification, NotificationActivity.class);
        open(R.id.btnVideoAds, VideoAdsActivity.class);
        open(R.id.btnPressNote, UploadKDActivity.class);
        open(R.id.btnContact, ContactActivity.class);

        // A missing key reads as false, so a fresh install always opens UserAddActivity. The home
        // screen keeps loading beneath it.
        SharedPreferences sharedPreferences = getSharedPreferences(GlobalVariable.sharedName, MODE_PRIVATE);
        if (!sharedPreferences.getBoolean(GlobalVariable.isUserLoggedin, false)) {
            startActivity(new Intent(this, UserAddActivity.class));
        }

        // The image loader is installed before the presenters start, so it is in place before
        // onSuccessSlider gives the slider its adapter.
        Slider.init(new PicassoImageLoadingService(this));
        prakashPresenter = new PrakashPresenterImpl(this);
        sliderPresenter = new SliderPresenterImpl(this);
        sponsoredAdsPresenter = new SponsoredAdsPresenterImpl(this);
        prakashPresenter.prakashList();
        sliderPresenter.listofSlides("Home");
        sponsoredAdsPresenter.displayAds();
    }

    /**
     * Each call creates its own listener that captures its own screen class, which is why the
     * parameter is final. The buttons share no state.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so a back press never closes the screen by itself;
        // CustomExitDialog takes over from here.
        new CustomExitDialog(this).show();
    }

    @Override
    public void onSuccess(ArrayList<PrakashData> dataList) {
        lstNews.setAdapter(new PrakashAdapter(this, dataList));
    }

    /**
     * A failed news load leaves lstNews without an adapter, and nothing is shown in its place.
     */
    @Override
    public void onFailed() {

    }

    @Override
    public void onSuccessSlider(ArrayList<SliderData> arrSlider) {
        // Only non-Exit slides go into the banner. For slides with page types Home, Exit, Home,
        // the banner gets the first and third, and strExit gets the second one's image. With
        // several Exit slides, the last one's image is kept.
        ArrayList<SliderData> banner = new ArrayList<>();
        for (SliderData sliderData : arrSlider) {
            // the "Exit" slide is shown by the exit dialog, not in the banner
            if ("Exit".equals(sliderData.getPageType())) {
                GlobalVariable.strExit = sliderData.getSliderImage();
            } else {
                banner.add(sliderData);
            }
        }
        // The banner rotates every 3000 ms.
        slider.setInterval(3000);
        slider.setAdapter(new MainSliderAdapter(banner));
    }

    @Override
    public void onFailedSlider() {

    }

    @Override
    public void onSuccessSponsored(ArrayList<SponsoredAdsData> arrAddData) {
        grdSponsored.setAdapter(new SponsoredGridAdapter(this, arrAddData));
    }

    @Override
    public void onFailedSponsored() {

    }
}
