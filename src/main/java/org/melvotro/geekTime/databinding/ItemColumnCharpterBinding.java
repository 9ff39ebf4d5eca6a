/*
 * Binds the item_column_charpter layout, a RelativeLayout root with an ImageView iv_arrow and a
 * TextView tv_charpter_title. inflate produces the tree and passes it to bind, which checks
 * iv_arrow first and tv_charpter_title second, so when both are absent the exception names
 * iv_arrow.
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

public final class ItemColumnCharpterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCharpterTitle;

  private ItemColumnCharpterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvCharpterTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvCharpterTitle = tvCharpterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnCharpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnCharpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the RelativeLayout itself. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_column_charpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnCharpterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Falling out of this block means a lookup failed. Success returns from inside it, so the code
    // after it only builds the error.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_charpter_title;
      TextView tvCharpterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCharpterTitle == null) {
        break missingId;
      }

      // Casting here ties the holder to a RelativeLayout root; a layout whose top element is
      // another type fails with ClassCastException.
      return new ItemColumnCharpterBinding((RelativeLayout) rootView, ivArrow, tvCharpterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
