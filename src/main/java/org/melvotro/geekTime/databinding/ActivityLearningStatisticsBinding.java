/*
 * Wraps the learning statistics layout. inflate builds the tree from
 * R.layout.activity_learning_statistics, and bind finds a SlidingTabLayout and a RollCtrlViewPager
 * under the LinearLayout root. No public field refers to the root; it is reachable only through
 * the private field behind getRoot.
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

public final class ActivityLearningStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slTab;

  @NonNull
  public final RollCtrlViewPager vp;

  private ActivityLearningStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slTab, @NonNull RollCtrlViewPager vp) {
    this.rootView = rootView;
    this.slTab = slTab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed for addView when attachToParent is true; the inflater itself is told not to
   * attach.
   */
  @NonNull
  public static ActivityLearningStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_learning_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningStatisticsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a failed lookup reports its resource name.
    int id;
    // slTab is looked up before vp, so the first absent ID in that order is the one reported.
    missingId: {
      id = R.id.slTab;
      SlidingTabLayout slTab = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (slTab == null) {
        break missingId;
      }

      id = R.id.vp;
      RollCtrlViewPager vp = (RollCtrlViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type could raise a ClassCastException.
      return new ActivityLearningStatisticsBinding((LinearLayout) rootView, slTab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
