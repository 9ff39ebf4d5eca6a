/*
 * Binds the item_study_guest_top layout, a ConstraintLayout root with an ImageView, a Space and
 * two TextViews for the description and title. inflate builds the tree and passes its root to
 * bind. bind resolves ivCaffe, space, tvDesc and tvTitle in that order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has all four
 * views.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemStudyGuestTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCaffe;

  /**
   * The Space draws nothing, but bind still requires it: a layout without R.id.space fails to
   * bind.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemStudyGuestTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCaffe,
      @NonNull Space space, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCaffe = ivCaffe;
    this.space = space;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyGuestTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyGuestTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root instead of the parent; with
    // attachToParent true, the parent passed in must not be null.
    View root = inflater.inflate(R.layout.item_study_guest_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyGuestTopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and each failure breaks out, so the shared error path names the
    // failed view. For example, if ivCaffe and space are found but tvDesc is not, id is
    // R.id.tvDesc and tvTitle is never looked up.
    missingId: {
      id = R.id.ivCaffe;
      ImageView ivCaffe = ViewBindings.findChildViewById(rootView, R.id.ivCaffe);
      if (ivCaffe == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemStudyGuestTopBinding((ConstraintLayout) rootView, ivCaffe, space, tvDesc,
          tvTitle);
    }
    // getResourceName converts the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
