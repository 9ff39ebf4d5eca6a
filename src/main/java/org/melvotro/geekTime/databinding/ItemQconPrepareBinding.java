/*
 * Binds R.layout.item_qcon_prepare, a RelativeLayout root with two ImageViews, an inner
 * RelativeLayout and five TextViews, to typed fields. Both inflate overloads run bind, which looks
 * up eight children by id in order and throws on the first missing one. The root does double duty:
 * it is stored both as rootView and as rlContent, so the two fields refer to the same object. A
 * caller that changes rlContent is therefore changing the root returned by getRoot.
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

public final class ItemQconPrepareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemColumnThumb;

  @NonNull
  public final ImageView ivPrepare;

  /**
   * Not looked up by id; bind fills it with the root itself, so it is the same view getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvAlreadyReserve;

  @NonNull
  public final TextView tvItemAuthor;

  @NonNull
  public final TextView tvItemAuthorInfo;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvReserve;

  /**
   * bind passes the same instance for both rootView and rlContent.
   */
  private ItemQconPrepareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemColumnThumb, @NonNull ImageView ivPrepare,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlImg,
      @NonNull TextView tvAlreadyReserve, @NonNull TextView tvItemAuthor,
      @NonNull TextView tvItemAuthorInfo, @NonNull TextView tvItemTitle,
      @NonNull TextView tvReserve) {
    this.rootView = rootView;
    this.ivItemColumnThumb = ivItemColumnThumb;
    this.ivPrepare = ivPrepare;
    this.rlContent = rlContent;
    this.rlImg = rlImg;
    this.tvAlreadyReserve = tvAlreadyReserve;
    this.tvItemAuthor = tvItemAuthor;
    this.tvItemAuthorInfo = tvItemAuthorInfo;
    this.tvItemTitle = tvItemTitle;
    this.tvReserve = tvReserve;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQconPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root is returned free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQconPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qcon_prepare, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQconPrepareBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.iv_item_column_thumb;
      ImageView ivItemColumnThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivItemColumnThumb == null) {
        break missingId;
      }

      id = R.id.ivPrepare;
      ImageView ivPrepare = ViewBindings.findChildViewById(rootView, id);
      if (ivPrepare == null) {
        break missingId;
      }

      // rlContent is taken from the root instead of searched for, and no id is assigned here. If a
      // later lookup fails, the reported id is that later one. A root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tvAlreadyReserve;
      TextView tvAlreadyReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyReserve == null) {
        break missingId;
      }

      id = R.id.tv_item_author;
      TextView tvItemAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAuthor == null) {
        break missingId;
      }

      id = R.id.tv_item_author_info;
      TextView tvItemAuthorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAuthorInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvReserve;
      TextView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
        break missingId;
      }

      // rlContent is passed twice, first as the root and again as the content field.
      return new ItemQconPrepareBinding(rlContent, ivItemColumnThumb, ivPrepare, rlContent, rlImg,
          tvAlreadyReserve, tvItemAuthor, tvItemAuthorInfo, tvItemTitle, tvReserve);
    }
    // For example, if only tvReserve is absent, every earlier check passes, id holds
    // R.id.tvReserve and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
