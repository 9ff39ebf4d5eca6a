/*
 * Wraps the study login layout, giving typed access to its ConstraintLayout root and its two
 * required text views. inflate builds the view tree and passes its root to bind. bind looks up
 * both children and constructs the binding only when both exist. Otherwise it throws a
 * NullPointerException that names the missing id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemStudyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView candyTipVIew;

  @NonNull
  public final TextView tvNewUserDes;

  private ItemStudyLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView candyTipVIew,
      @NonNull TextView tvNewUserDes) {
    this.rootView = rootView;
    this.candyTipVIew = candyTipVIew;
    this.tvNewUserDes = tvNewUserDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the inflater returns the layout root rather than the
    // parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.item_study_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // candyTipVIew is checked before tvNewUserDes, so if both are absent the error names
    // candyTipVIew only.
    missingId: {
      id = R.id.candyTipVIew;
      TextView candyTipVIew = ViewBindings.findChildViewById(rootView, id);
      if (candyTipVIew == null) {
        break missingId;
      }

      id = R.id.tvNewUserDes;
      TextView tvNewUserDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUserDes == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even though
      // both children were found.
      return new ItemStudyLoginBinding((ConstraintLayout) rootView, candyTipVIew, tvNewUserDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
