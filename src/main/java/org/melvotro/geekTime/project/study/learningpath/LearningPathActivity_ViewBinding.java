/*
 * Binds the activity's v_title_bar and scrollView fields to views found by id, with the
 * required-view lookups throwing if a view is missing, and clears both fields again on unbind.
 */
package org.melvotro.geekTime.project.study.learningpath;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class LearningPathActivity_ViewBinding implements Unbinder {
  private LearningPathActivity target;

  @UiThread
  public LearningPathActivity_ViewBinding(LearningPathActivity target) {
    // With no explicit root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningPathActivity_ViewBinding(LearningPathActivity target, View source) {
    this.target = target;

    target.v_title_bar = Utils.findRequiredView(source, R.id.v_title_bar, "field 'v_title_bar'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningPathActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind must run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_title_bar = null;
    target.scrollView = null;
  }
}
