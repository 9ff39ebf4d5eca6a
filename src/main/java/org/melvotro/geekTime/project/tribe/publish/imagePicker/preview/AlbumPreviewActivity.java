/*
 * Previews the media of one album in a pager, with a check button for the item the screen was
 * opened on. extraInit starts the album load and sets the button from the current selection. When
 * the collection delivers its cursor, onAlbumMediaLoad reads it into items on an IO thread, then
 * initData fills the pager on the main thread. initAnimate builds two 200 ms animators that resize
 * and shift every live page's dWeb view, and onClick replays them in reverse directions, blocking
 * repeat taps for the same 200 ms.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.preview;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.core.app.BaseApplication;
import com.core.rxcore.GkSubscribe;
import com.core.util.StatusBarCompatUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Album;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.model.AlbumMediaCollection;

public class AlbumPreviewActivity extends BasePreviewActivity implements AlbumMediaCollection.AlbumMediaCallbacks {

    public static final String EXTRA_ALBUM = "extra_album";
    public static final String EXTRA_ITEM = "extra_item";

    /**
     * Reports back to this activity through the AlbumMediaCallbacks methods, and is released in
     * onDestroy.
     */
    private final AlbumMediaCollection mCollection = new AlbumMediaCollection();
    /**
     * Filled on an IO thread and read on the main thread only after that fill completes.
     */
    List<Item> items = new ArrayList<>();

    private final int statusBarHeight = StatusBarCompatUtil.getStatusBarHeight(BaseApplication.getContext());
    /**
     * Set on the first cursor delivery so that any later delivery is ignored.
     */
    public boolean isDataHadInit;


    /**
     * Cleared when a toolbar animation starts and restored by uiHandler 200 ms later.
     */
    private boolean isCanRunAnim = true;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    private void initData() {
        // An empty album leaves the pager untouched.
        if (items.isEmpty()) {
            return;
        }
        PreviewPagerAdapter adapter = (PreviewPagerAdapter) mPager.getAdapter();
        adapter.addAll(items);
        adapter.notifyDataSetChanged();

        Item item = getIntent().getParcelableExtra(EXTRA_ITEM);
        int index = items.indexOf(item);
        mPager.setCurrentItem(index, false);
        // Records the opening page as the previous position for later page-change handling.
        mPreviousPos = index;
    }

    @Override
    public void extraInit() {
        super.extraInit();
        mCollection.onCreate(this, this);

        Album album = getIntent().getParcelableExtra(EXTRA_ALBUM);
        mCollection.load(album);
        Item item = getIntent().getParcelableExtra(EXTRA_ITEM);
        // A countable spec shows the selection order, so an item picked third shows "3". Otherwise
        // only the selected state is shown.
        if (mSpec.countable) {
            int checkedNum = mSelectedCollection.checkedNumOf(item);
            if (checkedNum > 0) {
                tv_check_btn.setText(String.valueOf(checkedNum));
                tv_check_btn.setSelected(true);
            } else {
                tv_check_btn.setText("");
                tv_check_btn.setSelected(false);
            }
        } else {
            boolean selected = mSelectedCollection.isSelected(item);
            tv_check_btn.setText("");
            tv_check_btn.setSelected(selected);
        }
    }


    @Override
    public void initAnimate() {
        int mTopToolbarHeight = mTopToolbar.getHeight();
        int mBottomToolbarHeight = mBottomToolbar.getHeight();
        // Example: pager 1920, status bar 60, top toolbar 150 and bottom toolbar 120 give
        // maxHeight 1860 and minHeight 1860 - 150 - 120 + 60 = 1650.
        int mPagerHeight = mPager.getHeight() - statusBarHeight;
        maxHeight = mPagerHeight;
        minHeight = mPagerHeight - mTopToolbarHeight - mBottomToolbarHeight + statusBarHeight;


        // These start values are replaced in onClick before each run.
        codAnim = ValueAnimator.ofInt(minHeight, mPagerHeight).setDuration(200);
        codAnim.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();
            for (int i = 0; i < mAdapter.getCount(); i++) {
                PreviewItemFragment item = (PreviewItemFragment) mAdapter.getItem(i);
                // Skips pages whose fragment or view does not exist yet, or that are detached.
                if (item == null
                        || item.dWebParams == null
                        || item.dWeb == null
                        || item.isDetached()) {
                    continue;
                }
                item.dWebParams.height = animatedValue;
                item.dWeb.setLayoutParams(item.dWebParams);
            }
        });

        // Moves each page's top margin between the status bar height and the top toolbar height.
        codTopAnim = ValueAnimator.ofInt(statusBarHeight, mTopToolbarHeight).setDuration(200);
        codTopAnim.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();
            for (int i = 0; i < mAdapter.getCount(); i++) {
                PreviewItemFragment item = (PreviewItemFragment) mAdapter.getItem(i);
                if (item == null
                        || item.dWebParams == null
                        || item.dWeb == null
                        || item.isDetached()) {
                    continue;
                }
                item.dWebParams.topMargin = animatedValue;
                item.dWeb.setLayoutParams(item.dWebParams);
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void onAlbumMediaLoad(Cursor cursor) {
        if (isDataHadInit) {
            return;
        }
        isDataHadInit = true;

        Observable.create(new GkSubscribe<String>() {
                    @Override
                    public String execute() throws Throwable {
                        // Reads from the cursor's current position to its end. The returned string
                        // is not used.
                        while (cursor.moveToNext()) {
                            items.add(Item.valueOf(cursor));
                        }
                        return "";
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    // Avoids touching the pager after the activity has begun finishing.
                    if (isFinishing()) {
                        return;
                    }
                    initData();
                });
    }

    @Override
    public void onAlbumMediaReset() {
    }

    @Override
    public void onClick() {
        // 是否自动隐藏的开关
        boolean isAutoHide = mSpec.autoHideToobar;
        if (isAutoHide) {
            if (isCanRunAnim) {
                isCanRunAnim = false;
                // When the toolbars are hidden, the pages shrink to minHeight and drop below the
                // top toolbar. Otherwise they grow to maxHeight and rise to the status bar.
                if (mIsToolbarHide) {
                    codAnim.setIntValues(maxHeight, minHeight);
                    codTopAnim.setIntValues(statusBarHeight, mTopToolbar.getHeight());
                } else {
                    codAnim.setIntValues(minHeight, maxHeight);
                    codTopAnim.setIntValues(mTopToolbar.getHeight(), statusBarHeight);
                }

                codAnim.start();
                codTopAnim.start();

                super.onClick();
                // The delay equals the 200 ms animator duration, so the next tap waits for the
                // current run to end.
                uiHandler.postDelayed(() -> {
                    isCanRunAnim = true;
                }, 200);
            }

        }
    }

    @Override
    public void onDestroy() {
        // Releases the collection's loader before the base class tears down.
        mCollection.onDestroy();
        super.onDestroy();
    }
}
