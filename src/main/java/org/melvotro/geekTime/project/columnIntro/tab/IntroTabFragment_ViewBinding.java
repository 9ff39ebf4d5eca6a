/*
 * Binds and clears the four view fields of IntroTabFragment. The constructor looks up each id in
 * source and casts it to the field's type, failing if a view is missing or of the wrong type.
 * unbind sets the same four fields back to null, so later use through the fragment sees null
 * views.
 */
package org.melvotro.geekTime.project.columnIntro.tab;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class IntroTabFragment_ViewBinding implements Unbinder {
  private IntroTabFragment target;

  @UiThread
  public IntroTabFragment_ViewBinding(IntroTabFragment target, View source) {
    this.target = target;

    target.nsv_dw_parent = Utils.findRequiredViewAsType(source, R.id.nsv_dw_parent, "field 'nsv_dw_parent'", LockableNestedScrollView.class);
    target.dwv = Utils.findRequiredViewAsType(source, R.id.dwv, "field 'dwv'", CustomWebView.class);
    target.rlNoNet = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlNoNet'", RelativeLayout.class);
    target.tvReTry = Utils.findRequiredViewAsType(source, R.id.tv_empty_btn, "field 'tvReTry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroTabFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsv_dw_parent = null;
    target.dwv = null;
    target.rlNoNet = null;
    target.tvReTry = null;
  }
}
