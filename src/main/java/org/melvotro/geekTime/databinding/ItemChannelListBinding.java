/*
 * Binds the item_channel_list layout: a LinearLayout root holding cbIsFollow, ivChannelHeader and
 * tvChannelName. inflate builds the tree, and bind resolves those three views by id in that order.
 * bind returns a binding or throws a NullPointerException that names the first id not found.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemChannelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and cast as a TextView, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView cbIsFollow;

  @NonNull
  public final ImageView ivChannelHeader;

  @NonNull
  public final TextView tvChannelName;

  private ItemChannelListBinding(@NonNull LinearLayout rootView, @NonNull TextView cbIsFollow,
      @NonNull ImageView ivChannelHeader, @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.cbIsFollow = cbIsFollow;
    this.ivChannelHeader = ivChannelHeader;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null if attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so the failure path can report exactly which view was
      // missing.
      id = R.id.cbIsFollow;
      TextView cbIsFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cbIsFollow == null) {
        break missingId;
      }

      id = R.id.ivChannelHeader;
      ImageView ivChannelHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelHeader == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      return new ItemChannelListBinding((LinearLayout) rootView, cbIsFollow, ivChannelHeader,
          tvChannelName);
    }
    // Only reached by break; the cast of the root to LinearLayout is never tried when a child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
