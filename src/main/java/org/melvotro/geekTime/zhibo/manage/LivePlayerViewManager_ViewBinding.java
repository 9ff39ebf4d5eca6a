/*
 * Fills LivePlayerViewManager's annotated fields with views looked up by id in the source
 * hierarchy. It attaches debounced click listeners that route taps on the back and share icons to
 * the manager's back and share methods. unbind reverses this: it nulls the fields, detaches both
 * listeners and rejects a second call. Each lookup string names the field, and the method where
 * one is bound, for the error raised when a required view is missing or has the wrong type.
 */
package org.melvotro.geekTime.zhibo.manage;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class LivePlayerViewManager_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are active; unbind clears it and uses null to detect a
   * repeated call.
   */
  private LivePlayerViewManager target;

  /**
   * Kept only so unbind can detach the back listener.
   */
  private View view2131296633;

  /**
   * Kept only so unbind can detach the share listener.
   */
  private View view2131296638;

  @UiThread
  public LivePlayerViewManager_ViewBinding(final LivePlayerViewManager target, View source) {
    this.target = target;

    // Reused for the two views that get a listener, before each is cast into its typed field.
    View view;
    target.rl_live_controller = Utils.findRequiredViewAsType(source, R.id.rl_live_controller, "field 'rl_live_controller'", RelativeLayout.class);
    target.rl_live_top = Utils.findRequiredViewAsType(source, R.id.rl_live_top_layout, "field 'rl_live_top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_live_back, "field 'iv_live_back' and method 'back'");
    target.iv_live_back = Utils.castView(view, R.id.iv_live_back, "field 'iv_live_back'", ImageView.class);
    view2131296633 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
    target.tv_live_title = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tv_live_title'", TextView.class);
    target.iv_live_barrage = Utils.findRequiredViewAsType(source, R.id.iv_live_barrage, "field 'iv_live_barrage'", ImageView.class);
    target.iv_live_change_audio_video = Utils.findRequiredViewAsType(source, R.id.iv_live_change_audio_video, "field 'iv_live_change_audio_video'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_live_share, "field 'iv_live_share' and method 'share'");
    target.iv_live_share = Utils.castView(view, R.id.iv_live_share, "field 'iv_live_share'", ImageView.class);
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share(v);
      }
    });
    target.rl_live_bottom = Utils.findRequiredViewAsType(source, R.id.rl_live_bottom, "field 'rl_live_bottom'", RelativeLayout.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.iv_live_full = Utils.findRequiredViewAsType(source, R.id.iv_live_full, "field 'iv_live_full'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayerViewManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails fast instead of touching a released
    // target.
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

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // manager alive.
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
