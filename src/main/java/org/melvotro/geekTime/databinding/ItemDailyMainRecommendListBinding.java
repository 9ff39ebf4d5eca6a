/*
 * Binds a recommendation list item with a RelativeLayout root. It exposes background and type
 * images, an image container, a nested RecyclerView and four text views. inflate creates the
 * layout detached, adds it to the parent only when attachToParent is true, and delegates to bind.
 * bind checks the eight ids in a fixed order and builds the binding only when all of them resolve;
 * otherwise it reports the first missing id.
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

import org.melvotro.geekTime.R;

public final class ItemDailyMainRecommendListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout rlImg;

  /**
   * Nested list view inside the item; the binding only holds the reference and configures nothing
   * on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemDailyMainRecommendListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivType, @NonNull RelativeLayout rlImg,
      @NonNull RecyclerView rv, @NonNull TextView tvDuration, @NonNull TextView tvReason,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivType = ivType;
    this.rlImg = rlImg;
    this.rv = rv;
    this.tvDuration = tvDuration;
    this.tvReason = tvReason;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyMainRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyMainRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the root take layout params from the
    // parent, while the attach decision stays with attachToParent.
    View root = inflater.inflate(R.layout.item_daily_main_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyMainRecommendListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Ids are tried in declaration order from ivBg to tvTitle. If, say, rv is missing, ivBg,
    // ivType and rlImg succeed, id is left at R.id.rv, and nothing after it is looked up.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rlImg;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rv;
      // findChildViewById is generic, so the result is typed by this variable; a view with this id
      // of another type fails with ClassCastException.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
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

      return new ItemDailyMainRecommendListBinding((RelativeLayout) rootView, ivBg, ivType, rlImg,
          rv, tvDuration, tvReason, tvSubTitle, tvTitle);
    }
    // This point is reached only through a break, so id always holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
