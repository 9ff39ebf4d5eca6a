/*
 * Binds the item_channel_qcon_class layout, whose ConstraintLayout root holds a cover image and
 * duration, subtitle and title texts. bind looks these up by id and builds the binding, or throws
 * a NullPointerException naming the first id missing.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemChannelQconClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivClassCover;

  /**
   * Same object as rootView_: bind casts the root view once and passes it for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemChannelQconClassBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivClassCover, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvDuration, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivClassCover = ivClassCover;
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemChannelQconClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelQconClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_channel_qcon_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelQconClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_class_cover;
      ImageView ivClassCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClassCover == null) {
        break missingId;
      }

      // The root needs no lookup because it is itself the view for the public rootView field. If
      // the root is not a ConstraintLayout, this cast fails with ClassCastException instead of
      // taking the missing-id path.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as the private getRoot value and once as the public
      // rootView field.
      return new ItemChannelQconClassBinding((ConstraintLayout) rootView, ivClassCover, rootView_,
          tvDuration, tvSubTitle, tvTitle);
    }
    // Reached only by break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
