/*
 * Same shape as the activity_daily_classify binding but inflating activity_daily_classify_type.
 * inflate produces the view tree, and bind resolves tab, v_divider and vp_down under the root. The
 * private constructor stores them as final fields next to the root returned by getRoot.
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

public final class ActivityDailyClassifyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final View vDivider;

  @NonNull
  public final RollCtrlViewPager vpDown;

  private ActivityDailyClassifyTypeBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDailyClassifyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyClassifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only informs layout params here. An attachToParent of true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_daily_classify_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyClassifyTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. With tab and v_divider present but vp_down absent, id ends
    // as R.id.vp_down and the exception names that resource.
    missingId: {
      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vp_down;
      RollCtrlViewPager vpDown = ViewBindings.findChildViewById(rootView, id);
      if (vpDown == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, which is what the @NonNull field
      // annotations rely on.
      return new ActivityDailyClassifyTypeBinding((LinearLayout) rootView, tab, vDivider, vpDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
