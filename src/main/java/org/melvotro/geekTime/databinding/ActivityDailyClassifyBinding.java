/*
 * Holds the views of the activity_daily_classify layout: a LinearLayout root plus tab, vDivider
 * and vpDown. inflate creates the tree and delegates to bind, which looks each id up under the
 * root and constructs the binding only once all three are found. Otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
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

public final class ActivityDailyClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final View vDivider;

  @NonNull
  public final RollCtrlViewPager vpDown;

  private ActivityDailyClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tab, @NonNull View vDivider, @NonNull RollCtrlViewPager vpDown) {
    this.rootView = rootView;
    this.tab = tab;
    this.vDivider = vDivider;
    this.vpDown = vpDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the inflater attached the view itself, it would return parent instead of the new root.
    // Adding by hand keeps root pointing at the inflated view on both paths.
    View root = inflater.inflate(R.layout.activity_daily_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyClassifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // vDivider is typed as plain View, so any view class under v_divider passes this check; only
      // absence fails it.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vp_down;
      RollCtrlViewPager vpDown = ViewBindings.findChildViewById(rootView, id);
      if (vpDown == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another class raises
      // ClassCastException instead of the missing-id error.
      return new ActivityDailyClassifyBinding((LinearLayout) rootView, tab, vDivider, vpDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
