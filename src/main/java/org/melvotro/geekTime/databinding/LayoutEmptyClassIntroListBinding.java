/*
 * Binds the empty-class-intro-list layout: an empty-state view, a progress bar, a centre
 * RelativeLayout and two text views under a RelativeLayout root. Both inflate methods create the
 * view tree and delegate to bind. Bind resolves each child and returns a binding whose fields
 * point straight at those views. The root is exposed twice, through getRoot and through
 * llEmptyListParent, because both hold the same object.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutEmptyClassIntroListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so callers get only the View API unless they cast it themselves.
   */
  @NonNull
  public final View ivEmpty;

  @NonNull
  public final RelativeLayout llEmptyListParent;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlCenterArea;

  @NonNull
  public final TextView tvTry;

  @NonNull
  public final TextView tvTvEmptyDes;

  private LayoutEmptyClassIntroListBinding(@NonNull RelativeLayout rootView,
      @NonNull View ivEmpty, @NonNull RelativeLayout llEmptyListParent,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlCenterArea,
      @NonNull TextView tvTry, @NonNull TextView tvTvEmptyDes) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmptyListParent = llEmptyListParent;
    this.pbLoading = pbLoading;
    this.rlCenterArea = rlCenterArea;
    this.tvTry = tvTry;
    this.tvTvEmptyDes = tvTvEmptyDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyClassIntroListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyClassIntroListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_class_intro_list, parent, false);
    // The view is added only after inflation succeeds, and a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyClassIntroListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the exception below.
    int id;
    missingId: {
      id = R.id.iv_empty;
      View ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // No lookup is done here: this field is rootView itself. It can never be missing, and id is
      // not changed for it.
      RelativeLayout llEmptyListParent = (RelativeLayout) rootView;

      // Order still shapes the error message: a missing pb_loading is reported even when
      // rl_center_area or a later view is also missing.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_center_area;
      RelativeLayout rlCenterArea = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterArea == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      id = R.id.tv_tv_empty_des;
      TextView tvTvEmptyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTvEmptyDes == null) {
        break missingId;
      }

      return new LayoutEmptyClassIntroListBinding((RelativeLayout) rootView, ivEmpty,
          llEmptyListParent, pbLoading, rlCenterArea, tvTry, tvTvEmptyDes);
    }
    // id is always assigned before its lookup, so it names the view whose lookup returned null.
    // For example, if only tv_try is absent, the message names tv_try.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
