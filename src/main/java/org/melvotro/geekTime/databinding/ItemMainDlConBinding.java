/*
 * Wraps the item_main_dl_con layout, whose root is a ConstraintLayout, and exposes only that root
 * because no child views are bound. Both inflate overloads end in bind, which only checks and
 * casts the root view.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.melvotro.geekTime.R;

public final class ItemMainDlConBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMainDlConBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainDlConBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainDlConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_main_dl_con, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDlConBinding bind(@NonNull View rootView) {
    // The null check is explicit because no child lookup would fail first. The cast below then
    // requires a ConstraintLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMainDlConBinding((ConstraintLayout) rootView);
  }
}
