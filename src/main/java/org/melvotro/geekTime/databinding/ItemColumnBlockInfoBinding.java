/*
 * Binds the item_column_block_info layout. inflate creates the view tree and passes its
 * LinearLayout root to bind, which fetches the RecyclerView rv_content and the plain View v_bottom
 * by id and stores them with the root in a final holder. Lookups run in a fixed order, and the
 * first absent id stops binding with an exception.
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

public final class ItemColumnBlockInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View vBottom;

  private ItemColumnBlockInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull View vBottom) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnBlockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a container and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnBlockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_column_block_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnBlockInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new ItemColumnBlockInfoBinding((LinearLayout) rootView, rvContent, vBottom);
    }
    // Reached only through a break, where id still holds the failed lookup. For example, it is
    // R.id.v_bottom when rv_content was found but v_bottom was not, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
