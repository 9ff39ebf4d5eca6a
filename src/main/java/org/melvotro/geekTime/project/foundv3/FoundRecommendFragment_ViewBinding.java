/*
 * Fills FoundRecommendFragment's refresh layout, RecyclerView and background view from a root
 * view, and sets them to null on unbind, which can run only once per binder.
 */
package org.melvotro.geekTime.project.foundv3;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

/**
 * Binds FoundRecommendFragment's views. Each required lookup throws if the view is missing or has
 * the wrong type.
 */
public class FoundRecommendFragment_ViewBinding implements Unbinder {
  private FoundRecommendFragment target;

  @UiThread
  public FoundRecommendFragment_ViewBinding(FoundRecommendFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // frBg is fetched without a type check, so any View with that id is accepted; a missing id
    // still throws.
    target.frBg = Utils.findRequiredView(source, R.id.frBg, "field 'frBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundRecommendFragment target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.frBg = null;
  }
}
