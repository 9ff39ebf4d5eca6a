/*
 * Binds the live play screen's views to fields of a GkLivePlayActivity, wires one click handler,
 * and clears all of it again on unbind. The one-argument constructor searches under the activity
 * window's decor view and hands off to the two-argument one. That constructor looks up each id
 * under the given root, casts the view to the field's type and stores it on the activity. Only the
 * top layout gets a listener, a debounced one that forwards to onPlayOnClick, and that view is
 * also kept here so unbind can detach it. unbind may run once per instance and nulls every field
 * the constructor set.
 */
package org.melvotro.geekTime.fuction.live.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.SlidingTabLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.view.BarrageLayout;

public class GkLivePlayActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it is non-null from construction until unbind, and null
     * afterwards marks the bindings as already cleared.
     */
    private GkLivePlayActivity target;
    /**
     * Same view as rlLiveTopLayout, held here as a plain View so unbind can still remove its click
     * listener after the activity's field is nulled.
     */
    private View liveTopLayoutView;

    @UiThread
    public GkLivePlayActivity_ViewBinding(GkLivePlayActivity gkLivePlayActivity) {
        // The decor view is the root of the whole window, so content set with setContentView is
        // found; that content must already be set, or the required lookups below throw.
        this(gkLivePlayActivity, gkLivePlayActivity.getWindow().getDecorView());
    }

    @UiThread
    public GkLivePlayActivity_ViewBinding(final GkLivePlayActivity gkLivePlayActivity, View view) {
        // The target is stored before any lookup, and unbind later depends on it being non-null.
        this.target = gkLivePlayActivity;
        // A required lookup throws IllegalStateException, with the quoted field description, when
        // the id is absent under view; mRoot stays a plain View, so no cast is made.
        gkLivePlayActivity.mRoot = Utils.findRequiredView(view, R.id.pc_live_main, "field 'mRoot'");
        // The typed lookup also casts to the given class, so a view with the right id but the
        // wrong widget type fails here rather than at first use.
        gkLivePlayActivity.ll_contnet = Utils.findRequiredViewAsType(view, R.id.ll_contnet, "field 'll_contnet'", LinearLayout.class);
        gkLivePlayActivity.rl_zb_area = Utils.findRequiredViewAsType(view, R.id.rl_zb_area, "field 'rl_zb_area'", RelativeLayout.class);
        gkLivePlayActivity.rl_img = Utils.findRequiredViewAsType(view, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
        // Looked up once as a raw View because it serves two bindings, a typed field and a click
        // method; the description names both, so a missing id points at either.
        View findRequiredView = Utils.findRequiredView(view, R.id.rl_pc_live_top_layout, "field 'rlLiveTopLayout' and method 'onPlayOnClick'");
        // castView checks the already found view against RelativeLayout without a second search.
        gkLivePlayActivity.rlLiveTopLayout = Utils.castView(findRequiredView, R.id.rl_pc_live_top_layout, "field 'rlLiveTopLayout'", RelativeLayout.class);
        this.liveTopLayoutView = findRequiredView;
        // A Butter Knife DebouncingOnClickListener ignores clicks that come in right after one it
        // has just handled, so a quick double tap calls onPlayOnClick once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Uses the final constructor parameter rather than target, so the listener keeps a
                // reference to the activity until unbind removes it.
                gkLivePlayActivity.onPlayOnClick(view2);
            }
        });
        // The cast checks that the layout uses the project's BarrageLayout class for this id.
        gkLivePlayActivity.blPcBarrage = Utils.findRequiredViewAsType(view, R.id.bl_pc_barrage, "field 'blPcBarrage'", BarrageLayout.class);
        gkLivePlayActivity.tvPcPortraitStatusTips = Utils.findRequiredViewAsType(view, R.id.tv_pc_portrait_prepare, "field 'tvPcPortraitStatusTips'", TextView.class);
        gkLivePlayActivity.rlLiveInfosLayout = Utils.findRequiredViewAsType(view, R.id.rl_tab_area, "field 'rlLiveInfosLayout'", RelativeLayout.class);
        gkLivePlayActivity.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tab, "field 'mTabLayout'", SlidingTabLayout.class);
        gkLivePlayActivity.infoLayoutContainer = Utils.findRequiredViewAsType(view, R.id.live_portrait_container_viewpager, "field 'infoLayoutContainer'", ViewPager.class);
        gkLivePlayActivity.rlAnnouncement = Utils.findRequiredViewAsType(view, R.id.rlAnnouncement, "field 'rlAnnouncement'", RelativeLayout.class);
        gkLivePlayActivity.llAnnouncement = Utils.findRequiredViewAsType(view, R.id.llAnnouncement, "field 'llAnnouncement'", LinearLayout.class);
        gkLivePlayActivity.tvAnnouncement = Utils.findRequiredViewAsType(view, R.id.tvAnnouncement, "field 'tvAnnouncement'", TextView.class);
        gkLivePlayActivity.hsvAnnouncement = Utils.findRequiredViewAsType(view, R.id.hsvAnnouncement, "field 'hsvAnnouncement'", HorizontalScrollView.class);
        gkLivePlayActivity.rl_no_net = Utils.findRequiredViewAsType(view, R.id.rl_no_net, "field 'rl_no_net'", RelativeLayout.class);
        gkLivePlayActivity.ll_no_net_content = Utils.findRequiredViewAsType(view, R.id.ll_no_net_content, "field 'll_no_net_content'", LinearLayout.class);
        gkLivePlayActivity.live_retry_layout = Utils.findRequiredViewAsType(view, R.id.live_retry_layout, "field 'live_retry_layout'", RelativeLayout.class);
        gkLivePlayActivity.live_retry_btn = Utils.findRequiredViewAsType(view, R.id.live_retry_btn, "field 'live_retry_btn'", TextView.class);
        gkLivePlayActivity.live_error_back = Utils.findRequiredViewAsType(view, R.id.live_error_back, "field 'live_error_back'", ImageView.class);
        gkLivePlayActivity.live_tv_retry_case = Utils.findRequiredViewAsType(view, R.id.live_tv_retry_case, "field 'live_tv_retry_case'", TextView.class);
        gkLivePlayActivity.live_no_wifi_layout = Utils.findRequiredViewAsType(view, R.id.live_no_wifi_layout, "field 'live_no_wifi_layout'", RelativeLayout.class);
        gkLivePlayActivity.live_no_wifi_back = Utils.findRequiredViewAsType(view, R.id.live_no_wifi_back, "field 'live_no_wifi_back'", ImageView.class);
        gkLivePlayActivity.live_go_on_btn = Utils.findRequiredViewAsType(view, R.id.live_go_on_btn, "field 'live_go_on_btn'", TextView.class);
        gkLivePlayActivity.live_no_tip_btn = Utils.findRequiredViewAsType(view, R.id.live_no_tip_btn, "field 'live_no_tip_btn'", TextView.class);
        gkLivePlayActivity.ll_pre = Utils.findRequiredViewAsType(view, R.id.ll_pre, "field 'll_pre'", LinearLayout.class);
        gkLivePlayActivity.ll_pre_close = Utils.findRequiredViewAsType(view, R.id.ll_pre_close, "field 'll_pre_close'", LinearLayout.class);
        gkLivePlayActivity.iv_pre_close = Utils.findRequiredViewAsType(view, R.id.iv_pre_close, "field 'iv_pre_close'", ImageView.class);
        gkLivePlayActivity.tv_pre_close_des = Utils.findRequiredViewAsType(view, R.id.tv_pre_close_des, "field 'tv_pre_close_des'", TextView.class);
        gkLivePlayActivity.rl_pre_content = Utils.findRequiredViewAsType(view, R.id.rl_pre_content, "field 'rl_pre_content'", RelativeLayout.class);
        gkLivePlayActivity.tv_start_time = Utils.findRequiredViewAsType(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        gkLivePlayActivity.tv_pre_action = Utils.findRequiredViewAsType(view, R.id.tv_pre_action, "field 'tv_pre_action'", TextView.class);
        gkLivePlayActivity.ll_pre_success = Utils.findRequiredViewAsType(view, R.id.ll_pre_success, "field 'll_pre_success'", LinearLayout.class);
        gkLivePlayActivity.liveProductContainer = Utils.findRequiredViewAsType(view, R.id.liveProductContainer, "field 'liveProductContainer'", FrameLayout.class);
        // The id productRecommend is bound only as a ViewGroup, so any container type in the
        // layout passes the cast.
        gkLivePlayActivity.btnLiveProductRecommend = Utils.findRequiredViewAsType(view, R.id.productRecommend, "field 'btnLiveProductRecommend'", ViewGroup.class);
        // Requires a Lottie animation view here, so the activity can drive the animation directly.
        gkLivePlayActivity.ivGoodsRecommend = Utils.findRequiredViewAsType(view, R.id.ivGoodsRecommend, "field 'ivGoodsRecommend'", LottieAnimationView.class);
        gkLivePlayActivity.liveProductPushContainer = Utils.findRequiredViewAsType(view, R.id.liveProductPushContainer, "field 'liveProductPushContainer'", FrameLayout.class);
        gkLivePlayActivity.ivLivePushClose = Utils.findRequiredViewAsType(view, R.id.ivLivePushClosePortrait, "field 'ivLivePushClose'", ImageView.class);
        gkLivePlayActivity.rlFormUnSubmit = Utils.findRequiredViewAsType(view, R.id.rlFormUnSubmit, "field 'rlFormUnSubmit'", RelativeLayout.class);
        gkLivePlayActivity.ivFormUnSubmit = Utils.findRequiredViewAsType(view, R.id.ivFormUnSubmit, "field 'ivFormUnSubmit'", ImageView.class);
        gkLivePlayActivity.ivFormUnSubmitBack = Utils.findRequiredViewAsType(view, R.id.ivFormUnSubmitBack, "field 'ivFormUnSubmitBack'", ImageView.class);
        gkLivePlayActivity.ivFormUnSubmitShare = Utils.findRequiredViewAsType(view, R.id.ivFormUnSubmitShare, "field 'ivFormUnSubmitShare'", ImageView.class);
        gkLivePlayActivity.btnFormUnSubmit = Utils.findRequiredViewAsType(view, R.id.btnFormUnSubmit, "field 'btnFormUnSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first so the fields can still be reached after this.target is cleared.
        GkLivePlayActivity gkLivePlayActivity = this.target;
        // A second call finds target null and throws, so each binding instance can be unbound only
        // once.
        if (gkLivePlayActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so this object drops its reference to the activity even
        // though the field nulling follows.
        this.target = null;
        gkLivePlayActivity.mRoot = null;
        gkLivePlayActivity.ll_contnet = null;
        gkLivePlayActivity.rl_zb_area = null;
        gkLivePlayActivity.rl_img = null;
        gkLivePlayActivity.rlLiveTopLayout = null;
        gkLivePlayActivity.blPcBarrage = null;
        gkLivePlayActivity.tvPcPortraitStatusTips = null;
        gkLivePlayActivity.rlLiveInfosLayout = null;
        gkLivePlayActivity.mTabLayout = null;
        gkLivePlayActivity.infoLayoutContainer = null;
        gkLivePlayActivity.rlAnnouncement = null;
        gkLivePlayActivity.llAnnouncement = null;
        gkLivePlayActivity.tvAnnouncement = null;
        gkLivePlayActivity.hsvAnnouncement = null;
        gkLivePlayActivity.rl_no_net = null;
        gkLivePlayActivity.ll_no_net_content = null;
        gkLivePlayActivity.live_retry_layout = null;
        gkLivePlayActivity.live_retry_btn = null;
        gkLivePlayActivity.live_error_back = null;
        gkLivePlayActivity.live_tv_retry_case = null;
        gkLivePlayActivity.live_no_wifi_layout = null;
        gkLivePlayActivity.live_no_wifi_back = null;
        gkLivePlayActivity.live_go_on_btn = null;
        gkLivePlayActivity.live_no_tip_btn = null;
        gkLivePlayActivity.ll_pre = null;
        gkLivePlayActivity.ll_pre_close = null;
        gkLivePlayActivity.iv_pre_close = null;
        gkLivePlayActivity.tv_pre_close_des = null;
        gkLivePlayActivity.rl_pre_content = null;
        gkLivePlayActivity.tv_start_time = null;
        gkLivePlayActivity.tv_pre_action = null;
        gkLivePlayActivity.ll_pre_success = null;
        gkLivePlayActivity.liveProductContainer = null;
        gkLivePlayActivity.btnLiveProductRecommend = null;
        gkLivePlayActivity.ivGoodsRecommend = null;
        gkLivePlayActivity.liveProductPushContainer = null;
        gkLivePlayActivity.ivLivePushClose = null;
        gkLivePlayActivity.rlFormUnSubmit = null;
        gkLivePlayActivity.ivFormUnSubmit = null;
        gkLivePlayActivity.ivFormUnSubmitBack = null;
        gkLivePlayActivity.ivFormUnSubmitShare = null;
        gkLivePlayActivity.btnFormUnSubmit = null;
        // Detached through the saved view because rlLiveTopLayout was nulled above; this releases
        // the listener's reference to the activity.
        this.liveTopLayoutView.setOnClickListener(null);
        this.liveTopLayoutView = null;
    }
}
