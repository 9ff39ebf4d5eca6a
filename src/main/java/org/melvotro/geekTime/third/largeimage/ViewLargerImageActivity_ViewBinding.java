/*
 * Butter Knife binding for the large-image activity. The constructor finds the required pager view
 * by id, using the window's decor view as the root when none is given, and assigns it to vp_pager.
 * unbind clears the field and the stored target, and a second unbind throws IllegalStateException.
 */
package org.melvotro.geekTime.third.largeimage;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;
import org.time.geek.bigimg.widget.GFViewPager;

public class ViewLargerImageActivity_ViewBinding implements Unbinder {
  private ViewLargerImageActivity target;

  @UiThread
  public ViewLargerImageActivity_ViewBinding(ViewLargerImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewLargerImageActivity_ViewBinding(ViewLargerImageActivity target, View source) {
    this.target = target;

    // Fails at bind time if the view with this id is absent or is not a GFViewPager.
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", GFViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewLargerImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_pager = null;
  }
}
