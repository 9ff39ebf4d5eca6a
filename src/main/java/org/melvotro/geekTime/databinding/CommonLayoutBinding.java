/*
 * Binds the common_layout layout: a RelativeLayout root that doubles as idPopupWindowOutsideView,
 * an inner RelativeLayout and a tip TextView. Both inflate paths end in bind, which looks up the
 * two children and reuses the root for the third reference.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class CommonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idChooseDialogTip;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Refers to the same object as rootView. bind does not look it up separately.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  private CommonLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView idChooseDialogTip,
      @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView) {
    this.rootView = rootView;
    this.idChooseDialogTip = idChooseDialogTip;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root, not parent, is returned. parent is then required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Only the two child ids can end up in the error message. The root's own id is never checked.
    missingId: {
      id = R.id.id_choose_dialog_tip;
      TextView idChooseDialogTip = ViewBindings.findChildViewById(rootView, id);
      if (idChooseDialogTip == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, so the view carrying the root's id is
      // obtained by casting rootView instead.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      // rootView is passed twice, once as the root and once as the outside view.
      return new CommonLayoutBinding((RelativeLayout) rootView, idChooseDialogTip,
          idPopupWindowAnimView, idPopupWindowOutsideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
