/*
 * Wraps the item_recommend_by_editor layout and exposes its LinearLayout root and its one required
 * ImageView as fields. Both inflate overloads produce a root view and pass it to bind. bind looks
 * up the child by ID and throws if it is absent, so any instance holds non-null views.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemRecommendByEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecommendAd;

  private ItemRecommendByEditorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecommendAd) {
    this.rootView = rootView;
    this.ivRecommendAd = ivRecommendAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendByEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendByEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_by_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendByEditorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_recommend_ad;
      ImageView ivRecommendAd = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendAd == null) {
        break missingId;
      }

      return new ItemRecommendByEditorBinding((LinearLayout) rootView, ivRecommendAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
