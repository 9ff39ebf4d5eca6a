/*
 * Binds views from a source hierarchy onto the fields of a LivePlayerViewManager and hooks its
 * back and share methods to clicks on two of those views. The constructor does all lookups and
 * wiring in one pass, and unbind later clears each field and listener it set. The binding keeps
 * the target and the two clickable views as its own state between those calls, so unbind must
 * follow the constructor and may run only once.
 */
package org.melvotro.geekTime.fuction.live.manage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import org.melvotro.geekTime.R;

public class LivePlayerViewManager_ViewBinding implements Unbinder {
  private LivePlayerViewManager target;

  /**
   * Kept with shareView so unbind can still reach the view to detach its listener after the
   * target's own fields have been nulled.
   */
  private View backView;

  private View shareView;

  @UiThread
  public LivePlayerViewManager_ViewBinding(final LivePlayerViewManager target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // absent or of another type, so a layout lacking any of these views fails here in the
    // constructor.
    target.rl_live_controller = Utils.findRequiredViewAsType(source, R.id.rl_live_controller, "field 'rl_live_controller'", RelativeLayout.class);
    target.rl_live_top = Utils.findRequiredViewAsType(source, R.id.rl_live_top_layout, "field 'rl_live_top'", RelativeLayout.class);
    View view;
    // The back view is looked up once and then cast, so the same View fills iv_live_back and gets
    // the click handler; the description string covers both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_live_back, "field 'iv_live_back' and method 'back'");
    target.iv_live_back = Utils.castView(view, R.id.iv_live_back, "field 'iv_live_back'", ImageView.class);
    backView = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first one, so a quick double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    target.tv_live_title = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tv_live_title'", TextView.class);
    target.iv_live_barrage = Utils.findRequiredViewAsType(source, R.id.iv_live_barrage, "field 'iv_live_barrage'", ImageView.class);
    target.iv_live_change_audio_video = Utils.findRequiredViewAsType(source, R.id.iv_live_change_audio_video, "field 'iv_live_change_audio_video'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_live_share, "field 'iv_live_share' and method 'share'");
    target.iv_live_share = Utils.castView(view, R.id.iv_live_share, "field 'iv_live_share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    target.rl_live_bottom = Utils.findRequiredViewAsType(source, R.id.rl_live_bottom, "field 'rl_live_bottom'", RelativeLayout.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.iv_live_full = Utils.findRequiredViewAsType(source, R.id.iv_live_full, "field 'iv_live_full'", ImageView.class);
    target.ivLiveProduct = Utils.findRequiredViewAsType(source, R.id.liveProduct, "field 'ivLiveProduct'", LottieAnimationView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    // The layout id carries a Land suffix that the field name lacks; the field gets whatever view
    // this layout holds under that id.
    target.liveProductPushContainer = Utils.findRequiredViewAsType(source, R.id.liveProductPushContainerLand, "field 'liveProductPushContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target and then nulling the field makes a second unbind call throw instead of
    // clearing everything twice.
    LivePlayerViewManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_live_controller = null;
    target.rl_live_top = null;
    target.iv_live_back = null;
    target.tv_live_title = null;
    target.iv_live_barrage = null;
    target.iv_live_change_audio_video = null;
    target.iv_live_share = null;
    target.rl_live_bottom = null;
    target.iv_play = null;
    target.iv_live_full = null;
    target.ivLiveProduct = null;
    target.rvProduct = null;
    target.liveProductPushContainer = null;

    // Removing the listeners drops the anonymous classes that capture target, so the manager can
    // no longer be reached through these views.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
