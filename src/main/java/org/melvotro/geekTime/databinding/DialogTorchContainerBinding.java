/*
 * Binds the dialog_torch_container layout: a RelativeLayout root with a FrameLayout and an
 * ImageView found by the ids container and iv_close. bind checks container first and iv_close
 * second and builds the binding through the private constructor only when both are present.
 * Otherwise it throws a NullPointerException naming the first id not found.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogTorchContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.container under the root, unlike the content fields of the table-screen
   * bindings, which are the root itself.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivClose;

  private DialogTorchContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.container = container;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTorchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTorchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root by hand when attachToParent is
    // true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_torch_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTorchContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root of the wrong class fails with
      // ClassCastException only once both children were found.
      return new DialogTorchContainerBinding((RelativeLayout) rootView, container, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
