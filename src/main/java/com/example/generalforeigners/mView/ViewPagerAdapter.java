/*
 * PagerAdapter that builds one centre-cropped ImageView per page and loads the URL of picture
 * position % size into it with Glide. The view is added to the container, returned as the page key
 * and removed again in destroyItem. A registered BannerListener gets the real picture index and
 * URL when a page is tapped.
 */
package com.example.generalforeigners.mView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Banner adapter for AutoScrollViewPager. With more than one picture the page count is endless
 * and page p shows picture p % size, so the pager can keep moving forward.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private final ArrayList<String> data;
    private final Context context;
    private BannerListener listener;

    public ViewPagerAdapter(ArrayList<String> data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * The number of real pictures.
     */
    public int getPictureCount() {
        return data.size();
    }

    @Override
    public int getCount() {
        // With one picture the count is 1, and with none it is 0, so instantiateItem is not called
        // on an empty list.
        return data.size() > 1 ? Integer.MAX_VALUE : data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Example: with 3 pictures, page 7 shows 7 % 3 = 1, the second URL.
        final int real = position % data.size();
        final String url = data.get(real);
        // A null context falls back to the container's.
        Context c = context != null ? context : container.getContext();
        ImageView imageView = new ImageView(c);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(c).load(url).into(imageView);
        // The listener is read at click time, so one set after pages exist still works.
        imageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.ItemClick(real, url);
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setItemClickListener(BannerListener listener) {
        this.listener = listener;
    }

    public interface BannerListener {
        void ItemClick(int postion, String data);
    }
}
