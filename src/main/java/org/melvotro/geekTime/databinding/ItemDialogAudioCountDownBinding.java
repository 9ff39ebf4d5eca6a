/*
 * Binds the item_dialog_audio_count_down layout, a RelativeLayout root with three required
 * children, to final fields. inflate builds the tree and passes it to bind. bind also stores the
 * root in rlContent, so that field and getRoot refer to the same view. A missing child stops bind
 * with an exception naming its ID.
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

public final class ItemDialogAudioCountDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTick;

  /**
   * Not found by ID: bind fills it with the root itself.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCountDes;

  @NonNull
  public final View vLine;

  private ItemDialogAudioCountDownBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTick, @NonNull RelativeLayout rlContent, @NonNull TextView tvCountDes,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.rlContent = rlContent;
    this.tvCountDes = tvCountDes;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogAudioCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAudioCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does that, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_dialog_audio_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAudioCountDownBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by resource name.
    int id;
    // Lookups run iv_tick, then tv_count_des, then v_line; a break leaves id on the first one
    // missing.
    missingId: {
      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout, before tv_count_des
      // and v_line are checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_count_des;
      TextView tvCountDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDes == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlContent, which are the same object.
      return new ItemDialogAudioCountDownBinding((RelativeLayout) rootView, ivTick, rlContent,
          tvCountDes, vLine);
    }
    // getResourceName maps the failing ID to its entry name, so a missing tv_count_des is reported
    // by a name ending in :id/tv_count_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
