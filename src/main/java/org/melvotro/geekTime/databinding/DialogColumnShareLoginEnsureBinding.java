/*
 * Holds typed references to the four TextViews of the dialog_column_share_login_ensure layout,
 * under a LinearLayout root. Callers inflate through either overload or call bind on an existing
 * tree. bind resolves each id in turn and builds the holder only when all four are found.
 * Otherwise it throws a NullPointerException carrying the missing id's resource name.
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

public final class DialogColumnShareLoginEnsureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalized field name GoAhead follows its layout id R.id.GoAhead as it stands.
   */
  @NonNull
  public final TextView GoAhead;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGiveUp;

  private DialogColumnShareLoginEnsureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView GoAhead, @NonNull TextView tvAmount, @NonNull TextView tvDesc,
      @NonNull TextView tvGiveUp) {
    this.rootView = rootView;
    this.GoAhead = GoAhead;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvGiveUp = tvGiveUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColumnShareLoginEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent there are no container layout
    // params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColumnShareLoginEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_column_share_login_ensure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColumnShareLoginEnsureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup order GoAhead, tvAmount, tvDesc, tvGiveUp decides which id is reported when
      // several are missing; with tvDesc and tvGiveUp both absent, the message names tvDesc.
      id = R.id.GoAhead;
      TextView GoAhead = ViewBindings.findChildViewById(rootView, id);
      if (GoAhead == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      return new DialogColumnShareLoginEnsureBinding((LinearLayout) rootView, GoAhead, tvAmount,
          tvDesc, tvGiveUp);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
