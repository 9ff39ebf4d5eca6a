/*
 * Binds the activity's pager and tab strip fields by finding their view ids under a root view,
 * failing if either is missing or has the wrong type. unbind clears both fields and the stored
 * target.
 */
package org.melvotro.geekTime.project.study.learning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;

public class StudyLearningActivity_ViewBinding implements Unbinder {
  private StudyLearningActivity target;

  @UiThread
  public StudyLearningActivity_ViewBinding(StudyLearningActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyLearningActivity_ViewBinding(StudyLearningActivity target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.study_learning_vp, "field 'vp'", RollCtrlViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyLearningActivity target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tabLayout = null;
  }
}
