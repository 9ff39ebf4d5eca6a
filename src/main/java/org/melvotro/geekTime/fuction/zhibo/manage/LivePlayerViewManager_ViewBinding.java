/*
 * Fills LivePlayerViewManager's view fields from a source view, wires the back and share clicks to
 * its methods, and undoes both on unbind. Each view is fetched with ButterKnife's required
 * lookups, so a missing or mistyped view throws during construction. The two clickable views are
 * kept in fields so unbind can detach their listeners. unbind works once, and a second call throws
 * IllegalStateException.
 */
package org.melvotro.geekTime.fuction.zhibo.manage;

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
   * Set to null by unbind, which marks this binding as spent.
   */
  private LivePlayerViewManager target;

  /**
   * Kept only so unbind can remove the back view's click listener.
   */
  private View view2131296681;

  /**
   * Kept only so unbind can remove the share view's click listener.
   */
  private View view2131296685;

  @UiThread
  public LivePlayerViewManager_ViewBinding(final LivePlayerViewManager target, View source) {
    this.target = target;

    View view;
    target.rl_live_controller = Utils.findRequiredViewAsType(source, R.id.rl_live_controller, "field 'rl_live_controller'", RelativeLayout.class);
    target.rl_live_top = Utils.findRequiredViewAsType(source, R.id.rl_live_top_layout, "field 'rl_live_top'", RelativeLayout.class);
    // Fetched as a plain View first, so the same reference serves the typed field, the listener
    // and the stored field.
    view = Utils.findRequiredView(source, R.id.iv_live_back, "field 'iv_live_back' and method 'back'");
    target.iv_live_back = Utils.castView(view, R.id.iv_live_back, "field 'iv_live_back'", ImageView.class);
    view2131296681 = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
    // double tap calls back() once.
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
    view2131296685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    target.rl_live_bottom = Utils.findRequiredViewAsType(source, R.id.rl_live_bottom, "field 'rl_live_bottom'", RelativeLayout.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.iv_live_full = Utils.findRequiredViewAsType(source, R.id.iv_live_full, "field 'iv_live_full'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy lets the field be nulled at once while the fields are still cleared through it.
    LivePlayerViewManager target = this.target;
    // Guard that makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the manager from holding the views after unbinding.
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

    // The listeners capture target, so detaching them keeps the views from keeping the manager
    // reachable.
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
  }
}
