/*
 * Wraps the item_main_dl_topic_top layout, a LinearLayout root holding one required RecyclerView.
 * Both inflate overloads end in bind, which looks up that RecyclerView and builds the binding only
 * if it is found.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemMainDlTopicTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private ItemMainDlTopicTopBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainDlTopicTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainDlTopicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.item_main_dl_topic_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDlTopicTopBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in 'id'.
    int id;
    missingId: {
      // There is a single lookup, so any failure reported below always names rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise the cast throws a ClassCastException.
      return new ItemMainDlTopicTopBinding((LinearLayout) rootView, rv);
    }
    // getResourceName gives the name of the id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
