/*
 * Binds the common_oper_btn_layout layout, a LinearLayout root holding a cancel Button, a plain
 * View and an ok Button. inflate funnels into bind, which resolves the three children in order. At
 * the first one that is absent, bind throws with that id's name.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class CommonOperBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idChooseDialogCancel;

  /**
   * Typed as a plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View idChooseDialogLine;

  @NonNull
  public final Button idChooseDialogOk;

  private CommonOperBtnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button idChooseDialogCancel, @NonNull View idChooseDialogLine,
      @NonNull Button idChooseDialogOk) {
    this.rootView = rootView;
    this.idChooseDialogCancel = idChooseDialogCancel;
    this.idChooseDialogLine = idChooseDialogLine;
    this.idChooseDialogOk = idChooseDialogOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonOperBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonOperBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params during inflation. Attaching is done afterwards, so the root is
    // what gets bound and returned.
    View root = inflater.inflate(R.layout.common_oper_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonOperBtnLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // For example, if id_choose_dialog_line is absent, the cancel lookup succeeds and the break
    // leaves id at the line's id. id_choose_dialog_ok is then never searched.
    missingId: {
      id = R.id.id_choose_dialog_cancel;
      Button idChooseDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (idChooseDialogCancel == null) {
        break missingId;
      }

      id = R.id.id_choose_dialog_line;
      View idChooseDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (idChooseDialogLine == null) {
        break missingId;
      }

      id = R.id.id_choose_dialog_ok;
      Button idChooseDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (idChooseDialogOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException on this
      // cast.
      return new CommonOperBtnLayoutBinding((LinearLayout) rootView, idChooseDialogCancel,
          idChooseDialogLine, idChooseDialogOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
