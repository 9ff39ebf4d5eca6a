/*
 * Binds the item_channel_one layout, whose RelativeLayout root holds an ImageView, a content
 * TextView and a line view. bind looks up iv_selected, tv_content and vLine in that order and
 * builds the binding. If any is absent, it throws a NullPointerException naming the first missing
 * id.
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

public final class ItemChannelOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvContent;

  /**
   * Kept as a plain View, so any widget type under this id is accepted without a cast.
   */
  @NonNull
  public final View vLine;

  private ItemChannelOneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelected,
      @NonNull TextView tvContent, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvContent = tvContent;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout params here. Attaching happens next and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_channel_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vLine;
      // No cast here, unlike the two lookups above, so only absence can fail this step.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs last, after all children are known to exist.
      return new ItemChannelOneBinding((RelativeLayout) rootView, ivSelected, tvContent, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
