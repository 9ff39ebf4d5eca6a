/*
 * Gives typed access to the two text views of the item_classes_head layout, so callers read fields
 * instead of searching the view tree. Either inflate overload builds the layout and hands its root
 * to bind, which looks up each child by ID and throws on the first missing ID. bind can also be
 * called directly on a view inflated elsewhere. An instance exists only after every lookup
 * succeeds, so the public fields are never null.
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

public final class ItemClassesHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHadUpdated;

  @NonNull
  public final TextView tvList;

  private ItemClassesHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHadUpdated,
      @NonNull TextView tvList) {
    this.rootView = rootView;
    this.tvHadUpdated = tvHadUpdated;
    this.tvList = tvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassesHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets layout params for that
    // parent without being added yet. Adding happens below only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_classes_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassesHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvHadUpdated;
      TextView tvHadUpdated = ViewBindings.findChildViewById(rootView, id);
      // Neither view is optional: if tvHadUpdated is missing, the break leaves id at
      // R.id.tvHadUpdated and tvList is never searched.
      if (tvHadUpdated == null) {
        break missingId;
      }

      id = R.id.tvList;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      return new ItemClassesHeadBinding((LinearLayout) rootView, tvHadUpdated, tvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
