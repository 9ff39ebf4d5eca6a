/*
 * Inflates pop_list and binds its two TextViews, popClose and popTotalSize, and its RecyclerView
 * to final fields under a LinearLayout root. Callers use either inflate overload or call bind on
 * an existing view, and bind throws if any of the three is absent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class PopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popClose;

  @NonNull
  public final TextView popTotalSize;

  @NonNull
  public final RecyclerView recyclerView;

  private PopListBinding(@NonNull LinearLayout rootView, @NonNull TextView popClose,
      @NonNull TextView popTotalSize, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.popClose = popClose;
    this.popTotalSize = popTotalSize;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params, so showing it is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done apart from inflation so that bind always receives the inflated root.
    // Passing attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.pop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Views are checked in the order pop_close, pop_totalSize, recyclerView. If pop_totalSize is
    // the first missing one, id holds R.id.pop_totalSize at the break and recyclerView is never
    // looked up.
    missingId: {
      id = R.id.pop_close;
      TextView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.pop_totalSize;
      TextView popTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (popTotalSize == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopListBinding((LinearLayout) rootView, popClose, popTotalSize, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
