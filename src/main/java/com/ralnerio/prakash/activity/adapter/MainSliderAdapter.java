/*
 * Feeds the banner slider from a list of SliderData, with one slide per entry, binding each slide
 * to its image URL.
 */
package com.ralnerio.prakash.activity.adapter;

import com.ralnerio.prakash.activity.network.SliderData;
import com.ralnerio.prakash.activity.util.GlobalVariable;

import java.util.ArrayList;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * Banner slides; each image is GlobalVariable.imageURL followed by the slide's image path.
 */
public class MainSliderAdapter extends SliderAdapter {

    ArrayList<SliderData> sliderData;

    public MainSliderAdapter(ArrayList<SliderData> sliderData) {
        // The caller's list is kept, not copied, so the slide count follows it.
        this.sliderData = sliderData;
    }

    @Override
    public int getItemCount() {
        return sliderData.size();
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder) {
        // The holder gets imageURL joined directly to the slide's image path.
        imageSlideViewHolder.bindImageSlide(GlobalVariable.imageURL + sliderData.get(position).getSliderImage());
    }
}
