/*
 * Binds an AbsFollowListFragment's tvBar field to the required TextView with id tvBar inside the
 * given source view, and sets that field back to null on unbind.
 */
package org.melvotro.geekTime.project.tribe.follow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class AbsFollowListFragment_ViewBinding implements Unbinder {
  private AbsFollowListFragment target;

  @UiThread
  public AbsFollowListFragment_ViewBinding(AbsFollowListFragment target, View source) {
    this.target = target;

    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tvBar, "field 'tvBar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsFollowListFragment target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBar = null;
  }
}
