// Stand-in for the banner slider library, which no registry here serves: a view that shows its
// adapter's slides one at a time and moves to the next every interval, looping.
package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class Slider extends FrameLayout {
    private static ImageLoadingService imageLoadingService;
    private final ImageSlideViewHolder holder;
    private SliderAdapter adapter;
    private int interval = 5000;
    private int position;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            showSlide(position + 1);
        }
    };

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        holder = new ImageSlideViewHolder(imageView);
    }

    public static void init(ImageLoadingService service) {
        imageLoadingService = service;
    }

    public static ImageLoadingService getImageLoadingService() {
        if (imageLoadingService == null) {
            throw new IllegalStateException("Call Slider.init before showing slides");
        }
        return imageLoadingService;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setAdapter(SliderAdapter adapter) {
        this.adapter = adapter;
        showSlide(0);
    }

    private void showSlide(int index) {
        removeCallbacks(next);
        int count = adapter.getItemCount();
        if (count == 0) {
            return;
        }
        position = index % count;
        adapter.onBindImageSlide(position, holder);
        postDelayed(next, interval);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
