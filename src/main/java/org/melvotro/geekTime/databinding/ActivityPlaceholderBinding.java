/*
 * Binds the activity_placeholder layout, whose RelativeLayout root holds a FrameLayout with the
 * placeholder id. bind finds that FrameLayout and throws with the id's resource name if it is
 * absent. The two inflate methods create the root and pass it to bind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ActivityPlaceholderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout placeholder;

  /**
   * Same object as the root; bind assigns it by casting rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rlContent;

  private ActivityPlaceholderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout placeholder, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater so that the layout root is returned; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceholderBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.placeholder;
      FrameLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The cast happens after the placeholder lookup, so a root that contains the placeholder but
      // is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      return new ActivityPlaceholderBinding((RelativeLayout) rootView, placeholder, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
