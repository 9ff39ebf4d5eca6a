/*
 * Binds the download screen's pager and tab strip to one fragment instance. The fragment may use
 * vp_down and tab only between building this binding and calling unbind.
 */
package org.melvotro.geekTime.fuction.down;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;

/**
 * Copies the views of the inflated layout into the fragment's fields, and clears them again in
 * unbind.
 */
public class DownLoadedFragment_ViewBinding implements Unbinder {
  private DownLoadedFragment target;

  @UiThread
  public DownLoadedFragment_ViewBinding(DownLoadedFragment target, View source) {
    this.target = target;

    // Both lookups are required; a missing id or a view of the wrong type throws, naming the
    // quoted field.
    target.vp_down = Utils.findRequiredViewAsType(source, R.id.vp_down, "field 'vp_down'", RollCtrlViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoadedFragment target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_down = null;
    target.tab = null;
  }
}
