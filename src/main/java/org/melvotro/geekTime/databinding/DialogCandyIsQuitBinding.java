/*
 * Binds the dialog_candy_is_quit layout, whose root is a FrameLayout. bind finds the GoAhead and
 * tvGiveUp TextViews by id, in that order, and throws an exception naming the first one missing.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogCandyIsQuitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView GoAhead;

  @NonNull
  public final TextView tvGiveUp;

  private DialogCandyIsQuitBinding(@NonNull FrameLayout rootView, @NonNull TextView GoAhead,
      @NonNull TextView tvGiveUp) {
    this.rootView = rootView;
    this.GoAhead = GoAhead;
    this.tvGiveUp = tvGiveUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCandyIsQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCandyIsQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_candy_is_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCandyIsQuitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // GoAhead is checked first. If it is missing, tvGiveUp is never looked up and the error
      // names GoAhead.
      id = R.id.GoAhead;
      TextView GoAhead = ViewBindings.findChildViewById(rootView, id);
      if (GoAhead == null) {
        break missingId;
      }

      id = R.id.tvGiveUp;
      TextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUp == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, not LinearLayout, so a layout with any other root type
      // throws ClassCastException.
      return new DialogCandyIsQuitBinding((FrameLayout) rootView, GoAhead, tvGiveUp);
    }
    // id holds the failed lookup's id at this point, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
