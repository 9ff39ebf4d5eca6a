/*
 * Binds the views of the exeternal_questionnaire_layout resource to typed fields, so callers reach
 * the go button, close image, title, vote area and selection views without their own lookups. Both
 * inflate overloads end in bind, which can also take a root inflated elsewhere. bind checks each
 * required view in a fixed order. It either builds the object, whose fields never change, or
 * throws naming the first view it could not find.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ExeternalQuestionnaireLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Same object as the root view that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final LinearLayout idPopupWindowView;

  @NonNull
  public final LinearLayout qsSelectLayout;

  @NonNull
  public final ImageView qsSelectNav;

  @NonNull
  public final RelativeLayout rlVote;

  @NonNull
  public final TextView title;

  private ExeternalQuestionnaireLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGo, @NonNull ImageView close,
      @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView,
      @NonNull LinearLayout idPopupWindowView, @NonNull LinearLayout qsSelectLayout,
      @NonNull ImageView qsSelectNav, @NonNull RelativeLayout rlVote, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.close = close;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.idPopupWindowView = idPopupWindowView;
    this.qsSelectLayout = qsSelectLayout;
    this.qsSelectNav = qsSelectNav;
    this.rlVote = rlVote;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExeternalQuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExeternalQuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the root comes back rather than the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.exeternal_questionnaire_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it; the root
    // is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExeternalQuestionnaireLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup leaves this block early, so the code after it runs only when some view is
    // missing.
    missingId: {
      id = R.id.btn_go;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it can never be the missing view; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.id_popup_window_view;
      LinearLayout idPopupWindowView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowView == null) {
        break missingId;
      }

      id = R.id.qs_select_layout;
      LinearLayout qsSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (qsSelectLayout == null) {
        break missingId;
      }

      id = R.id.qs_select_nav;
      ImageView qsSelectNav = ViewBindings.findChildViewById(rootView, id);
      if (qsSelectNav == null) {
        break missingId;
      }

      id = R.id.rl_vote;
      RelativeLayout rlVote = ViewBindings.findChildViewById(rootView, id);
      if (rlVote == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ExeternalQuestionnaireLayoutBinding((RelativeLayout) rootView, btnGo, close,
          idPopupWindowAnimView, idPopupWindowOutsideView, idPopupWindowView, qsSelectLayout,
          qsSelectNav, rlVote, title);
    }
    // Names the first missing view: if btn_go is found but close is not, id was last set to
    // R.id.close, so that name goes in the message and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
