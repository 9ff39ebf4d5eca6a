/*
 * Binds views from the live-play layout into fields of GkLivePlayActivity and releases them again.
 * The one-argument constructor uses the window's decor view as the search root; the two-argument
 * one looks up each view by id, requiring it to exist with the stated type, and wires a debounced
 * click on the top layout to onPlayOnClick. unbind nulls every bound field and removes that
 * listener, and may run only once per binding object.
 */
package org.melvotro.geekTime.zhibo.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.vedioplayer.GkVideoPlayer;
import org.melvotro.geekTime.framework.widget.loadingview.LoadingView;
import org.melvotro.geekTime.fuction.live.view.BarrageLayout;
import org.melvotro.geekTime.fuction.live.view.HeadView;

public class GkLivePlayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private GkLivePlayActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after the activity's field has
   * been nulled.
   */
  private View rlPcLiveTopLayoutView;

  @UiThread
  public GkLivePlayActivity_ViewBinding(GkLivePlayActivity target) {
    // Searches the activity's whole window for the ids, so it must run after the content view is
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GkLivePlayActivity_ViewBinding(final GkLivePlayActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given class; the
    // quoted text names the field in that error.
    target.ll_contnet = Utils.findRequiredViewAsType(source, R.id.ll_contnet, "field 'll_contnet'", LinearLayout.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_img_area_back = Utils.findRequiredViewAsType(source, R.id.iv_img_area_back, "field 'iv_img_area_back'", ImageView.class);
    target.iv_img_area_share = Utils.findRequiredViewAsType(source, R.id.iv_img_area_share, "field 'iv_img_area_share'", ImageView.class);
    target.vp_zb = Utils.findRequiredViewAsType(source, R.id.vp_zb, "field 'vp_zb'", GkVideoPlayer.class);
    View view;
    // Fetched untyped first because this one view feeds both a field and a click method, and the
    // description names both.
    view = Utils.findRequiredView(source, R.id.rl_pc_live_top_layout, "field 'rlLiveTopLayout' and method 'onPlayOnClick'");
    // castView performs the RelativeLayout type check that the untyped lookup skipped.
    target.rlLiveTopLayout = Utils.castView(view, R.id.rl_pc_live_top_layout, "field 'rlLiveTopLayout'", RelativeLayout.class);
    rlPcLiveTopLayoutView = view;
    // A debouncing listener ignores a click arriving before the previous one has been re-enabled,
    // so rapid taps do not call onPlayOnClick repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayOnClick(v);
      }
    });
    // The field named mPlayerContainer is bound to a TextureView, not to a layout.
    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.textureview_pc_live_play, "field 'mPlayerContainer'", TextureView.class);
    target.rlSoundLayout = Utils.findRequiredViewAsType(source, R.id.rl_sound_layout, "field 'rlSoundLayout'", RelativeLayout.class);
    target.iv_sound = Utils.findRequiredViewAsType(source, R.id.iv_sound, "field 'iv_sound'", ImageView.class);
    target.blPcBarrage = Utils.findRequiredViewAsType(source, R.id.bl_pc_barrage, "field 'blPcBarrage'", BarrageLayout.class);
    // Field names and ids differ here: tvPcPortraitStatusTips binds tv_pc_portrait_prepare, and
    // rlLiveInfosLayout below binds rl_tab_area.
    target.tvPcPortraitStatusTips = Utils.findRequiredViewAsType(source, R.id.tv_pc_portrait_prepare, "field 'tvPcPortraitStatusTips'", TextView.class);
    target.pcPortraitProgressBar = Utils.findRequiredViewAsType(source, R.id.pc_portrait_progressBar, "field 'pcPortraitProgressBar'", LoadingView.class);
    target.rlLiveInfosLayout = Utils.findRequiredViewAsType(source, R.id.rl_tab_area, "field 'rlLiveInfosLayout'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", SlidingTabLayout.class);
    target.infoLayoutContainer = Utils.findRequiredViewAsType(source, R.id.live_portrait_container_viewpager, "field 'infoLayoutContainer'", ViewPager.class);
    target.rl_adv = Utils.findRequiredViewAsType(source, R.id.rl_adv, "field 'rl_adv'", RelativeLayout.class);
    // iv_adv is a HeadView, not a plain ImageView.
    target.iv_adv = Utils.findRequiredViewAsType(source, R.id.iv_adv, "field 'iv_adv'", HeadView.class);
    target.tv_adv_title = Utils.findRequiredViewAsType(source, R.id.tv_adv_title, "field 'tv_adv_title'", TextView.class);
    target.tv_adv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_adv_sub_title, "field 'tv_adv_sub_title'", TextView.class);
    // The no-network, retry and no-wifi views are only bound here; none of them gets a click
    // listener from this class.
    target.rl_no_net = Utils.findRequiredViewAsType(source, R.id.rl_no_net, "field 'rl_no_net'", RelativeLayout.class);
    target.ll_no_net_content = Utils.findRequiredViewAsType(source, R.id.ll_no_net_content, "field 'll_no_net_content'", LinearLayout.class);
    target.live_retry_layout = Utils.findRequiredViewAsType(source, R.id.live_retry_layout, "field 'live_retry_layout'", RelativeLayout.class);
    target.live_retry_btn = Utils.findRequiredViewAsType(source, R.id.live_retry_btn, "field 'live_retry_btn'", TextView.class);
    target.live_error_back = Utils.findRequiredViewAsType(source, R.id.live_error_back, "field 'live_error_back'", ImageView.class);
    target.live_tv_retry_case = Utils.findRequiredViewAsType(source, R.id.live_tv_retry_case, "field 'live_tv_retry_case'", TextView.class);
    target.live_no_wifi_layout = Utils.findRequiredViewAsType(source, R.id.live_no_wifi_layout, "field 'live_no_wifi_layout'", RelativeLayout.class);
    target.live_no_wifi_back = Utils.findRequiredViewAsType(source, R.id.live_no_wifi_back, "field 'live_no_wifi_back'", ImageView.class);
    target.live_go_on_btn = Utils.findRequiredViewAsType(source, R.id.live_go_on_btn, "field 'live_go_on_btn'", TextView.class);
    target.live_no_tip_btn = Utils.findRequiredViewAsType(source, R.id.live_no_tip_btn, "field 'live_no_tip_btn'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null; CallSuper requires
   * overriding subclasses to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Local copy lets the fields be cleared after this.target has been nulled.
    GkLivePlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they are not kept after
    // teardown.
    target.ll_contnet = null;
    target.rl_img = null;
    target.iv_img = null;
    target.iv_img_area_back = null;
    target.iv_img_area_share = null;
    target.vp_zb = null;
    target.rlLiveTopLayout = null;
    target.mPlayerContainer = null;
    target.rlSoundLayout = null;
    target.iv_sound = null;
    target.blPcBarrage = null;
    target.tvPcPortraitStatusTips = null;
    target.pcPortraitProgressBar = null;
    target.rlLiveInfosLayout = null;
    target.mTabLayout = null;
    target.infoLayoutContainer = null;
    target.rl_adv = null;
    target.iv_adv = null;
    target.tv_adv_title = null;
    target.tv_adv_sub_title = null;
    target.rl_no_net = null;
    target.ll_no_net_content = null;
    target.live_retry_layout = null;
    target.live_retry_btn = null;
    target.live_error_back = null;
    target.live_tv_retry_case = null;
    target.live_no_wifi_layout = null;
    target.live_no_wifi_back = null;
    target.live_go_on_btn = null;
    target.live_no_tip_btn = null;

    // The listener captures the activity, so detaching it stops the view from holding the
    // activity.
    rlPcLiveTopLayoutView.setOnClickListener(null);
    rlPcLiveTopLayoutView = null;
  }
}
