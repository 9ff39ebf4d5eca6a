/*
 * Binds the item_column_article layout: a RelativeLayout root holding two ImageViews, a
 * ProgressBar, a nested RelativeLayout and four TextViews. inflate builds the view tree and passes
 * it to bind, which resolves all eight views in a fixed order. The first missing view aborts with
 * an exception naming its ID, so a returned binding always has every field set.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemColumnArticleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDes;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlTryLock;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryLook;

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private ItemColumnArticleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDes,
      @NonNull ImageView ivLock, @NonNull ProgressBar pbProgress,
      @NonNull RelativeLayout rlTryLock, @NonNull TextView tvProgress,
      @NonNull TextView tvProgressDes, @NonNull TextView tvTitle, @NonNull TextView tvTryLook) {
    this.rootView = rootView;
    this.ivDes = ivDes;
    this.ivLock = ivLock;
    this.pbProgress = pbProgress;
    this.rlTryLock = rlTryLock;
    this.tvProgress = tvProgress;
    this.tvProgressDes = tvProgressDes;
    this.tvTitle = tvTitle;
    this.tvTryLook = tvTryLook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-specific layout params are generated for the root, and the view is
    // not attached anywhere until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets layout params be generated for that
    // parent, while the adding step stays in this method. If attachToParent is true and parent is
    // null, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_column_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnArticleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_des;
      ImageView ivDes = ViewBindings.findChildViewById(rootView, id);
      if (ivDes == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rl_try_lock;
      RelativeLayout rlTryLock = ViewBindings.findChildViewById(rootView, id);
      if (rlTryLock == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_des;
      TextView tvProgressDes = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_try_look;
      TextView tvTryLook = ViewBindings.findChildViewById(rootView, id);
      if (tvTryLook == null) {
        break missingId;
      }

      // The order of lookups above decides which ID is reported when several are absent: ivDes is
      // checked first, tvTryLook last.
      return new ItemColumnArticleBinding((RelativeLayout) rootView, ivDes, ivLock, pbProgress,
          rlTryLock, tvProgress, tvProgressDes, tvTitle, tvTryLook);
    }
    // Reached only by a break. getResourceName turns the numeric id into a readable name of the
    // form package:id/entry, so a missing pb_progress is reported with a name ending in
    // id/pb_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
