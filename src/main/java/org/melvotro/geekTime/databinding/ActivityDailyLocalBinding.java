/*
 * Binds the activity_daily_local layout, a LinearLayout root, to six views: llDelete, rlLookCache,
 * rv and the three TextViews tvDeleteConfirm, tvSelectAll and tvSelectedCount. inflate builds the
 * tree and passes its root to bind. bind finds every id under that root before calling the private
 * constructor, so each public field is set once and is never null.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ActivityDailyLocalBinding implements ViewBinding {
  /**
   * Typed as the concrete LinearLayout so callers of getRoot need no cast. It refers to the same
   * view bind was handed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RelativeLayout rlLookCache;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDeleteConfirm;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectedCount;

  private ActivityDailyLocalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull RelativeLayout rlLookCache,
      @NonNull RecyclerView rv, @NonNull TextView tvDeleteConfirm, @NonNull TextView tvSelectAll,
      @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.rlLookCache = rlLookCache;
    this.rv = rv;
    this.tvDeleteConfirm = tvDeleteConfirm;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params without adding
    // it. The addView below then attaches it once, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_daily_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyLocalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If ll_delete and rl_look_cache exist
    // but rv does not, id is R.id.rv and the three TextView ids are never checked.
    missingId: {
      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.rl_look_cache;
      RelativeLayout rlLookCache = ViewBindings.findChildViewById(rootView, id);
      if (rlLookCache == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_delete_confirm;
      TextView tvDeleteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteConfirm == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityDailyLocalBinding((LinearLayout) rootView, llDelete, rlLookCache, rv,
          tvDeleteConfirm, tvSelectAll, tvSelectedCount);
    }
    // The int id is turned into its resource name for the message, so the NullPointerException
    // text shows which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
