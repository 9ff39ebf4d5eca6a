/*
 * Binds the dialog_renewals layout: a RelativeLayout root with an ImageView, a RecyclerView and
 * three TextViews. inflate builds the views and calls bind. bind walks the five ids in a fixed
 * order and constructs the binding only if every one resolves to a child view. The first id
 * without a match is reported in a NullPointerException, and the ids after it are not checked.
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

public final class DialogRenewalsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the view reference is stored; any list content comes from whatever adapter the caller
   * attaches.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvOpenForFree;

  @NonNull
  public final TextView tvOpenNow;

  @NonNull
  public final TextView tvTitle;

  private DialogRenewalsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rv, @NonNull TextView tvOpenForFree, @NonNull TextView tvOpenNow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvOpenForFree = tvOpenForFree;
    this.tvOpenNow = tvOpenNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenewalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenewalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation time and done manually below, so the root is added to
    // parent only once and only on request.
    View root = inflater.inflate(R.layout.dialog_renewals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenewalsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order ivClose, rv, tvOpenForFree, tvOpenNow, tvTitle. With rv and
      // tvTitle both missing, the break after rv leaves id at R.id.rv, so only rv appears in the
      // exception.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvOpenForFree;
      TextView tvOpenForFree = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenForFree == null) {
        break missingId;
      }

      id = R.id.tvOpenNow;
      TextView tvOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all children are found; a different
      // root type fails with ClassCastException rather than the missing-view exception.
      return new DialogRenewalsBinding((RelativeLayout) rootView, ivClose, rv, tvOpenForFree,
          tvOpenNow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
