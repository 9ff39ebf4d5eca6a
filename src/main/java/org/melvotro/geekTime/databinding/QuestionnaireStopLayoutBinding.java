/*
 * Binds the stop-confirmation layout, exposing its confirm button, the animated LinearLayout and
 * the outer RelativeLayout. inflate builds the tree and calls bind, which looks up the button and
 * the animated container by id. bind takes the outside view directly from the root, and throws
 * with the failing id's name when a lookup returns null.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class QuestionnaireStopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmStop;

  @NonNull
  public final LinearLayout idPopupWindowAnimView;

  /**
   * Holds the root view itself, the same object as getRoot(), not a separate child.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  private QuestionnaireStopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmStop, @NonNull LinearLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView) {
    this.rootView = rootView;
    this.confirmStop = confirmStop;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireStopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireStopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; when attachToParent is true, addView below attaches the
    // view, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.questionnaire_stop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireStopLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    // Only two ids are checked, so the exception can only name confirm_stop or
    // id_popup_window_anim_view.
    missingId: {
      id = R.id.confirm_stop;
      Button confirmStop = ViewBindings.findChildViewById(rootView, id);
      if (confirmStop == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      LinearLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // The outside view needs no lookup or null check; a root that is not a RelativeLayout fails
      // on this cast with ClassCastException.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      return new QuestionnaireStopLayoutBinding((RelativeLayout) rootView, confirmStop,
          idPopupWindowAnimView, idPopupWindowOutsideView);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
