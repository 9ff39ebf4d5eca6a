/*
 * Wraps the item_search_fliter layout, a RelativeLayout root holding an ImageView, a TextView and
 * a plain View, each required. Inflation hands the root to bind, which fetches the three children
 * by ID and stops at the first one that is absent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemSearchFliterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView tvFilter;

  /**
   * Typed as a plain View, so bind accepts any kind of view that carries this ID.
   */
  @NonNull
  public final View vLine;

  private ItemSearchFliterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFilter,
      @NonNull TextView tvFilter, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.tvFilter = tvFilter;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFliterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added to parent below instead,
    // so the return value stays the inflated root.
    View root = inflater.inflate(R.layout.item_search_fliter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFliterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order icon, text, then line. id is set before each one, so a break
      // leaves the missing view's ID for the message below.
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemSearchFliterBinding((RelativeLayout) rootView, ivFilter, tvFilter, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
