/*
 * Wraps title_sliding_tab, a layout whose only view is a SlidingTabLayout root; both inflate
 * overloads funnel into bind, which null-checks and casts the view before storing it for getRoot.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;

import org.melvotro.geekTime.R;

/**
 * title_sliding_tab 绑定类
 * @see R.layout#title_sliding_tab
 */
public final class TitleSlidingTabBinding implements ViewBinding {
  @NonNull
  private final SlidingTabLayout rootView;

  private TitleSlidingTabBinding(@NonNull SlidingTabLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SlidingTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSlidingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleSlidingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the SlidingTabLayout itself; attaching afterwards needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.title_sliding_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleSlidingTabBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other view class fails the cast with ClassCastException.
    return new TitleSlidingTabBinding((SlidingTabLayout) rootView);
  }
}
