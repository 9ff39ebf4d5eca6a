/*
 * Wraps the inflated empty-certificate-list layout, a RelativeLayout root holding a loading
 * FrameLayout, an image and two text views, and exposes those children as final fields. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * view to bind. Every path ends in bind, which looks up each child once and builds the object.
 * After that the fields stay fixed for the binding's life, so no further view lookups are needed.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutEmptyCertificateListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frLoading;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGetMoreClass;

  private LayoutEmptyCertificateListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frLoading, @NonNull ImageView ivImg, @NonNull TextView tvExplain,
      @NonNull TextView tvGetMoreClass) {
    this.rootView = rootView;
    this.frLoading = frLoading;
    this.ivImg = ivImg;
    this.tvExplain = tvExplain;
    this.tvGetMoreClass = tvGetMoreClass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCertificateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCertificateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Parent only supplies layout parameters for the
    // new root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_empty_certificate_list, parent, false);
    // Asking to attach with a null parent fails at addView, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCertificateListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the exception below.
    int id;
    // Lookups run in field order, and the first null breaks out of the block with id still naming
    // that view. Only the first missing view is reported, even if later ones are absent too.
    missingId: {
      id = R.id.fr_loading;
      FrameLayout frLoading = ViewBindings.findChildViewById(rootView, id);
      if (frLoading == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_get_more_class;
      TextView tvGetMoreClass = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoreClass == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type fails
      // here with a ClassCastException.
      return new LayoutEmptyCertificateListBinding((RelativeLayout) rootView, frLoading, ivImg,
          tvExplain, tvGetMoreClass);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view. For example, a missing tv_explain gives a name ending in id/tv_explain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
