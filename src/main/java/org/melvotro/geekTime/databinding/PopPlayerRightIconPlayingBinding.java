/*
 * Inflates pop_player_right_icon_playing and binds its two TextViews, tvBtnBackContinue and
 * tvBtnStop, to final fields under a LinearLayout root. Both inflate overloads end in bind, which
 * throws if either view is absent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class PopPlayerRightIconPlayingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtnBackContinue;

  @NonNull
  public final TextView tvBtnStop;

  private PopPlayerRightIconPlayingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBtnBackContinue, @NonNull TextView tvBtnStop) {
    this.rootView = rootView;
    this.tvBtnBackContinue = tvBtnBackContinue;
    this.tvBtnStop = tvBtnStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPlayerRightIconPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root stands alone until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPlayerRightIconPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflation.
    View root = inflater.inflate(R.layout.pop_player_right_icon_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPlayerRightIconPlayingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // tv_btn_back_continue is checked first, so if both views are missing it is the one named.
    // Each break leaves id at the failing lookup.
    missingId: {
      id = R.id.tv_btn_back_continue;
      TextView tvBtnBackContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBackContinue == null) {
        break missingId;
      }

      id = R.id.tv_btn_stop;
      TextView tvBtnStop = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnStop == null) {
        break missingId;
      }

      // The cast makes a root that is not a LinearLayout fail with ClassCastException.
      return new PopPlayerRightIconPlayingBinding((LinearLayout) rootView, tvBtnBackContinue,
          tvBtnStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
