/*
 * Finds views under a root view and writes them onto a BaseMainActivity's fields, then clears them
 * on unbind. Construction must come after the layout is set, because the lookups run at once.
 * Unbind is allowed only once.
 */
package org.melvotro.geekTime.project.start;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.view.MainBottomTabLayout;

public class BaseMainActivity_ViewBinding implements Unbinder {
  private BaseMainActivity target;

  @UiThread
  public BaseMainActivity_ViewBinding(BaseMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMainActivity_ViewBinding(BaseMainActivity target, View source) {
    this.target = target;

    target.fl_web_pre = Utils.findOptionalViewAsType(source, R.id.fl_web_pre, "field 'fl_web_pre'", FrameLayout.class);
    target.mBottomTabLayout = Utils.findOptionalViewAsType(source, R.id.mBottomTabLayout, "field 'mBottomTabLayout'", MainBottomTabLayout.class);
    // The two optional lookups above leave their field null when the id is absent, but this one
    // fails if no view with id vp exists.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", RollCtrlViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMainActivity target = this.target;
    // Because target is cleared first, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_web_pre = null;
    target.mBottomTabLayout = null;
    target.viewPager = null;
  }
}
