/*
 * Binds the edt_order_content field of AddLookOrderActivity to its view and clears it again on
 * unbind.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class AddLookOrderActivity_ViewBinding implements Unbinder {
  private AddLookOrderActivity target;

  @UiThread
  public AddLookOrderActivity_ViewBinding(AddLookOrderActivity target) {
    // Uses the window's decor view as the root to search for the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLookOrderActivity_ViewBinding(AddLookOrderActivity target, View source) {
    this.target = target;

    // Fails if the layout has no EditText with this id.
    target.edt_order_content = Utils.findRequiredViewAsType(source, R.id.edt_order_content, "field 'edt_order_content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLookOrderActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_order_content = null;
  }
}
