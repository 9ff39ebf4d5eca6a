/*
 * Inflates the pop_speed layout, or wraps an existing view tree of it, and holds typed references
 * to its LinearLayout root, the pop_close TextView and the RecyclerView. Both inflate overloads
 * end in bind. bind looks up each child by id and throws a NullPointerException naming the first
 * id it cannot find, so a built instance has all three views.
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

public final class PopSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popClose;

  @NonNull
  public final RecyclerView recyclerView;

  private PopSpeedBinding(@NonNull LinearLayout rootView, @NonNull TextView popClose,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.popClose = popClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which is what bind needs; attaching is then done by hand, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSpeedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view just tried, which
    // skips the return and reaches the throw below.
    missingId: {
      id = R.id.pop_close;
      TextView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a LinearLayout.
      return new PopSpeedBinding((LinearLayout) rootView, popClose, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
