/*
 * Wraps the layout_group_buy_title tree, whose root LinearLayout is also exposed as
 * llGroupBuyList. inflate builds the tree and passes it to bind, which needs no id lookups.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.melvotro.geekTime.R;

public final class LayoutGroupBuyTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroupBuyList;

  private LayoutGroupBuyTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGroupBuyList) {
    this.rootView = rootView;
    this.llGroupBuyList = llGroupBuyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupBuyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupBuyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_group_buy_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupBuyTitleBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llGroupBuyList is the root itself rather than a child, so bind has no missing-view path.
    // Both fields point at the same LinearLayout.
    LinearLayout llGroupBuyList = (LinearLayout) rootView;

    return new LayoutGroupBuyTitleBinding((LinearLayout) rootView, llGroupBuyList);
  }
}
