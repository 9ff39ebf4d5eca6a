/*
 * Binds one share_item entry, giving typed access to its icon and its label. Either inflate
 * overload creates the view tree and calls bind. bind looks up the two children by id and wraps
 * them with the RelativeLayout root; if either child is missing, it throws with that id's resource
 * name.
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

public final class ShareItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ibIconShareitem;

  @NonNull
  public final TextView tvShareitem;

  /**
   * Private; only bind builds instances, after both children are found.
   */
  private ShareItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ibIconShareitem,
      @NonNull TextView tvShareitem) {
    this.rootView = rootView;
    this.ibIconShareitem = ibIconShareitem;
    this.tvShareitem = tvShareitem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation and is done by addView below when asked, which requires
    // a non-null parent in that case.
    View root = inflater.inflate(R.layout.share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    // The icon is looked up first, so if both children are missing the message names
    // ib_icon_shareitem.
    missingId: {
      id = R.id.ib_icon_shareitem;
      ImageView ibIconShareitem = ViewBindings.findChildViewById(rootView, id);
      if (ibIconShareitem == null) {
        break missingId;
      }

      id = R.id.tv_shareitem;
      TextView tvShareitem = ViewBindings.findChildViewById(rootView, id);
      if (tvShareitem == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with another root type throws
      // ClassCastException here even though both children were found.
      return new ShareItemBinding((RelativeLayout) rootView, ibIconShareitem, tvShareitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
