/*
 * Holds the views of the item_channel_university_narrow layout: a FrameLayout root with an image
 * and three TextViews. inflate creates the tree and hands it to bind, which finds each child by id
 * and throws naming the first one it cannot find. The root FrameLayout is stored twice, in the
 * private root field returned by getRoot and in the public rootView field.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemChannelUniversityNarrowBinding implements ViewBinding {
  /**
   * Returned by getRoot. It refers to the same FrameLayout as the public rootView field.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivUniversity;

  /**
   * Always the same object as root, because bind passes the root view for both.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubCount;

  @NonNull
  public final TextView tvTitle;

  private ItemChannelUniversityNarrowBinding(@NonNull FrameLayout root,
      @NonNull ImageView ivUniversity, @NonNull FrameLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvSubCount, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivUniversity = ivUniversity;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSubCount = tvSubCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChannelUniversityNarrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelUniversityNarrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent adds the view separately and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_channel_university_narrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelUniversityNarrowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookup order is iv_university, tv_name, tvSubCount, tv_title, and the first missing one
    // is reported.
    missingId: {
      id = R.id.iv_university;
      ImageView ivUniversity = ViewBindings.findChildViewById(rootView, id);
      if (ivUniversity == null) {
        break missingId;
      }

      // This cast runs only after iv_university is found. A non-FrameLayout root that also lacks
      // that image is therefore reported as a missing id, not as a ClassCastException.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubCount;
      TextView tvSubCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument fills root and rootView_ fills rootView; both are the view passed to
      // bind.
      return new ItemChannelUniversityNarrowBinding((FrameLayout) rootView, ivUniversity, rootView_,
          tvName, tvSubCount, tvTitle);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
