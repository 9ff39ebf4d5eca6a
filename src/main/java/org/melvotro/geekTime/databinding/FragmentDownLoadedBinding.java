/*
 * Binds the fragment_down_loaded layout to typed fields: a LinearLayout root, a SlidingTabLayout,
 * a plain divider View and a RollCtrlViewPager. inflate produces the detached root, optionally
 * attaches it, and passes it to bind. bind checks tab, then v_divider, then vp_down, and builds
 * the binding only when all three exist.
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

public final class FragmentDownLoadedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tab;

  /**
   * Typed only as View, so a widget of any class carrying v_divider satisfies bind.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final RollCtrlViewPager vpDown;

  private FragmentDownLoadedBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDownLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_down_loaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownLoadedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // A View target accepts whatever class the found view has, so only absence, not type, can
      // fail this step.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vp_down;
      RollCtrlViewPager vpDown = ViewBindings.findChildViewById(rootView, id);
      if (vpDown == null) {
        break missingId;
      }

      return new FragmentDownLoadedBinding((LinearLayout) rootView, tab, vDivider, vpDown);
    }
    // Example: with tab present and v_divider absent, id is R.id.v_divider and the vp_down lookup
    // never runs, so the message names v_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
