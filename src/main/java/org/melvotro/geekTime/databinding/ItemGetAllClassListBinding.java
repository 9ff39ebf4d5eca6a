/*
 * Turns the item_get_all_class_list layout into an object holding typed references to two required
 * text views under a ConstraintLayout root. inflate builds the view tree and passes the root to
 * bind. bind looks up tvExplain and then tvGetAllList by id, in that order. It returns an instance
 * only when both are found, and otherwise throws, naming the first id that failed.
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

public final class ItemGetAllClassListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGetAllList;

  private ItemGetAllClassListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExplain, @NonNull TextView tvGetAllList) {
    this.rootView = rootView;
    this.tvExplain = tvExplain;
    this.tvGetAllList = tvGetAllList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetAllClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetAllClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_get_all_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetAllClassListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // This lookup is reached only after tvExplain was found. If it fails, id still holds
      // R.id.tvGetAllList, so the exception names that resource, for example
      // package:id/tvGetAllList.
      id = R.id.tvGetAllList;
      TextView tvGetAllList = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAllList == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemGetAllClassListBinding((ConstraintLayout) rootView, tvExplain, tvGetAllList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
