/*
 * Wraps the questionnaire_layout view tree in typed references, so callers reach the submit
 * button, the close icon, the option list and the popup containers without repeated lookups. Both
 * inflate overloads build the tree and hand it to bind. bind finds each required child by id, uses
 * the root itself as the outside popup view, and passes everything to the private constructor,
 * which fills the immutable fields. If any lookup returns null, binding stops with an exception
 * naming that id, so a layout edit that drops or renames a listed view fails at bind time, not
 * later when the field is used.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class QuestionnaireLayoutBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received; getRoot returns it, and idPopupWindowOutsideView holds
   * this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Not found by id: bind assigns the cast root here, so this is the same view that getRoot
   * returns.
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
  public final RecyclerView questionnaireList;

  @NonNull
  public final RelativeLayout rlVote;

  @NonNull
  public final TextView tip;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * once the object exists.
   */
  private QuestionnaireLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView close, @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull LinearLayout idPopupWindowView,
      @NonNull LinearLayout qsSelectLayout, @NonNull ImageView qsSelectNav,
      @NonNull RecyclerView questionnaireList, @NonNull RelativeLayout rlVote,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.close = close;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.idPopupWindowView = idPopupWindowView;
    this.qsSelectLayout = qsSelectLayout;
    this.qsSelectNav = qsSelectNav;
    this.questionnaireList = questionnaireList;
    this.rlVote = rlVote;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for the root, so the
    // root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams from it, but attach is always
    // false here so that adding happens explicitly below; a true attachToParent needs a non-null
    // parent, or addView is called on null.
    View root = inflater.inflate(R.layout.questionnaire_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    // id is reassigned before each lookup so that after a break it still holds the id that failed;
    // for example, if only tip is missing, the first eight lookups pass and the message names
    // R.id.tip.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      // This needs no null check, but the cast throws ClassCastException if the layout's root is
      // not a RelativeLayout; the same holds for each typed lookup whose view has another class.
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

      id = R.id.questionnaire_list;
      RecyclerView questionnaireList = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireList == null) {
        break missingId;
      }

      id = R.id.rl_vote;
      RelativeLayout rlVote = ViewBindings.findChildViewById(rootView, id);
      if (rlVote == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views; the root is cast again for the
      // rootView field.
      return new QuestionnaireLayoutBinding((RelativeLayout) rootView, btnSubmit, close,
          idPopupWindowAnimView, idPopupWindowOutsideView, idPopupWindowView, qsSelectLayout,
          qsSelectNav, questionnaireList, rlVote, tip);
    }
    // getResourceName returns the full name in package:type/entry form, so a failed first lookup
    // gives a message ending in id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
