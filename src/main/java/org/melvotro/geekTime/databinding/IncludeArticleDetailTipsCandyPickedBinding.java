/*
 * Wraps the include_article_detail_tips_candy_picked layout, whose root is a LinearLayout, and
 * exposes its single child view tvTips; both inflate methods end in bind, which throws a
 * NullPointerException naming the id if that child is absent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class IncludeArticleDetailTipsCandyPickedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTips;

  private IncludeArticleDetailTipsCandyPickedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeArticleDetailTipsCandyPickedBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeArticleDetailTipsCandyPickedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root rather than the parent; attaching,
    // which needs a non-null parent, happens just after.
    View root = inflater.inflate(R.layout.include_article_detail_tips_candy_picked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeArticleDetailTipsCandyPickedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    // The id looked up is R.id.tvTips, spelled the same as the field, so the layout must declare
    // exactly that name.
    missingId: {
      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new IncludeArticleDetailTipsCandyPickedBinding((LinearLayout) rootView, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
