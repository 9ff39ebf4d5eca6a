/*
 * Binds the three required children of the item_dialog_audio_speed layout to fields of a holder
 * with a RelativeLayout root: a tick image, a speed label and a line view. The inflate overloads
 * build the tree and delegate to bind. bind looks up each child in turn and either returns a fully
 * populated holder or throws a NullPointerException naming the first id it could not find.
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

public final class ItemDialogAudioSpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final View vLine;

  private ItemDialogAudioSpeedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTick,
      @NonNull TextView tvSpeed, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.tvSpeed = tvSpeed;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogAudioSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAudioSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create layout params suited to that container. Adding to it is
    // a separate step and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_audio_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAudioSpeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Lookups run iv_tick, tv_speed, v_line. If only v_line is missing, the first two succeed and
    // the message names v_line.
    missingId: {
      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemDialogAudioSpeedBinding((RelativeLayout) rootView, ivTick, tvSpeed, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
