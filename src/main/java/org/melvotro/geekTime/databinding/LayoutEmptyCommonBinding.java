/*
 * Binds the shared empty-state layout: an image, a content LinearLayout and two text views under a
 * RelativeLayout root. Both inflate methods use the same layout resource and end in bind, which
 * fills every field in one pass. rlEmpty and the private root are the same RelativeLayout, so a
 * change made through either shows in both. A missing child stops binding with an exception rather
 * than a partly filled object.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutEmptyCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmptyContent;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvEmptyBtn;

  @NonNull
  public final TextView tvEmptyDes;

  private LayoutEmptyCommonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmptyContent, @NonNull RelativeLayout rlEmpty,
      @NonNull TextView tvEmptyBtn, @NonNull TextView tvEmptyDes) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmptyContent = llEmptyContent;
    this.rlEmpty = rlEmpty;
    this.tvEmptyBtn = tvEmptyBtn;
    this.tvEmptyDes = tvEmptyDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here. Whether to attach is decided by attachToParent below, after the parent
    // has supplied layout parameters.
    View root = inflater.inflate(R.layout.layout_empty_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCommonBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the exception below.
    int id;
    // Each step records its id first, then looks it up. A null ends the block and jumps to the
    // exception carrying that id.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty_content;
      LinearLayout llEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyContent == null) {
        break missingId;
      }

      // The root is reused for rlEmpty rather than searched for, so bind never fails on this
      // field.
      RelativeLayout rlEmpty = (RelativeLayout) rootView;

      id = R.id.tv_empty_btn;
      TextView tvEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBtn == null) {
        break missingId;
      }

      id = R.id.tv_empty_des;
      TextView tvEmptyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDes == null) {
        break missingId;
      }

      // rootView is cast twice, once above for rlEmpty and once here. Both casts give the same
      // object, and a root that is not a RelativeLayout already fails at the first one.
      return new LayoutEmptyCommonBinding((RelativeLayout) rootView, ivEmpty, llEmptyContent,
          rlEmpty, tvEmptyBtn, tvEmptyDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind true for every caller,
    // including both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
