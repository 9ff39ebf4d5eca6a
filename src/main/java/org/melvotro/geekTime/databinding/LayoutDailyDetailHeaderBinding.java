/*
 * Binds the layout_daily_detail_header layout, whose root is a LinearLayout, to typed references
 * for a DWebView, two ImageViews and three TextViews. inflate creates the tree and passes it to
 * bind, which looks up the six child ids in order and throws on the first one that is absent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

import wendu.dsbridge.DWebView;

public final class LayoutDailyDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivVip;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for it, so
   * llDetailHeader and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout llDetailHeader;

  @NonNull
  public final TextView tvFirst6;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  private final LinearLayout rootView;

  private LayoutDailyDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull DWebView dWebView,
      @NonNull ImageView ivHeader, @NonNull ImageView ivVip, @NonNull LinearLayout llDetailHeader,
      @NonNull TextView tvFirst6, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dWebView = dWebView;
    this.ivHeader = ivHeader;
    this.ivVip = ivVip;
    this.llDetailHeader = llDetailHeader;
    this.tvFirst6 = tvFirst6;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's own LinearLayout
    // rather than parent; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_daily_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailyDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dWebView;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // No lookup and no change to id: this step cannot fail for a missing view, but a root that
      // is not a LinearLayout throws ClassCastException here, after the first three lookups have
      // succeeded.
      LinearLayout llDetailHeader = (LinearLayout) rootView;

      id = R.id.tvFirst6;
      TextView tvFirst6 = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst6 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first and fifth arguments are both the root view, cast again to LinearLayout.
      return new LayoutDailyDetailHeaderBinding((LinearLayout) rootView, dWebView, ivHeader, ivVip,
          llDetailHeader, tvFirst6, tvSubTitle, tvTitle);
    }
    // Example: a tree holding every view except tvSubTitle gets past tvFirst6, then breaks with id
    // set to tvSubTitle, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
