/*
 * Binds the single RecyclerView with id rv into the content-list fragment and releases it in
 * unbind.
 */
package org.melvotro.geekTime.project.training.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class TrainingContentListFragment_ViewBinding implements Unbinder {
  private TrainingContentListFragment target;

  @UiThread
  public TrainingContentListFragment_ViewBinding(TrainingContentListFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingContentListFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
