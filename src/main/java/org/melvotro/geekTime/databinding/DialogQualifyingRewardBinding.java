/*
 * Exposes the views of the dialog_qualifying_reward layout through final fields: a
 * ConstraintLayout root, one RecyclerView and four TextViews. The inflate overloads produce the
 * view tree and delegate to bind. bind checks five ids in a fixed order and builds the binding
 * only after every one resolves; the first miss aborts with an exception carrying that id's
 * resource name.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogQualifyingRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is held here; nothing in this binding sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvBtnKnow;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogQualifyingRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTitle, @NonNull TextView tvBtnKnow, @NonNull TextView tvDes,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvTitle = rvTitle;
    this.tvBtnKnow = tvBtnKnow;
    this.tvDes = tvDes;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQualifyingRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQualifyingRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent supply layout params while
    // leaving the attach decision to the check below.
    View root = inflater.inflate(R.layout.dialog_qualifying_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQualifyingRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rvTitle;
      // findChildViewById searches below rootView rather than rootView itself and returns null on
      // no match. A null stops the lookups at once, so a layout missing several views reports only
      // the first of them in the order rvTitle, tvBtnKnow, tvDes, tvSubTitle, tvTitle.
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tvBtnKnow;
      TextView tvBtnKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnKnow == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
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

      // The casts and constructor run only after all five lookups succeed, so a partly matching
      // layout never yields a binding.
      return new DialogQualifyingRewardBinding((ConstraintLayout) rootView, rvTitle, tvBtnKnow,
          tvDes, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
