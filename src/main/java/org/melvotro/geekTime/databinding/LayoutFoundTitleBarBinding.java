/*
 * Gives typed access to the layout_found_title_bar view tree: a LinearLayoutCompat root plus nine
 * children found by id, among them image views, their container layouts and a ViewFlipper. The
 * inflate overloads create the tree and pass it to bind. bind walks the ids in a fixed order,
 * stops at the first missing one and throws with its resource name; otherwise it builds the
 * holder. titleBar is not looked up but taken from the root, so the holder exposes the root under
 * two names.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutFoundTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final AppCompatImageView ivPlaying;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivShake;

  @NonNull
  public final AppCompatImageView ivSigninDot;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlPlaying;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final ConstraintLayout rlShake;

  @NonNull
  public final LinearLayoutCompat titleBar;

  @NonNull
  public final ViewFlipper viewFlipper;

  private LayoutFoundTitleBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivMsg, @NonNull AppCompatImageView ivPlaying,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivShake,
      @NonNull AppCompatImageView ivSigninDot, @NonNull RelativeLayout rlMsg,
      @NonNull RelativeLayout rlPlaying, @NonNull LinearLayout rlSearch,
      @NonNull ConstraintLayout rlShake, @NonNull LinearLayoutCompat titleBar,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.ivPlaying = ivPlaying;
    this.ivSearch = ivSearch;
    this.ivShake = ivShake;
    this.ivSigninDot = ivSigninDot;
    this.rlMsg = rlMsg;
    this.rlPlaying = rlPlaying;
    this.rlSearch = rlSearch;
    this.rlShake = rlShake;
    this.titleBar = titleBar;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoundTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoundTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only provides layout parameters.
    // addView then attaches the view when asked, which throws if parent is null.
    View root = inflater.inflate(R.layout.layout_found_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoundTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path. id
    // always holds the id of the step that failed because it is assigned right before each lookup.
    missingId: {
      id = R.id.iv_msg;
      AppCompatImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_playing;
      AppCompatImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_shake;
      AppCompatImageView ivShake = ViewBindings.findChildViewById(rootView, id);
      if (ivShake == null) {
        break missingId;
      }

      id = R.id.ivSigninDot;
      AppCompatImageView ivSigninDot = ViewBindings.findChildViewById(rootView, id);
      if (ivSigninDot == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rl_playing;
      RelativeLayout rlPlaying = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaying == null) {
        break missingId;
      }

      id = R.id.rl_search;
      LinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_shake;
      ConstraintLayout rlShake = ViewBindings.findChildViewById(rootView, id);
      if (rlShake == null) {
        break missingId;
      }

      // titleBar needs no lookup because it is the root itself, so this step can never break out.
      // rootView and titleBar end up as the same object, and the cast throws ClassCastException if
      // the root is another type.
      LinearLayoutCompat titleBar = (LinearLayoutCompat) rootView;

      // id must be reassigned before this lookup. Without it, a missing viewFlipper would be
      // reported under rl_shake, the last id set before the titleBar step.
      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Every child but titleBar comes
      // from a lookup, while titleBar repeats the cast root.
      return new LayoutFoundTitleBarBinding((LinearLayoutCompat) rootView, ivMsg, ivPlaying,
          ivSearch, ivShake, ivSigninDot, rlMsg, rlPlaying, rlSearch, rlShake, titleBar,
          viewFlipper);
    }
    // Only the first missing id is reported, since the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
