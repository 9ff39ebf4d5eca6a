/*
 * Binds the item_column_block_daily layout, a LinearLayout root holding a RecyclerView and a
 * trailing View. inflate hands the new tree to bind, which finds rv_content and then v_bottom, and
 * either returns the binding or throws naming the first absent ID.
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

public final class ItemColumnBlockDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only locates this view; no adapter or layout manager is set here, so that setup is left
   * to the caller.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View vBottom;

  private ItemColumnBlockDailyBinding(@NonNull LinearLayout rootView,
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
  public static ItemColumnBlockDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnBlockDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_column_block_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnBlockDailyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // If rv_content is missing, the block exits before v_bottom is searched, so the message names
    // rv_content even when both views are absent.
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

      // The cast assumes a LinearLayout root; getRoot relies on this to return that type.
      return new ItemColumnBlockDailyBinding((LinearLayout) rootView, rvContent, vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
