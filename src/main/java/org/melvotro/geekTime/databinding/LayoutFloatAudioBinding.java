/*
 * Holds typed references to the root RelativeLayout of layout_float_audio and its four child
 * views, found by id. Both inflate overloads end in bind, which looks up the children in a fixed
 * order. It either builds the holder with all of them or throws, naming the first id it could not
 * find. Every field is final, so one binding stays tied to the single view tree it was built from.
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

public final class LayoutFloatAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvr;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutFloatAudioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvr,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvr = ivAvr;
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only lends layout parameters. addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_float_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block skips the return and lands on the error path, with id still set to
    // the lookup that failed. For example, a missing iv_close stops the search before rl_content
    // is tried.
    missingId: {
      id = R.id.iv_avr;
      ImageView ivAvr = ViewBindings.findChildViewById(rootView, id);
      if (ivAvr == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a RelativeLayout.
      return new LayoutFloatAudioBinding((RelativeLayout) rootView, ivAvr, ivClose, rlContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
