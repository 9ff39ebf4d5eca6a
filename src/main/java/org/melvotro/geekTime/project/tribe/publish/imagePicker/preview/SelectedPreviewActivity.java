/*
 * Previews a fixed list of already selected items taken from the launching intent's bundle,
 * loading them into the adapter with the check button already selected. When toolbar auto-hide is
 * on, a tap resizes every page's web view in step with the toolbars. One animator changes its
 * height and another its top margin, both over 200 ms, and a flag blocks new taps until they
 * finish.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.preview;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.core.app.BaseApplication;
import com.core.util.StatusBarCompatUtil;

import java.util.List;

import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;

public class SelectedPreviewActivity extends BasePreviewActivity {

    private List<Item> selected;
    /**
     * Read once when the activity object is created, using the application context.
     */
    private final int statusBarHeight = StatusBarCompatUtil.getStatusBarHeight(BaseApplication.getContext());
    private boolean isCanRunAnim = true;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    private void initData(){
        // With no bundle, or an empty selection, the adapter stays empty and the check button is
        // left as it was.
        if (null == selected || selected.isEmpty()){
            return;
        }

        mAdapter.addAll(selected);
        mAdapter.notifyDataSetChanged();

        if (mSpec.countable) {
            // With a countable spec the page at position 0 is shown as selection number 1.
            tv_check_btn.setText("1");
        } else {
            tv_check_btn.setText("");
        }
        tv_check_btn.setSelected(true);
        mPreviousPos = 0;
    }

    @Override
    public void extraInit() {
        super.extraInit();
        Bundle bun = getIntent().getBundleExtra("extra_default_bundle");
        if (bun != null) {
            selected = bun.getParcelableArrayList("state_selection");
        }
        initData();
    }

    @Override
    public void initAnimate() {
        int topHeight = mTopToolbar.getHeight();
        int bottomHeight = mBottomToolbar.getHeight();
        int totalH = mPager.getHeight();
        // Example: pager 2000, status bar 60, top 150, bottom 200 gives maxHeight 1940 and
        // minHeight 1940 - 350 + 60 = 1650.
        maxHeight = totalH - statusBarHeight;
        minHeight = maxHeight - topHeight - bottomHeight + statusBarHeight;

        codAnim = ValueAnimator.ofInt(minHeight, maxHeight);
        codAnim.setDuration(200);
        codAnim.addUpdateListener(animation -> {
            int val = (int)animation.getAnimatedValue();
            for (int a = 0; a < mAdapter.getCount(); ++a){
                // Every fragment in the adapter is updated, so pages off screen already have the
                // new size when swiped to.
                PreviewItemFragment fragment = (PreviewItemFragment) mAdapter.getItem(a);
                if (fragment != null) {
                    // Fragments whose web view is not set up yet, or that are detached, are
                    // skipped.
                    if (fragment.dWebParams != null && fragment.dWeb != null && !fragment.isDetached()){
                        fragment.dWebParams.height = val;
                        fragment.dWeb.setLayoutParams(fragment.dWebParams);
                    }
                }
            }
        });

        // The top margin moves between the status bar height and the full top toolbar height.
        codTopAnim = ValueAnimator.ofInt(statusBarHeight, topHeight);
        codTopAnim.setDuration(200);
        codTopAnim.addUpdateListener(animation -> {
            int val = (int)animation.getAnimatedValue();
            for (int a = 0; a < mAdapter.getCount(); ++a){
                PreviewItemFragment fragment = (PreviewItemFragment) mAdapter.getItem(a);
                if (fragment != null) {
                    if (fragment.dWebParams != null && fragment.dWeb != null && !fragment.isDetached()){
                        fragment.dWebParams.topMargin = val;
                        fragment.dWeb.setLayoutParams(fragment.dWebParams);
                    }
                }
            }
        });
    }

    @Override
    public void onClick() {
        if (!mSpec.autoHideToobar){
            return;
        }

        if (isCanRunAnim) {
            isCanRunAnim = false;
            // The flag is read before super.onClick runs. When it is set, the animators shrink the
            // web view and move its top margin down to clear the toolbar.
            if (mIsToolbarHide){
                codAnim.setIntValues(maxHeight, minHeight);
                codTopAnim.setIntValues(statusBarHeight, mTopToolbar.getHeight());
            }else {
                codAnim.setIntValues(minHeight, maxHeight);
                codTopAnim.setIntValues(mTopToolbar.getHeight(), statusBarHeight);
            }
            codAnim.start();
            codTopAnim.start();
            super.onClick();
            // Re-enabling after 200 ms, the animators' duration, drops taps made while an
            // animation is still running.
            uiHandler.postDelayed(() -> isCanRunAnim = true, 200);
        }
    }
}
