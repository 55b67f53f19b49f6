/*
 * Adapts Picasso to the banner slider library's ImageLoadingService, so the slider loads each
 * banner from a URL or a resource id through the shared Picasso.get() instance. Every overload
 * calls fit(), which waits until the ImageView has been measured and then resizes the image to
 * exactly its bounds.
 */
package com.ralnerio.prakash.activity.util;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ss.com.bannerslider.ImageLoadingService;

public class PicassoImageLoadingService implements ImageLoadingService {

    public Context context;

    public PicassoImageLoadingService(Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        Picasso.get().load(url).fit().into(imageView);
    }

    @Override
    public void loadImage(int resource, ImageView imageView) {
        Picasso.get().load(resource).fit().into(imageView);
    }

    @Override
    public void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView) {
        // Shows placeHolder while the URL loads and switches to errorDrawable if the load fails.
        Picasso.get().load(url).placeholder(placeHolder).error(errorDrawable).fit().into(imageView);

    }
}
