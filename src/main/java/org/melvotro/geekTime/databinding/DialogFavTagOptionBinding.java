/*
 * Collects the views of the dialog_fav_tag_option layout into typed fields: two ConstraintLayout,
 * two AppCompatImageView and three TextView fields under a LinearLayout root. The inflate
 * overloads create the tree and route its root through bind. bind resolves the seven ids in turn
 * and returns a binding only when all of them are found. A missing id ends binding with a
 * NullPointerException naming that id, so a partly filled binding is never handed out.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogFavTagOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clModify;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivModify;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvModify;

  private DialogFavTagOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDelete, @NonNull ConstraintLayout clModify,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivModify,
      @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvModify) {
    this.rootView = rootView;
    this.clDelete = clDelete;
    this.clModify = clModify;
    this.ivDelete = ivDelete;
    this.ivModify = ivModify;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvModify = tvModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavTagOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavTagOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching sizes the root's layout params for parent, while the
    // inflater still returns the root that bind requires.
    View root = inflater.inflate(R.layout.dialog_fav_tag_option, parent, false);
    // A true flag with a null parent throws NullPointerException here, after inflation has already
    // happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavTagOptionBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // The seven checks run in field order. If only tvDelete is absent, clDelete through tvCancel
    // pass, id becomes tvDelete, its search returns null, and the break skips the tvModify lookup
    // and construction.
    missingId: {
      id = R.id.clDelete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.clModify;
      ConstraintLayout clModify = ViewBindings.findChildViewById(rootView, id);
      if (clModify == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivModify;
      AppCompatImageView ivModify = ViewBindings.findChildViewById(rootView, id);
      if (ivModify == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      return new DialogFavTagOptionBinding((LinearLayout) rootView, clDelete, clModify, ivDelete,
          ivModify, tvCancel, tvDelete, tvModify);
    }
    // Reached only through a break, so id always holds the resource id that was searched for last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
