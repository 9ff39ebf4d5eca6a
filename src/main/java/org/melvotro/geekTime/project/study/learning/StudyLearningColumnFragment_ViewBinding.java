/*
 * Binds the two views in the daily fragment's layout to the target fragment's fields. The
 * constructor looks each view up by id in the source view, casts it to the expected type and fails
 * with a message naming the field if it is missing. unbind() then clears those fields and drops
 * the target.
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

public class StudyLearningColumnFragment_ViewBinding implements Unbinder {
  private StudyLearningColumnFragment target;

  @UiThread
  public StudyLearningColumnFragment_ViewBinding(StudyLearningColumnFragment target, View source) {
    this.target = target;

    target.learningLayout = Utils.findRequiredViewAsType(source, R.id.ll_learning, "field 'learningLayout'", LinearLayout.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyLearningColumnFragment target = this.target;
    // A second unbind() throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learningLayout = null;
    target.mDropDownMenu = null;
  }
}
