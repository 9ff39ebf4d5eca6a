/*
 * Gives typed access to the views of the dialog_study_cash_back layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves ten child ids one after another and builds the binding through the private constructor
 * only when all of them are found. Five fields are Guidelines, held alongside two image views, two
 * text views and one plain View. A missing id ends the search and is thrown as a
 * NullPointerException carrying its resource name.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogStudyCashBackBinding implements ViewBinding {
  /**
   * Root returned by getRoot; a root that is not a ConstraintLayout makes the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline btnBottom;

  @NonNull
  public final Guideline btnEnd;

  @NonNull
  public final Guideline btnStart;

  @NonNull
  public final Guideline btnTop;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final Guideline top;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final ImageView tvBack;

  /**
   * Bound only as View, so any view class carrying R.id.tvGet is accepted, whereas the other
   * fields need their declared class.
   */
  @NonNull
  public final View tvGet;

  @NonNull
  public final TextView tvTitle;

  private DialogStudyCashBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline btnBottom, @NonNull Guideline btnEnd, @NonNull Guideline btnStart,
      @NonNull Guideline btnTop, @NonNull ImageView ivBackground, @NonNull Guideline top,
      @NonNull TextView tvAmount, @NonNull ImageView tvBack, @NonNull View tvGet,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.btnTop = btnTop;
    this.ivBackground = ivBackground;
    this.top = top;
    this.tvAmount = tvAmount;
    this.tvBack = tvBack;
    this.tvGet = tvGet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudyCashBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false, so the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudyCashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false and attaching is done by addView only when asked, so bind
    // receives the layout root either way; a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_study_cash_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudyCashBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBottom;
      // findChildViewById is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment instead of being treated as missing.
      Guideline btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btnEnd;
      Guideline btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Guideline btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnTop;
      Guideline btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.top;
      Guideline top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvGet;
      View tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogStudyCashBackBinding((ConstraintLayout) rootView, btnBottom, btnEnd,
          btnStart, btnTop, ivBackground, top, tvAmount, tvBack, tvGet, tvTitle);
    }
    // Reached only after a break, with id holding the first id whose lookup returned null; for
    // example, a layout lacking tvAmount is reported after the first six checks pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
