/*
 * Resolves the fragment_found_tribe views: a ConstraintLayout root holding a nested
 * ConstraintLayout, a FreeTabLayout and a ViewPager. Both inflate paths produce the root and end
 * in bind, which can also be called directly on a root inflated elsewhere. bind checks the
 * children in declared order and returns the holder when all exist. If one is missing, bind throws
 * with its resource name, so the fields are never null in a returned instance.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.FreeTabLayout;

public final class FragmentFoundTribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChannelSelecter;

  @NonNull
  public final FreeTabLayout tabSl;

  @NonNull
  public final ViewPager vp;

  private FragmentFoundTribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChannelSelecter, @NonNull FreeTabLayout tabSl,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.clChannelSelecter = clChannelSelecter;
    this.tabSl = tabSl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoundTribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoundTribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The explicit addView below is the only attach path and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_found_tribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoundTribeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run clChannelSelecter, tab_sl, vp, and the first null breaks out. For example, if
    // tab_sl is absent, id is R.id.tab_sl at the break and vp is never looked up.
    missingId: {
      id = R.id.clChannelSelecter;
      ConstraintLayout clChannelSelecter = ViewBindings.findChildViewById(rootView, id);
      if (clChannelSelecter == null) {
        break missingId;
      }

      // The layout id is tab_sl while the field is tabSl, so renaming either side of that pair
      // means updating this lookup.
      id = R.id.tab_sl;
      // The result is cast to FreeTabLayout on assignment. A view with this id but another type
      // throws ClassCastException before the null check.
      FreeTabLayout tabSl = ViewBindings.findChildViewById(rootView, id);
      if (tabSl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Another root type
      // throws here after every child check has passed.
      return new FragmentFoundTribeBinding((ConstraintLayout) rootView, clChannelSelecter, tabSl,
          vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
