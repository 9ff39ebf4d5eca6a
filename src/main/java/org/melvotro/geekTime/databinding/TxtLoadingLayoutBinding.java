/*
 * Gives typed access to the txt_loading_layout layout, whose RelativeLayout root contains a tip
 * text, an inner RelativeLayout and an image. bind looks up those three children by id and throws
 * with the first missing name. The root itself fills idPopupWindowOutsideView, so that field and
 * getRoot return the same object.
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

public final class TxtLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idLoadingTip;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Not looked up by id: bind assigns the root view here, so it is present whenever bind succeeds.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final ImageView idTxtLoadingImg;

  private TxtLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idLoadingTip, @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull ImageView idTxtLoadingImg) {
    this.rootView = rootView;
    this.idLoadingTip = idLoadingTip;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.idTxtLoadingImg = idTxtLoadingImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxtLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxtLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root. A true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.txt_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxtLoadingLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.id_loading_tip;
      TextView idLoadingTip = ViewBindings.findChildViewById(rootView, id);
      if (idLoadingTip == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // Uses the root directly, so no id is recorded and no lookup can fail at this step. The cast
      // requires the root to be a RelativeLayout.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.id_txt_loading_img;
      ImageView idTxtLoadingImg = ViewBindings.findChildViewById(rootView, id);
      // For example, with id_loading_tip and id_popup_window_anim_view present but
      // id_txt_loading_img absent, control leaves the block here and the message names the image
      // id.
      if (idTxtLoadingImg == null) {
        break missingId;
      }

      return new TxtLoadingLayoutBinding((RelativeLayout) rootView, idLoadingTip,
          idPopupWindowAnimView, idPopupWindowOutsideView, idTxtLoadingImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
