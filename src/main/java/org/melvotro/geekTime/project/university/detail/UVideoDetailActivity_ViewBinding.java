/*
 * ButterKnife view binding for UVideoDetailActivity. The constructor looks up each required view
 * by id in the given root and assigns it to the matching activity field. unbind clears those
 * fields and the target reference. Create the binding once the layout is set, and call unbind only
 * once, because a second call throws.
 */
package org.melvotro.geekTime.project.university.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class UVideoDetailActivity_ViewBinding implements Unbinder {
    private UVideoDetailActivity target;

    @UiThread
    public UVideoDetailActivity_ViewBinding(UVideoDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UVideoDetailActivity_ViewBinding(UVideoDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or the view is not of
        // the given class; the quoted text names the field in that error.
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.videoContainer = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", FrameLayout.class);
        // Field names and ids differ in places. For example, rlInfo binds rl_info, and
        // rl_bottom_btn binds ll_bottom_btn as a LinearLayout.
        target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
        // rl_intro is typed only as ViewGroup, so any container in the layout satisfies this id.
        target.rl_intro = Utils.findRequiredViewAsType(source, R.id.rl_intro, "field 'rl_intro'", ViewGroup.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvIntroDes = Utils.findRequiredViewAsType(source, R.id.tv_intro_des, "field 'tvIntroDes'", TextView.class);
        target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
        target.rvVideos = Utils.findRequiredViewAsType(source, R.id.rv_videos, "field 'rvVideos'", RecyclerView.class);
        target.rlLeftScroll = Utils.findRequiredViewAsType(source, R.id.rl_left_scroll, "field 'rlLeftScroll'", RelativeLayout.class);
        target.rlRightScroll = Utils.findRequiredViewAsType(source, R.id.rl_right_scroll, "field 'rlRightScroll'", RelativeLayout.class);
        target.rl_bottom_btn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'rl_bottom_btn'", LinearLayout.class);
        target.rl_leave_area = Utils.findRequiredViewAsType(source, R.id.rl_leave_area, "field 'rl_leave_area'", RelativeLayout.class);
        target.rlLeave = Utils.findRequiredViewAsType(source, R.id.rl_leave, "field 'rlLeave'", RelativeLayout.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        target.tStartCount = Utils.findRequiredViewAsType(source, R.id.tStartCount, "field 'tStartCount'", TextView.class);
        target.llStartNum = Utils.findRequiredViewAsType(source, R.id.ll_start_num, "field 'llStartNum'", LinearLayout.class);
        target.no_net_layout = Utils.findRequiredViewAsType(source, R.id.no_net_layout, "field 'no_net_layout'", RelativeLayout.class);
        target.tv_try = Utils.findRequiredViewAsType(source, R.id.tv_try, "field 'tv_try'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before clearing it, so the field cleanup below still reaches
        // the activity after this.target is null.
        UVideoDetailActivity target = this.target;
        if (target == null) {
            // Reached on a second unbind, since the first call already nulled the target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls each bound field so the activity stops holding views after unbinding; any field
        // added to the constructor needs a matching line here.
        target.ll_content = null;
        target.videoContainer = null;
        target.rlInfo = null;
        target.rl_intro = null;
        target.tvTitle = null;
        target.tvIntroDes = null;
        target.tvGo = null;
        target.rvVideos = null;
        target.rlLeftScroll = null;
        target.rlRightScroll = null;
        target.rl_bottom_btn = null;
        target.rl_leave_area = null;
        target.rlLeave = null;
        target.ivCollection = null;
        target.tStartCount = null;
        target.llStartNum = null;
        target.no_net_layout = null;
        target.tv_try = null;
    }
}
