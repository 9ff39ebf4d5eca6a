/*
 * Binds the layout_tribe_transmit_has_word layout, a LinearLayout with a user image, a user name
 * and a content text, to final fields. It has the same view ids as the items variant except that
 * tv_transmit_content replaces the photo list. inflate expands the resource and always goes
 * through bind. bind resolves the three children in order and throws on the first missing one, so
 * a holder, once returned, has all its fields set.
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

public final class LayoutTribeTransmitHasWordBinding implements ViewBinding {
  /**
   * This is the root handed to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTransmitUser;

  @NonNull
  public final TextView tvTransmitContent;

  @NonNull
  public final TextView tvTransmitUser;

  private LayoutTribeTransmitHasWordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTransmitUser, @NonNull TextView tvTransmitContent,
      @NonNull TextView tvTransmitUser) {
    this.rootView = rootView;
    this.ivTransmitUser = ivTransmitUser;
    this.tvTransmitContent = tvTransmitContent;
    this.tvTransmitUser = tvTransmitUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTribeTransmitHasWordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTribeTransmitHasWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's own root, and the manual
    // addView then attaches it; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_tribe_transmit_has_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTribeTransmitHasWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_transmit_user;
      ImageView ivTransmitUser = ViewBindings.findChildViewById(rootView, id);
      if (ivTransmitUser == null) {
        break missingId;
      }

      // This lookup is the only check that differs from the items layout, so a view built from
      // that layout fails here, with tv_transmit_content as the missing id.
      id = R.id.tv_transmit_content;
      TextView tvTransmitContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmitContent == null) {
        break missingId;
      }

      id = R.id.tv_transmit_user;
      TextView tvTransmitUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmitUser == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only once all
      // lookups have passed.
      return new LayoutTribeTransmitHasWordBinding((LinearLayout) rootView, ivTransmitUser,
          tvTransmitContent, tvTransmitUser);
    }
    // The reported name is that of the first failed step; for example, if tv_transmit_content and
    // tv_transmit_user are both missing, the message names tv_transmit_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
