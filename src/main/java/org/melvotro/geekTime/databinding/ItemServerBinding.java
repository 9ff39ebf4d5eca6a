/*
 * Wraps the item_server layout, a RelativeLayout root with one required child of the ItemLayout
 * view type. bind finds that child by ID and throws a NullPointerException naming the ID if it is
 * absent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.view.ItemLayout;

public final class ItemServerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemLayout idServerItem;

  private ItemServerBinding(@NonNull RelativeLayout rootView, @NonNull ItemLayout idServerItem) {
    this.rootView = rootView;
    this.idServerItem = idServerItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so that bind gets the inflated root. The manual
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.id_server_item;
      // The generic lookup casts the found view to ItemLayout, so a view of another class with
      // this ID throws ClassCastException.
      ItemLayout idServerItem = ViewBindings.findChildViewById(rootView, id);
      if (idServerItem == null) {
        break missingId;
      }

      return new ItemServerBinding((RelativeLayout) rootView, idServerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
