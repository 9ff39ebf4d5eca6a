/*
 * Binds the dialog_torch_content_get_courese_confirm layout: a LinearLayout root, exposed both by
 * getRoot and by llContent, plus one TextView with id tv_action. bind casts the root before any
 * lookup, then looks up tv_action. It either builds the binding or throws a NullPointerException
 * naming tv_action's resource.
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

public final class DialogTorchContentGetCoureseConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView; both are set from the one root passed to bind.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAction;

  private DialogTorchContentGetCoureseConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTorchContentGetCoureseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTorchContentGetCoureseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's layout params; attachment, when asked for, happens by
    // addView below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_torch_content_get_courese_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTorchContentGetCoureseConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    LinearLayout llContent = (LinearLayout) rootView;

    // With one lookup, the only id that can reach the error path is R.id.tv_action.
    int id;
    missingId: {
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      return new DialogTorchContentGetCoureseConfirmBinding((LinearLayout) rootView, llContent,
          tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
