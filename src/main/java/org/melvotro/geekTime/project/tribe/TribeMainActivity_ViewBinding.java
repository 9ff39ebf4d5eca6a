/*
 * Looks up TribeMainActivity's three header views from a root view and assigns them to its fields,
 * and unbind clears those fields again. The first constructor uses the window's decor view as the
 * root. Each lookup requires the view to exist with the stated type.
 */
package org.melvotro.geekTime.project.tribe;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class TribeMainActivity_ViewBinding implements Unbinder {
  private TribeMainActivity target;

  @UiThread
  public TribeMainActivity_ViewBinding(TribeMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TribeMainActivity_ViewBinding(TribeMainActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the view is missing or has another
    // type.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.frUserAvr = Utils.findRequiredViewAsType(source, R.id.frUserAvr, "field 'frUserAvr'", FrameLayout.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TribeMainActivity target = this.target;
    // Only one unbind is allowed; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.frUserAvr = null;
    target.ivUser = null;
  }
}
