/*
 * Wraps the include_article_detail_tips_newer_cus layout, whose root is a LinearLayout with no
 * child exposed, so the binding gives access only through getRoot.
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

public final class IncludeArticleDetailTipsNewerCusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeArticleDetailTipsNewerCusBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeArticleDetailTipsNewerCusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeArticleDetailTipsNewerCusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_article_detail_tips_newer_cus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeArticleDetailTipsNewerCusBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this is the only null check; a null root fails here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new IncludeArticleDetailTipsNewerCusBinding((LinearLayout) rootView);
  }
}
