/*
 * Binds the playback-progress dialog layout to typed fields: an image tip, a progress bar and two
 * text views for the current and total time. inflate builds the tree from
 * R.layout.vp_dialog_progress and passes its root to bind. bind looks up the four children beneath
 * that root and only then builds the instance, so no field is ever null. The binding keeps no
 * other state, and callers reach the views through its public final fields.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class VpDialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView durationImageTip;

  @NonNull
  public final ProgressBar durationProgressbar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  /**
   * This constructor is private and is reached only from bind, after all four lookups have
   * succeeded.
   */
  private VpDialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView durationImageTip, @NonNull ProgressBar durationProgressbar,
      @NonNull TextView tvCurrent, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.durationImageTip = durationImageTip;
    this.durationProgressbar = durationProgressbar;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets layout parameters only when some later code adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, and a true attachToParent
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.vp_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpDialogProgressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in field order and stop at the first null. If both tv_current and
    // tv_duration are absent, only tv_current is reported.
    missingId: {
      id = R.id.duration_image_tip;
      // findChildViewById takes its return type from this assignment, so a view that has this ID
      // but is not an ImageView throws ClassCastException here instead of taking the missing-ID
      // path.
      ImageView durationImageTip = ViewBindings.findChildViewById(rootView, id);
      if (durationImageTip == null) {
        break missingId;
      }

      id = R.id.duration_progressbar;
      ProgressBar durationProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (durationProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new VpDialogProgressBinding((LinearLayout) rootView, durationImageTip,
          durationProgressbar, tvCurrent, tvDuration);
    }
    // id still holds the ID that failed, so the message names that view, for example one ending in
    // id/duration_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
