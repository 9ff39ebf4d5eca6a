/*
 * Fills FoundClassChannelActivity's rv list, its srl refresh layout and the ll_content container
 * from the view tree, and nulls all three on unbind. Bind only after the content view is set;
 * unbind may run once.
 */
package org.melvotro.geekTime.project.foundv3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

/**
 * Binds FoundClassChannelActivity's views. Each required lookup throws if the view is missing or
 * has the wrong type.
 */
public class FoundClassChannelActivity_ViewBinding implements Unbinder {
  private FoundClassChannelActivity target;

  @UiThread
  public FoundClassChannelActivity_ViewBinding(FoundClassChannelActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoundClassChannelActivity_ViewBinding(FoundClassChannelActivity target, View source) {
    this.target = target;

    // A lookup that fails throws at once, so the fields after it stay unset.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundClassChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeat unbind is caught by the check above.
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.ll_content = null;
  }
}
