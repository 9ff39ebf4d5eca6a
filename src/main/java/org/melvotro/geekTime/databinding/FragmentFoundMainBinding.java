/*
 * Holds the views of fragment_found_main under a RelativeLayout root: an AppCompatImageView, a
 * LinearLayout, a FreeTabLayout and a ViewPager. inflate creates the root, may attach it to
 * parent, and passes it to bind. bind fetches the four children by id in a fixed order and returns
 * the holder only if none is absent. The first absent one aborts binding with an exception naming
 * its id, so a returned holder has every field set.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.FreeTabLayout;

public final class FragmentFoundMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBitmapBgHolder;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final FreeTabLayout tabLayout;

  @NonNull
  public final ViewPager vp;

  private FragmentFoundMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBitmapBgHolder, @NonNull LinearLayout llTab,
      @NonNull FreeTabLayout tabLayout, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivBitmapBgHolder = ivBitmapBgHolder;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoundMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, so the root is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoundMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Adding is done by the explicit addView, which
    // throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_found_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoundMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of checks is ivBitmapBgHolder, llTab, tabLayout, vp. If only vp is absent, the
    // first three succeed, id ends as R.id.vp, and the message names vp.
    missingId: {
      id = R.id.ivBitmapBgHolder;
      AppCompatImageView ivBitmapBgHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivBitmapBgHolder == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The assignment casts to FreeTabLayout. A view with the tabLayout id but a different class
      // throws ClassCastException, not the missing-view exception.
      FreeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one. Any other
      // type throws here after all lookups pass.
      return new FragmentFoundMainBinding((RelativeLayout) rootView, ivBitmapBgHolder, llTab,
          tabLayout, vp);
    }
    // getResourceName turns the failing id into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
