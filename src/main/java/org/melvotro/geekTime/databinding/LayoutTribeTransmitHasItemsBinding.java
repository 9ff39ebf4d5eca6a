/*
 * Binds the layout_tribe_transmit_has_items layout, a LinearLayout with a user image, a user name
 * and a RecyclerView for photos, to typed fields. inflate expands the resource and hands the root
 * to bind, which resolves the three children in declaration order. If a child is absent, bind
 * throws with that resource name. The RecyclerView field comes back bare, so callers must give it
 * an adapter and layout manager before it shows any items.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutTribeTransmitHasItemsBinding implements ViewBinding {
  /**
   * This holds the root passed to bind; it is returned by getRoot and has no public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTransmitUser;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final TextView tvTransmitUser;

  private LayoutTribeTransmitHasItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTransmitUser, @NonNull RecyclerView rvPhotoList,
      @NonNull TextView tvTransmitUser) {
    this.rootView = rootView;
    this.ivTransmitUser = ivTransmitUser;
    this.rvPhotoList = rvPhotoList;
    this.tvTransmitUser = tvTransmitUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTribeTransmitHasItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTribeTransmitHasItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view explicitly keeps the returned view as this
    // layout's root; a true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_tribe_transmit_has_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTribeTransmitHasItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_transmit_user;
      ImageView ivTransmitUser = ViewBindings.findChildViewById(rootView, id);
      if (ivTransmitUser == null) {
        break missingId;
      }

      id = R.id.rv_photo_list;
      // The list view is only located here; nothing in this class configures it.
      RecyclerView rvPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoList == null) {
        break missingId;
      }

      id = R.id.tv_transmit_user;
      TextView tvTransmitUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmitUser == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so it throws ClassCastException only when every
      // child was found but the root is not a LinearLayout.
      return new LayoutTribeTransmitHasItemsBinding((LinearLayout) rootView, ivTransmitUser,
          rvPhotoList, tvTransmitUser);
    }
    // The first failed check wins: with iv_transmit_user and rv_photo_list both missing, the
    // message names iv_transmit_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
