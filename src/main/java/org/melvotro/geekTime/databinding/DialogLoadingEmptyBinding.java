/*
 * Wraps the dialog_loading_empty layout and exposes only its LinearLayout root. Inflating goes
 * through bind, which rejects a null root and casts it; no child views are looked up.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.melvotro.geekTime.R;

public final class DialogLoadingEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogLoadingEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_empty, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Named NullPointerException, so a null root fails here instead of at the cast below.
      throw new NullPointerException("rootView");
    }

    return new DialogLoadingEmptyBinding((LinearLayout) rootView);
  }
}
