/*
 * Binds the fragment's ll and mDropDownMenu fields to the views with ids ll_learning and
 * dropDownMenu in the given root view, failing if either view is missing or of the wrong type.
 * unbind clears both fields.
 */
package org.melvotro.geekTime.project.study.learning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smallelement.dropmenu.DropDownMenu;

import org.melvotro.geekTime.R;

public class StudyLearningTrainingOrExperienceFragment_ViewBinding implements Unbinder {
  private StudyLearningTrainingOrExperienceFragment target;

  @UiThread
  public StudyLearningTrainingOrExperienceFragment_ViewBinding(
      StudyLearningTrainingOrExperienceFragment target, View source) {
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_learning, "field 'll'", LinearLayout.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyLearningTrainingOrExperienceFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.mDropDownMenu = null;
  }
}
