/*
 * Binds the replay screen's seven views to fields of a LiveReplayDetailActivity and nulls them
 * again on unbind; no listeners are attached. Each lookup is required, so a missing id or wrong
 * widget type fails during construction.
 */
package org.melvotro.geekTime.fuction.live.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import org.melvotro.geekTime.R;

public class LiveReplayDetailActivity_ViewBinding implements Unbinder {
    private LiveReplayDetailActivity target;

    @UiThread
    public LiveReplayDetailActivity_ViewBinding(LiveReplayDetailActivity liveReplayDetailActivity) {
        // Searches the whole window from the decor view, so the content view must be set before
        // this runs.
        this(liveReplayDetailActivity, liveReplayDetailActivity.getWindow().getDecorView());
    }

    @UiThread
    public LiveReplayDetailActivity_ViewBinding(LiveReplayDetailActivity liveReplayDetailActivity, View view) {
        this.target = liveReplayDetailActivity;
        // Throws IllegalStateException naming the field if the id is missing or the view is not a
        // FrameLayout.
        liveReplayDetailActivity.videoContainer = Utils.findRequiredViewAsType(view, R.id.videoContainer, "field 'videoContainer'", FrameLayout.class);
        liveReplayDetailActivity.rlInfo = Utils.findRequiredViewAsType(view, R.id.rlInfo, "field 'rlInfo'", RelativeLayout.class);
        liveReplayDetailActivity.llInfo = Utils.findRequiredViewAsType(view, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
        liveReplayDetailActivity.tab = Utils.findRequiredViewAsType(view, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        liveReplayDetailActivity.vp = Utils.findRequiredViewAsType(view, R.id.vp, "field 'vp'", ViewPager.class);
        // Bound only as a ViewGroup, so any container type used for no_net_layout is accepted.
        liveReplayDetailActivity.noNetLayout = Utils.findRequiredViewAsType(view, R.id.no_net_layout, "field 'noNetLayout'", ViewGroup.class);
        liveReplayDetailActivity.tvTry = Utils.findRequiredViewAsType(view, R.id.tv_try, "field 'tvTry'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveReplayDetailActivity liveReplayDetailActivity = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // passing.
        if (liveReplayDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields, which are still reached through the local copy.
        this.target = null;
        liveReplayDetailActivity.videoContainer = null;
        liveReplayDetailActivity.rlInfo = null;
        liveReplayDetailActivity.llInfo = null;
        liveReplayDetailActivity.tab = null;
        liveReplayDetailActivity.vp = null;
        liveReplayDetailActivity.noNetLayout = null;
        liveReplayDetailActivity.tvTry = null;
    }
}
