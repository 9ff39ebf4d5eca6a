/*
 * Holds typed references to the three required children of the dialog_down_share_operatation
 * layout, plus its LinearLayout root. inflate builds the tree and passes its root to bind. bind
 * finds each child by id and either constructs the binding or throws a NullPointerException naming
 * the first missing id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogDownShareOperatationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOperationDelete;

  @NonNull
  public final LinearLayout llOperationWord;

  @NonNull
  public final TextView tvCancel;

  private DialogDownShareOperatationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOperationDelete, @NonNull LinearLayout llOperationWord,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llOperationDelete = llOperationDelete;
    this.llOperationWord = llOperationWord;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownShareOperatationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownShareOperatationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is done separately, so the
    // returned view is the inflated root that bind expects.
    View root = inflater.inflate(R.layout.dialog_down_share_operatation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownShareOperatationBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // id is reassigned before each search, so a break reports exactly the view just looked for.
    // The checks stop at the first failure, so tv_cancel is checked only when both linear layouts
    // were found.
    missingId: {
      id = R.id.ll_operation_delete;
      LinearLayout llOperationDelete = ViewBindings.findChildViewById(rootView, id);
      if (llOperationDelete == null) {
        break missingId;
      }

      id = R.id.ll_operation_word;
      LinearLayout llOperationWord = ViewBindings.findChildViewById(rootView, id);
      if (llOperationWord == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root of another type passes every check and
      // then throws ClassCastException.
      return new DialogDownShareOperatationBinding((LinearLayout) rootView, llOperationDelete,
          llOperationWord, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
