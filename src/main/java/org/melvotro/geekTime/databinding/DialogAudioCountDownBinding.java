/*
 * Binds the dialog_audio_count_down layout. bind locates the rv_count_down RecyclerView and the
 * tv_cancel TextView under the LinearLayout root, and fails on the first one that is absent. Both
 * inflate overloads end in bind.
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

public final class DialogAudioCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCountDown;

  @NonNull
  public final TextView tvCancel;

  private DialogAudioCountDownBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCountDown, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvCountDown = rvCountDown;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so inflate returns the layout root, not parent. The root is
    // added by hand afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_audio_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioCountDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked first, so a layout missing both views reports rv_count_down.
      id = R.id.rv_count_down;
      RecyclerView rvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (rvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when neither lookup returned null. The root is cast without a check and must
      // be a LinearLayout.
      return new DialogAudioCountDownBinding((LinearLayout) rootView, rvCountDown, tvCancel);
    }
    // id still holds the lookup that failed, which gives the message its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
