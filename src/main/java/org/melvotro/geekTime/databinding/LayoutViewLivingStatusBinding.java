/*
 * Binds the layout_view_living_status layout, whose RelativeLayout root has a single required
 * child, iv_playing. The inflate overloads inflate without attaching, add the view to the parent
 * only on request, then call bind. bind looks up the one child and throws a NullPointerException
 * naming iv_playing if it is absent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutViewLivingStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlaying;

  private LayoutViewLivingStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlaying) {
    this.rootView = rootView;
    this.ivPlaying = ivPlaying;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewLivingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewLivingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent size the root's layout params without adding it; the
    // explicit addView handles attachment.
    View root = inflater.inflate(R.layout.layout_view_living_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewLivingStatusBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // With one lookup, the break can only leave id as R.id.iv_playing, so any failure message
    // names that id.
    missingId: {
      id = R.id.iv_playing;
      ImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
        break missingId;
      }

      // The cast to RelativeLayout is only reached after the child was found, so a missing child
      // is reported before a wrong root type.
      return new LayoutViewLivingStatusBinding((RelativeLayout) rootView, ivPlaying);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
