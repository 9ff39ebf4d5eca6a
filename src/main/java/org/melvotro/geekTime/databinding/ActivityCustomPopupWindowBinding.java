/*
 * Binds the activity_custom_popup_window layout, whose root is a RelativeLayout, to the
 * customPopupBg, indicatorArrow and tvPopupContent views. Both inflate overloads end in bind,
 * which searches for the three ids in turn. It either builds an instance holding all of them or
 * throws naming the first absent id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.arrowPopup.PopupText;

public final class ActivityCustomPopupWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View customPopupBg;

  @NonNull
  public final ImageView indicatorArrow;

  @NonNull
  public final PopupText tvPopupContent;

  private ActivityCustomPopupWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull View customPopupBg, @NonNull ImageView indicatorArrow,
      @NonNull PopupText tvPopupContent) {
    this.rootView = rootView;
    this.customPopupBg = customPopupBg;
    this.indicatorArrow = indicatorArrow;
    this.tvPopupContent = tvPopupContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root comes back detached, and the inflater has no
    // parent to build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: if indicator_arrow is absent, id stays
    // R.id.indicator_arrow and tv_popup_content is never searched.
    missingId: {
      id = R.id.custom_popup_bg;
      View customPopupBg = ViewBindings.findChildViewById(rootView, id);
      if (customPopupBg == null) {
        break missingId;
      }

      id = R.id.indicator_arrow;
      ImageView indicatorArrow = ViewBindings.findChildViewById(rootView, id);
      if (indicatorArrow == null) {
        break missingId;
      }

      id = R.id.tv_popup_content;
      PopupText tvPopupContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupContent == null) {
        break missingId;
      }

      return new ActivityCustomPopupWindowBinding((RelativeLayout) rootView, customPopupBg,
          indicatorArrow, tvPopupContent);
    }
    // getResourceName turns the failing int into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
