/*
 * Holds typed references to the views of the layout_tribe_transmit_others layout so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind, which looks up seven child views by id, casts the root to LinearLayout and builds the
 * immutable holder. bind can also be called directly on a tree inflated elsewhere. A missing child
 * makes bind throw a NullPointerException, so a returned instance has every field set.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutTribeTransmitOthersBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot; bind takes it as given and never looks it up by
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPublishIcon;

  @NonNull
  public final ImageView ivTransmitUser;

  /**
   * Declared as a plain View, so bind accepts any view type found under public_title_interval.
   */
  @NonNull
  public final View publicTitleInterval;

  @NonNull
  public final RelativeLayout rlContentArea;

  @NonNull
  public final TextView tvPublishMainTitle;

  @NonNull
  public final TextView tvPublishSubTitle;

  @NonNull
  public final TextView tvTransmitUser;

  private LayoutTribeTransmitOthersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPublishIcon, @NonNull ImageView ivTransmitUser,
      @NonNull View publicTitleInterval, @NonNull RelativeLayout rlContentArea,
      @NonNull TextView tvPublishMainTitle, @NonNull TextView tvPublishSubTitle,
      @NonNull TextView tvTransmitUser) {
    this.rootView = rootView;
    this.ivPublishIcon = ivPublishIcon;
    this.ivTransmitUser = ivTransmitUser;
    this.publicTitleInterval = publicTitleInterval;
    this.rlContentArea = rlContentArea;
    this.tvPublishMainTitle = tvPublishMainTitle;
    this.tvPublishSubTitle = tvPublishSubTitle;
    this.tvTransmitUser = tvTransmitUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTribeTransmitOthersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTribeTransmitOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. A true attachToParent
    // therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_tribe_transmit_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTribeTransmitOthersBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each lookup stores its id first, so id names the view that was missing when the loop breaks.
    // If both image views are found but public_title_interval is not, id stays
    // R.id.public_title_interval and the views after it are never looked up.
    missingId: {
      id = R.id.iv_publish_icon;
      ImageView ivPublishIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishIcon == null) {
        break missingId;
      }

      id = R.id.iv_transmit_user;
      ImageView ivTransmitUser = ViewBindings.findChildViewById(rootView, id);
      if (ivTransmitUser == null) {
        break missingId;
      }

      id = R.id.public_title_interval;
      View publicTitleInterval = ViewBindings.findChildViewById(rootView, id);
      if (publicTitleInterval == null) {
        break missingId;
      }

      id = R.id.rl_content_area;
      RelativeLayout rlContentArea = ViewBindings.findChildViewById(rootView, id);
      if (rlContentArea == null) {
        break missingId;
      }

      id = R.id.tv_publish_main_title;
      TextView tvPublishMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish_sub_title;
      TextView tvPublishSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_transmit_user;
      TextView tvTransmitUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmitUser == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutTribeTransmitOthersBinding((LinearLayout) rootView, ivPublishIcon,
          ivTransmitUser, publicTitleInterval, rlContentArea, tvPublishMainTitle,
          tvPublishSubTitle, tvTransmitUser);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
