/*
 * Binds the item_block_found_adv layout to a holder exposing its RelativeLayout root, a CardView
 * and an ImageView. inflate builds the view tree, and bind then looks up the two children in a
 * fixed order. Only after both are found does bind call the private constructor.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemBlockFoundAdvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivAdv;

  private ItemBlockFoundAdvBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView ivAdv) {
    this.rootView = rootView;
    this.card = card;
    this.ivAdv = ivAdv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockFoundAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockFoundAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_block_found_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockFoundAdvBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run card first, then iv_adv; if both are missing, only card is named in the
      // exception, because the first failed lookup leaves the block.
      id = R.id.card;
      // findChildViewById is generic, so the result is cast to CardView on assignment; a view with
      // this id of another type throws ClassCastException instead of reaching the null check.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_adv;
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      return new ItemBlockFoundAdvBinding((RelativeLayout) rootView, card, ivAdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
