/*
 * Turns the item_block_found_mack_tall layout into a holder with a RelativeLayout root and six
 * children: a ShadowLayout, an ImageView, two RelativeLayouts, a RecyclerView and a TextView.
 * Either inflate method builds the tree and forwards it to bind. bind resolves the children in
 * constructor order and throws on the first one it cannot find, so a returned object has every
 * field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;

public final class ItemBlockFoundMackTallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShadowLayout card;

  @NonNull
  public final ImageView ivMackTall;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImgArea;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBlockTitle;

  private ItemBlockFoundMackTallBinding(@NonNull RelativeLayout rootView,
      @NonNull ShadowLayout card, @NonNull ImageView ivMackTall, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlImgArea, @NonNull RecyclerView rvContent,
      @NonNull TextView tvBlockTitle) {
    this.rootView = rootView;
    this.card = card;
    this.ivMackTall = ivMackTall;
    this.rlContent = rlContent;
    this.rlImgArea = rlImgArea;
    this.rvContent = rvContent;
    this.tvBlockTitle = tvBlockTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockFoundMackTallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params cannot be generated from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockFoundMackTallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_block_found_mack_tall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockFoundMackTallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Six lookups follow, each reassigning id first. If, for example, rl_img_area and rv_content
      // were both absent, the message would name rl_img_area, the earlier of the two.
      id = R.id.card;
      // A view with id card that is not a ShadowLayout throws ClassCastException at this
      // assignment, before the null check.
      ShadowLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_mack_tall;
      ImageView ivMackTall = ViewBindings.findChildViewById(rootView, id);
      if (ivMackTall == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_img_area;
      RelativeLayout rlImgArea = ViewBindings.findChildViewById(rootView, id);
      if (rlImgArea == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_block_title;
      TextView tvBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTitle == null) {
        break missingId;
      }

      return new ItemBlockFoundMackTallBinding((RelativeLayout) rootView, card, ivMackTall,
          rlContent, rlImgArea, rvContent, tvBlockTitle);
    }
    // Only reached through a break, with id holding the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
