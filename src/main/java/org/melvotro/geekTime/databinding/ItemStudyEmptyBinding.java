/*
 * Binds the item_study_empty layout, a LinearLayout root holding two TextViews: an empty-state
 * button and a description. inflate builds the tree and passes its root to bind. bind checks the
 * two text views in order and throws a NullPointerException naming the first one not found;
 * otherwise it returns a binding with every field set.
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

public final class ItemStudyEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is the root view itself, not a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llStudyItemEmpty;

  @NonNull
  public final TextView tvStudyEmptyBtn;

  @NonNull
  public final TextView tvStudyEmptyDes;

  private ItemStudyEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStudyItemEmpty, @NonNull TextView tvStudyEmptyBtn,
      @NonNull TextView tvStudyEmptyDes) {
    this.rootView = rootView;
    this.llStudyItemEmpty = llStudyItemEmpty;
    this.tvStudyEmptyBtn = tvStudyEmptyBtn;
    this.tvStudyEmptyDes = tvStudyEmptyDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root; attaching follows only on
    // request, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_study_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so no id is set for it; if the root is not a LinearLayout, this
      // cast throws ClassCastException before either text view is searched.
      LinearLayout llStudyItemEmpty = (LinearLayout) rootView;

      // From here on, id tracks the lookup in progress. For example, if tv_study_empty_btn is
      // found but tv_study_empty_des is not, id is R.id.tv_study_empty_des when the block is left.
      id = R.id.tv_study_empty_btn;
      TextView tvStudyEmptyBtn = ViewBindings.findChildViewById(rootView, R.id.tv_study_empty_btn);
      if (tvStudyEmptyBtn == null) {
        break missingId;
      }

      id = R.id.tv_study_empty_des;
      TextView tvStudyEmptyDes = ViewBindings.findChildViewById(rootView, R.id.tv_study_empty_des);
      if (tvStudyEmptyDes == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once, as llStudyItemEmpty, as a public
      // field.
      return new ItemStudyEmptyBinding((LinearLayout) rootView, llStudyItemEmpty, tvStudyEmptyBtn,
          tvStudyEmptyDes);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
