/*
 * Binds the rootLayout field of BaseThirdBindActivity to the view with that id and clears it again
 * on unbind.
 */
package org.melvotro.geekTime.project.start.login.helper;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class BaseThirdBindActivity_ViewBinding implements Unbinder {
  private BaseThirdBindActivity target;

  @UiThread
  public BaseThirdBindActivity_ViewBinding(BaseThirdBindActivity target) {
    // When no source view is given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseThirdBindActivity_ViewBinding(BaseThirdBindActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no rootLayout view or that view is not a
    // ConstraintLayout.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseThirdBindActivity target = this.target;
    // A second call to unbind throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
  }
}
