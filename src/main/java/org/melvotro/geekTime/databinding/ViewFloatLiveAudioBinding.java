/*
 * Binding for a layout whose RelativeLayout root has no child fields, so bind only checks the root
 * and casts it.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.melvotro.geekTime.R;

public final class ViewFloatLiveAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewFloatLiveAudioBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatLiveAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatLiveAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params; addView below attaches the view only when asked.
    View root = inflater.inflate(R.layout.view_float_live_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatLiveAudioBinding bind(@NonNull View rootView) {
    // With no child lookups, a null rootView is the only failure case checked, and it is reported
    // by the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new ViewFloatLiveAudioBinding((RelativeLayout) rootView);
  }
}
