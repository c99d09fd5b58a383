// Stand-in for the XPopup library's ImageViewerPopupView (the library is not served): a full-screen black
// pager of the images, each loaded by the image loader; a tap closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class ImageViewerPopupView extends BasePopupView {

    private final int position;
    private final List<Object> urls;
    private final OnSrcViewUpdateListener listener;
    private final XPopupImageLoader loader;

    public ImageViewerPopupView(Context context, int position, List<Object> urls,
                                OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
        super(context);
        this.position = position;
        this.urls = urls;
        this.listener = listener;
        this.loader = loader;
        setBackgroundColor(Color.BLACK);
    }

    @Override
    protected int getPopupWindowHeight() {
        return LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void onCreate() {
        ViewPager pager = new ViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pos) {
                // Each page is a plain ImageView, so there is no pinch zoom, page counter or save
                // button as in the library's viewer.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setOnClickListener(v -> dismiss());
                container.addView(imageView);
                loader.loadImage(pos, urls.get(pos), imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                listener.onSrcViewUpdate(ImageViewerPopupView.this, pos);
            }
        });
        pager.setCurrentItem(position, false);
        addView(pager);
    }
}
