/*
 * Wraps the learning activity layout, a LinearLayout root holding a RollCtrlViewPager and a
 * SlidingTabLayout. inflate builds the tree from R.layout.activity_learning and passes it to bind,
 * which finds both children by ID and returns a binding whose fields point at them. A missing
 * child throws a NullPointerException naming its resource.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;

public final class ActivityLearningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RollCtrlViewPager studyLearningVp;

  @NonNull
  public final SlidingTabLayout tab;

  private ActivityLearningBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RollCtrlViewPager studyLearningVp, @NonNull SlidingTabLayout tab) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.studyLearningVp = studyLearningVp;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because the inflated view is added by
   * parent.addView rather than by the inflater.
   */
  @NonNull
  public static ActivityLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a failed lookup reports its resource name.
    int id;
    // study_learning_vp is checked before tab, so when both are absent the error names
    // study_learning_vp.
    missingId: {
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.study_learning_vp;
      RollCtrlViewPager studyLearningVp = (RollCtrlViewPager) ViewBindings.findChildViewById(rootView, id);
      if (studyLearningVp == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new ActivityLearningBinding((LinearLayout) rootView, llContent, studyLearningVp, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
