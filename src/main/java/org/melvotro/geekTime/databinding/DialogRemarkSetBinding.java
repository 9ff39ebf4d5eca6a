/*
 * Maps the dialog_remark_set layout onto typed fields: a RelativeLayout root holding a divider
 * view, two TextView buttons, a LinearLayout, an EditText, an ImageView and a title TextView.
 * inflate creates the view tree and passes its root to bind. bind resolves the child views by id
 * in a fixed order and takes the root field from the passed view itself. It returns a binding only
 * when every lookup succeeds, and otherwise throws with the first missing id's resource name.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogRemarkSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View alertDialogLine;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView ivDeleteCha;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the passed view rather
   * than by searching for a child.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogRemarkSetBinding(@NonNull RelativeLayout rootView, @NonNull View alertDialogLine,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull LinearLayout content,
      @NonNull EditText edtRemark, @NonNull ImageView ivDeleteCha, @NonNull RelativeLayout root,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.alertDialogLine = alertDialogLine;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.edtRemark = edtRemark;
    this.ivDeleteCha = ivDeleteCha;
    this.root = root;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemarkSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarkSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_remark_set, parent, false);
    // With attachToParent true the new root is added to parent after inflation, so parent must be
    // non-null in that case; with false, parent only supplies layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarkSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.alert_dialog_line;
      // alert_dialog_line is bound as a plain View, so a widget of any type with that id satisfies
      // this lookup.
      View alertDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogLine == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.iv_delete_cha;
      ImageView ivDeleteCha = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCha == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so it cannot find the root's own id; the
      // root field is therefore taken from rootView directly. The cast runs between lookups, so a
      // root that is not a RelativeLayout throws ClassCastException before tv_dialog_title is
      // checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogRemarkSetBinding((RelativeLayout) rootView, alertDialogLine, btnCancel,
          btnConfirm, content, edtRemark, ivDeleteCha, root, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
