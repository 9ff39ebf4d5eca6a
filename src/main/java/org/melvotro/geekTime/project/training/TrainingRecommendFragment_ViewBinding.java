/*
 * Binds the refresh layout, the list and the background view of the recommend fragment, and unbind
 * releases all three. A second unbind throws.
 */
package org.melvotro.geekTime.project.training;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public class TrainingRecommendFragment_ViewBinding implements Unbinder {
  private TrainingRecommendFragment target;

  @UiThread
  public TrainingRecommendFragment_ViewBinding(TrainingRecommendFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Uses findRequiredView without a type, so frBg accepts any View; it still throws if the id is
    // absent.
    target.frBg = Utils.findRequiredView(source, R.id.frBg, "field 'frBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.frBg = null;
  }
}
