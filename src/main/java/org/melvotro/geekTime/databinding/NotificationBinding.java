/*
 * Holds the eight required child views of the notification layout as typed final fields under a
 * RelativeLayout root. inflate builds the tree from R.layout.notification and passes its root to
 * bind. bind finds each child by id and constructs the binding only when all are present;
 * otherwise it throws with the name of the first missing id.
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

public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout action;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlPause;

  @NonNull
  public final RelativeLayout rlStop;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, which has already rejected every null lookup.
   */
  private NotificationBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout action,
      @NonNull ImageView image, @NonNull ImageView ivPause, @NonNull RelativeLayout rlNext,
      @NonNull RelativeLayout rlPause, @NonNull RelativeLayout rlStop, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.image = image;
    this.ivPause = ivPause;
    this.rlNext = rlNext;
    this.rlPause = rlPause;
    this.rlStop = rlStop;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot is false lets the inflater apply the root's layout params,
   * and the manual addView keeps root, not parent, as the view handed to bind. A null parent with
   * attachToParent true throws at addView.
   */
  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is action, image, iv_pause, rl_next, rl_pause, rl_stop, text, title, and the
   * exception names the first of these that is absent. For example, with image and title both
   * missing, only image is reported.
   */
  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action;
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.rl_pause;
      RelativeLayout rlPause = ViewBindings.findChildViewById(rootView, id);
      if (rlPause == null) {
        break missingId;
      }

      id = R.id.rl_stop;
      RelativeLayout rlStop = ViewBindings.findChildViewById(rootView, id);
      if (rlStop == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException, and it does so
      // only after all eight lookups have succeeded.
      return new NotificationBinding((RelativeLayout) rootView, action, image, ivPause, rlNext,
          rlPause, rlStop, text, title);
    }
    // Runs only when a break left the block, with id still holding the value whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
