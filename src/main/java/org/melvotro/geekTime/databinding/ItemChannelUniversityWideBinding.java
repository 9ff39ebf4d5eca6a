/*
 * Binds the item_channel_university_wide layout: a FrameLayout root with an image, a name, a count
 * and a title TextView. Both inflate overloads route through bind. bind checks all four child ids
 * before building the holder, so a returned instance never has an absent view. The root is kept in
 * two fields: root, returned by getRoot, and the public rootView.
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

public final class ItemChannelUniversityWideBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same instance as the rootView field below.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivUniversity;

  /**
   * Set from the same root view as root, not from a separate child lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubCount;

  @NonNull
  public final TextView tvTitle;

  private ItemChannelUniversityWideBinding(@NonNull FrameLayout root,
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
  public static ItemChannelUniversityWideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelUniversityWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. A separate addView attaches it, and a
    // null parent there with attachToParent true would fail.
    View root = inflater.inflate(R.layout.item_channel_university_wide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelUniversityWideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first id that is not found ends the block, and that id is the one reported.
    missingId: {
      id = R.id.iv_university;
      ImageView ivUniversity = ViewBindings.findChildViewById(rootView, id);
      if (ivUniversity == null) {
        break missingId;
      }

      // Executed only once iv_university exists. A wrong root type is thus detected here, after
      // that check, and raises ClassCastException.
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

      // Passes the root twice, once for root and once as rootView_, so the two fields are
      // identical.
      return new ItemChannelUniversityWideBinding((FrameLayout) rootView, ivUniversity, rootView_,
          tvName, tvSubCount, tvTitle);
    }
    // Names the missing view by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
