/*
 * Binds the dialog_audio_speed layout. bind finds the rv_speed RecyclerView and the tv_cancel
 * TextView by id under a LinearLayout root and throws on the first one missing. The inflate
 * overloads just inflate and call bind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogAudioSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSpeed;

  @NonNull
  public final TextView tvCancel;

  private DialogAudioSpeedBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSpeed,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvSpeed = rvSpeed;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the returned view the layout root. The manual addView afterwards
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_audio_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioSpeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_speed is searched first, so if both views are missing the error names rv_speed.
      id = R.id.rv_speed;
      RecyclerView rvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Only reached after both lookups succeed. The unchecked cast requires a LinearLayout root.
      return new DialogAudioSpeedBinding((LinearLayout) rootView, rvSpeed, tvCancel);
    }
    // The name comes from id as last assigned, which is the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
