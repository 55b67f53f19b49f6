/*
 * Feeds a ViewPager pages built from a list of drawable resource ids. For each position,
 * instantiateItem inflates slidingimages_layout, stretches that position's drawable to fill the
 * image view, adds the page to the pager and returns the page view itself as its key. destroyItem
 * and isViewFromObject rely on that key being the view. The page count is the list size, and the
 * adapter neither saves nor restores pager state.
 */
package com.ralnerio.prakash.activity.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.ralnerio.prakash.R;

import java.util.ArrayList;

public class SlidingImage_Adapter extends PagerAdapter {


    SharedPreferences sharedPreferences;
    /**
     * Holds the caller's list reference, so later changes to it need notifyDataSetChanged before
     * the pager sees them.
     */
    private ArrayList<Integer> IMAGES;
    private LayoutInflater inflater;

    private Context context;


    public SlidingImage_Adapter(Context context, ArrayList<Integer> IMAGES) {
        this.context = context;
        this.IMAGES = IMAGES;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, so it can be removed from the
        // container directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }


    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // attachToRoot is false so that only the addView call below attaches the page, avoiding a
        // second attach.
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);

        ImageView imageView = imageLayout
                .findViewById(R.id.image);

        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // FIT_XY stretches the drawable to the view's width and height without keeping its aspect
        // ratio.
        imageView.setImageResource(IMAGES.get(position));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Equality with the key holds because each page is its own key.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }



}
