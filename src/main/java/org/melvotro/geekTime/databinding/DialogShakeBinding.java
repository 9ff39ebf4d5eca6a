/*
 * Wraps the dialog_shake layout: a RelativeLayout root holding a FrameLayout container and a close
 * ImageView. The inflate overloads create the view tree and pass it to bind. bind finds both
 * children and throws, naming the first one that is absent. Otherwise it returns an object whose
 * final fields hand those views to the dialog code.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogShakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flWrap;

  @NonNull
  public final ImageView ivClose;

  private DialogShakeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flWrap,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.flWrap = flWrap;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent without attaching lets the root take the parent's layout params.
   * It is added to the parent only when attachToParent is true.
   */
  @NonNull
  public static DialogShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShakeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // fl_wrap is checked before iv_close, so when both are absent the message names fl_wrap.
    missingId: {
      id = R.id.fl_wrap;
      FrameLayout flWrap = ViewBindings.findChildViewById(rootView, id);
      if (flWrap == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogShakeBinding((RelativeLayout) rootView, flWrap, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
