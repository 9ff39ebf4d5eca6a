/*
 * Binds the common_srl_rv layout, whose root must be a LinearLayout. No child views are looked up,
 * so both inflate overloads end in bind, which only null-checks and casts the root.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.melvotro.geekTime.R;

public final class CommonSrlRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommonSrlRvBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSrlRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSrlRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned. parent must
    // therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_srl_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSrlRvBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // A root of any other type throws ClassCastException here.
    return new CommonSrlRvBinding((LinearLayout) rootView);
  }
}
