/*
 * Turns the item_free_read_notify layout into an object with a typed field for its one required
 * text view. inflate builds the view tree from the layout resource and passes its root to bind.
 * bind looks up tvFreedRead by id, then stores it and the root together. If the view is absent,
 * bind throws, so a built instance always holds both views, and callers reach them through the
 * public field and getRoot.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemFreeReadNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvFreedRead;

  private ItemFreeReadNotifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvFreedRead) {
    this.rootView = rootView;
    this.tvFreedRead = tvFreedRead;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeReadNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeReadNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can take layout params from it without
    // attaching. Attaching happens below, and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_free_read_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeReadNotifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvFreedRead;
      TextView tvFreedRead = ViewBindings.findChildViewById(rootView, id);
      if (tvFreedRead == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemFreeReadNotifyBinding((LinearLayoutCompat) rootView, tvFreedRead);
    }
    // getResourceName turns the numeric id into text of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
