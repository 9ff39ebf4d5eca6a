/*
 * Builds each pager page when ViewPager asks for it: a new BigImageView is made, its loader events
 * are forwarded one to one to the LoadCallback, and, when a TouchCallback is given, clicks, long
 * presses and raw-coordinate drags are forwarded too. The page fills the container and starts
 * loading the URL at its position; destroyItem removes it again. Pages are not reused, and either
 * callback may be null, in which case its events are dropped.
 */
package org.melvotro.geekTime.third.largeimage;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.piasy.biv.loader.ImageLoader;
import com.github.piasy.biv.view.BigImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One zoomable BigImageView page per image URL. Load events go to the LoadCallback, taps, long
 * presses and drags to the TouchCallback.
 */
public class PhotoPreviewAdapter extends PagerAdapter {

    /** Told how an image load goes. */
    public interface LoadCallback {
        void onLoadCacheHit(File img);

        void onLoadCacheMiss(File img);

        void onLoadStart();

        /**
         * progress is passed on unchanged from the image loader.
         */
        void onLoadProgress(int progress);

        void onLoadFinish();

        void onLoadSuccess(File img);

        void onLoadFail(Exception err);
    }

    /** Told of touches on a page. */
    public interface TouchCallback {
        void onDrag(float dx, float dy);

        void onDragFinish();

        void onPhotoLongClick();

        void onPhotoClick();
    }

    private final Context context;
    /**
     * Never null after construction; holds one entry per page.
     */
    private final List<String> urls;
    private final LoadCallback loadCallback;
    private final TouchCallback touchCallback;

    public PhotoPreviewAdapter(Context context, List<String> urls, LoadCallback loadCallback, TouchCallback touchCallback) {
        this.context = context;
        // A null list becomes an empty one, so getCount gives 0 instead of failing.
        this.urls = urls == null ? new ArrayList<>() : urls;
        this.loadCallback = loadCallback;
        this.touchCallback = touchCallback;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The object returned by instantiateItem is the page view itself, so identity is the test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BigImageView imageView = new BigImageView(context);
        // Each loader event is forwarded only when a loadCallback was given.
        imageView.setImageLoaderCallback(new ImageLoader.Callback() {
            @Override
            public void onCacheHit(int imageType, File image) {
                if (loadCallback != null) loadCallback.onLoadCacheHit(image);
            }

            @Override
            public void onCacheMiss(int imageType, File image) {
                if (loadCallback != null) loadCallback.onLoadCacheMiss(image);
            }

            @Override
            public void onStart() {
                if (loadCallback != null) loadCallback.onLoadStart();
            }

            @Override
            public void onProgress(int progress) {
                if (loadCallback != null) loadCallback.onLoadProgress(progress);
            }

            @Override
            public void onFinish() {
                if (loadCallback != null) loadCallback.onLoadFinish();
            }

            @Override
            public void onSuccess(File image) {
                if (loadCallback != null) loadCallback.onLoadSuccess(image);
            }

            @Override
            public void onFail(Exception error) {
                if (loadCallback != null) loadCallback.onLoadFail(error);
            }
        });
        if (touchCallback != null) {
            imageView.setOnClickListener(v -> touchCallback.onPhotoClick());
            imageView.setOnLongClickListener(v -> {
                touchCallback.onPhotoLongClick();
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
            imageView.setOnTouchListener(new View.OnTouchListener() {
                // Raw screen coordinates of the last ACTION_DOWN; each drag offset is measured
                // from here.
                private float downX;
                private float downY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = event.getRawX();
                            downY = event.getRawY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Offsets are totals since the finger went down, not steps: down at
                            // (100, 200), then a move to (130, 260), gives onDrag(30, 60).
                            touchCallback.onDrag(event.getRawX() - downX, event.getRawY() - downY);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // A cancelled gesture also counts as the end of a drag.
                            touchCallback.onDragFinish();
                            break;
                        default:
                            break;
                    }
                    // The image view still handles the touch (zoom, pan, clicks).
                    return false;
                }
            });
        }
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Each urls entry is parsed as a uri as it stands; position must be within urls.
        imageView.showImage(Uri.parse(urls.get(position)));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page view is discarded; the next visit to this position builds a new one.
        container.removeView((View) object);
    }
}
