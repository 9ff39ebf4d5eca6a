/*
 * Wraps title_down_load_tab, whose root is a DoubleTabLayout with no named children; inflate
 * creates it detached, adds it to the parent on request, and bind null-checks and casts it before
 * storing it.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.DoubleTabLayout;

import org.melvotro.geekTime.R;

/**
 * title_down_load_tab 绑定类
 * @see R.layout#title_down_load_tab
 */
public final class TitleDownLoadTabBinding implements ViewBinding {
  @NonNull
  private final DoubleTabLayout rootView;

  private TitleDownLoadTabBinding(@NonNull DoubleTabLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DoubleTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleDownLoadTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleDownLoadTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value as the DoubleTabLayout root; an attachToParent of true
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.title_down_load_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleDownLoadTabBinding bind(@NonNull View rootView) {
    // A null root is rejected here because the cast below would let it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here.
    return new TitleDownLoadTabBinding((DoubleTabLayout) rootView);
  }
}
