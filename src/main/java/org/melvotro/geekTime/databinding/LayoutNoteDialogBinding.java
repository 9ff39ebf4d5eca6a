/*
 * Binds a LinearLayout root to the four TextViews inside it, found by ID, which carry the two
 * messages and the left and right buttons. Both inflate overloads inflate one layout resource and
 * pass its root to bind. bind also works on its own for a view inflated by other means. bind
 * checks the children in a fixed order and throws at the first one it cannot find, so a returned
 * binding never has a null field.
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

public final class LayoutNoteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDialogLeft;

  @NonNull
  public final TextView btnDialogRight;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogSubMessage;

  /**
   * Reached only from bind, once all four lookups have returned views.
   */
  private LayoutNoteDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDialogLeft,
      @NonNull TextView btnDialogRight, @NonNull TextView tvDialogMessage,
      @NonNull TextView tvDialogSubMessage) {
    this.rootView = rootView;
    this.btnDialogLeft = btnDialogLeft;
    this.btnDialogRight = btnDialogRight;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogSubMessage = tvDialogSubMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that it can be done in the next step, and only when
    // asked for. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_note_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the exception message names the view that was
    // missing.
    int id;
    missingId: {
      // Lookups go left button, right button, message, then sub message. If two views are missing,
      // only the one earlier in this order is reported.
      id = R.id.btn_dialog_left;
      TextView btnDialogLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogLeft == null) {
        break missingId;
      }

      id = R.id.btn_dialog_right;
      TextView btnDialogRight = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogRight == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sub_message;
      TextView tvDialogSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutNoteDialogBinding((LinearLayout) rootView, btnDialogLeft, btnDialogRight,
          tvDialogMessage, tvDialogSubMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
