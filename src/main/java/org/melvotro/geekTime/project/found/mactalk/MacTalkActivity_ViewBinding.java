/*
 * Connects a MacTalkActivity to the views of its layout: the constructors look up each required
 * view by id and assign it to the activity's field, and unbind sets those fields back to null. A
 * binding keeps its activity until unbind, which may run only once per binding; a second call
 * throws.
 */
package org.melvotro.geekTime.project.found.mactalk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.melvotro.geekTime.R;

public class MacTalkActivity_ViewBinding implements Unbinder {
  private MacTalkActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the lookups below find nothing.
   */
  @UiThread
  public MacTalkActivity_ViewBinding(MacTalkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field if the id is absent under source or, for
   * typed lookups, if the view is not of the expected class; v_cover is taken as a plain View.
   */
  @UiThread
  public MacTalkActivity_ViewBinding(MacTalkActivity target, View source) {
    this.target = target;

    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.v_cover = Utils.findRequiredView(source, R.id.v_cover, "field 'v_cover'");
    target.rl_des = Utils.findRequiredViewAsType(source, R.id.rl_des, "field 'rl_des'", RelativeLayout.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.rl_tab_top = Utils.findRequiredViewAsType(source, R.id.rl_tab_top, "field 'rl_tab_top'", RelativeLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.iv_down_batch = Utils.findRequiredViewAsType(source, R.id.iv_down_batch, "field 'iv_down_batch'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.iv_subscribed = Utils.findRequiredViewAsType(source, R.id.iv_subscribed, "field 'iv_subscribed'", ImageView.class);
    target.iv_sort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated unbind reach the
    // exception instead of clearing the fields a second time.
    MacTalkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbarLayout = null;
    target.app_bar = null;
    target.v_cover = null;
    target.rl_des = null;
    target.iv_cover = null;
    target.rl_tab_top = null;
    target.tv_count = null;
    target.iv_down_batch = null;
    target.tv_title = null;
    target.tv_sub_title = null;
    target.iv_subscribed = null;
    target.iv_sort = null;
  }
}
