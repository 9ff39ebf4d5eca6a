/*
 * Binds the fragment's ll and rv fields to the views with ids ll_learning and rv inside the given
 * source view, and clears both fields in unbind. findRequiredViewAsType fails when a view is
 * missing or has another type.
 */
package org.melvotro.geekTime.project.study.learning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class StudyLearningDailyFragment_ViewBinding implements Unbinder {
  private StudyLearningDailyFragment target;

  @UiThread
  public StudyLearningDailyFragment_ViewBinding(StudyLearningDailyFragment target, View source) {
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_learning, "field 'll'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyLearningDailyFragment target = this.target;
    // Unbind works once: target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.rv = null;
  }
}
