/*
 * Binds the dialog_login_user_privacy layout: a FrameLayout root plus three TextViews. inflate
 * hands the root to bind, which finds GoAhead, tvDesc and tvGiveUp in that order and throws with
 * the first missing id's resource name.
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

public final class DialogLoginUserPrivacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView GoAhead;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGiveUp;

  private DialogLoginUserPrivacyBinding(@NonNull FrameLayout rootView, @NonNull TextView GoAhead,
      @NonNull TextView tvDesc, @NonNull TextView tvGiveUp) {
    this.rootView = rootView;
    this.GoAhead = GoAhead;
    this.tvDesc = tvDesc;
    this.tvGiveUp = tvGiveUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginUserPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_login_user_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginUserPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the id that failed, and the code after the block turns it into the
    // error message.
    missingId: {
      id = R.id.GoAhead;
      TextView GoAhead = ViewBindings.findChildViewById(rootView, id);
      if (GoAhead == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGiveUp;
      TextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUp == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout root is of another type.
      return new DialogLoginUserPrivacyBinding((FrameLayout) rootView, GoAhead, tvDesc, tvGiveUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only when one of the three lookups returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
