/*
 * Holds typed references to the dialog_comment_modal_list layout: a RecyclerView and a TextView
 * inside a LinearLayout root. The inflate overloads simply build the tree and delegate to bind.
 * bind resolves both views by id, rv_modal first. It throws a NullPointerException naming
 * whichever one is missing first.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogCommentModalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvModal;

  @NonNull
  public final TextView tvCancel;

  private DialogCommentModalListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvModal, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvModal = rvModal;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentModalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentModalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params; attaching is done by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment_modal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentModalListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If both views are absent, the error names rv_modal, because its lookup runs first and
      // breaks out before tv_cancel is tried.
      id = R.id.rv_modal;
      RecyclerView rvModal = ViewBindings.findChildViewById(rootView, id);
      if (rvModal == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null.
      return new DialogCommentModalListBinding((LinearLayout) rootView, rvModal, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
