/*
 * Binds the download list's RecyclerView and its refresh layout to one fragment instance. The
 * fragment may use rv and srl only between building this binding and calling unbind.
 */
package org.melvotro.geekTime.fuction.down;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

/**
 * Copies the views of the inflated layout into the fragment's fields, and clears them again in
 * unbind.
 */
public class DownLoadedTypeFragment_ViewBinding implements Unbinder {
  private DownLoadedTypeFragment target;

  @UiThread
  public DownLoadedTypeFragment_ViewBinding(DownLoadedTypeFragment target, View source) {
    this.target = target;

    // Both lookups are required; a missing id or a view of the wrong type throws, naming the
    // quoted field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoadedTypeFragment target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
  }
}
