/*
 * Binds the views of the main layout: a LinearLayout root holding back and search images inside
 * RelativeLayouts, an AverageTabLayout and a ViewPager. inflate builds the layout and delegates to
 * bind. bind looks up each child by id and constructs the binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find, so
 * callers never see a binding with null fields.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.AverageTabLayout;

import org.melvotro.geekTime.R;

public final class ActivityInfoqMainBinding implements ViewBinding {
  /**
   * The root handed to bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Holds the root view itself, the same instance as rootView, because bind casts the root instead
   * of looking it up.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final AverageTabLayout slTab;

  @NonNull
  public final ViewPager vp;

  private ActivityInfoqMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llRoot, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlSearch, @NonNull AverageTabLayout slTab, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llRoot = llRoot;
    this.rlBack = rlBack;
    this.rlSearch = rlSearch;
    this.slTab = slTab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoqMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root is created without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoqMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent is used only for layout params. The
    // explicit addView means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_infoq_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoqMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go ivBack, ivSearch, rlBack, rlSearch, slTab, vp, and the first null result breaks
    // out with id still set to that view's identifier.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Taken from the root by cast, so there is no missing-id check. A non-LinearLayout root
      // throws ClassCastException here rather than the missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.slTab;
      AverageTabLayout slTab = ViewBindings.findChildViewById(rootView, id);
      if (slTab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityInfoqMainBinding((LinearLayout) rootView, ivBack, ivSearch, llRoot, rlBack,
          rlSearch, slTab, vp);
    }
    // For example, if slTab is absent, id equals R.id.slTab when the break happens. The exception
    // then names that resource and vp is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
