/*
 * Wraps the dialog_retoring layout, whose RelativeLayout root is the only view this binding
 * exposes. inflate creates the tree and hands it to bind, which looks up no children and just
 * checks and casts the root.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.melvotro.geekTime.R;

public final class DialogRetoringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogRetoringBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_retoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetoringBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. The only checks are this null test, which
    // throws NullPointerException with the message rootView, and the cast below, which throws
    // ClassCastException for a root that is not a RelativeLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new DialogRetoringBinding((RelativeLayout) rootView);
  }
}
