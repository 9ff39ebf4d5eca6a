/*
 * Holds typed references to the layout_infoq_pub_area tree: a RelativeLayout root, one ImageView
 * and three TextViews found by id. Both inflate overloads end in bind. bind searches for the
 * children in a fixed order and either returns a holder with every field non-null or throws,
 * naming the first missing id. The binding is immutable once built and refers to one inflated
 * tree.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutInfoqPubAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInfoQ;

  @NonNull
  public final TextView tvInfoQ;

  @NonNull
  public final TextView tvInfoQAuthor;

  @NonNull
  public final TextView tvInfoQUrl;

  private LayoutInfoqPubAreaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivInfoQ,
      @NonNull TextView tvInfoQ, @NonNull TextView tvInfoQAuthor, @NonNull TextView tvInfoQUrl) {
    this.rootView = rootView;
    this.ivInfoQ = ivInfoQ;
    this.tvInfoQ = tvInfoQ;
    this.tvInfoQAuthor = tvInfoQAuthor;
    this.tvInfoQUrl = tvInfoQUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoqPubAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoqPubAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment happens through addView below.
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_infoq_pub_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoqPubAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any null check leaves id at the failing lookup's value. For example, a missing
    // tv_info_q_author is reported by that name and tv_info_q_url is skipped.
    missingId: {
      id = R.id.iv_info_q;
      ImageView ivInfoQ = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoQ == null) {
        break missingId;
      }

      id = R.id.tv_info_q;
      TextView tvInfoQ = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoQ == null) {
        break missingId;
      }

      id = R.id.tv_info_q_author;
      TextView tvInfoQAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoQAuthor == null) {
        break missingId;
      }

      id = R.id.tv_info_q_url;
      TextView tvInfoQUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoQUrl == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException even when all
      // children were found.
      return new LayoutInfoqPubAreaBinding((RelativeLayout) rootView, ivInfoQ, tvInfoQ,
          tvInfoQAuthor, tvInfoQUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
