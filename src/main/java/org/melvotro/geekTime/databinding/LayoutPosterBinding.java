/*
 * Binds a RelativeLayout root to the seven views it exposes: four ImageViews, two TextViews and
 * rlPoster. rlPoster is not looked up by ID but is the root itself, so it and getRoot() always
 * return the same view. Both inflate overloads inflate one layout resource and hand the root to
 * bind, which can also be used on a view inflated elsewhere. bind checks the children in a fixed
 * order and throws on the first one missing.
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

public final class LayoutPosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPosterAvatar;

  @NonNull
  public final ImageView ivPosterBg;

  @NonNull
  public final ImageView ivPosterErCode;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout rlPoster;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickSub;

  /**
   * When called from bind, rootView and rlPoster are the same object.
   */
  private LayoutPosterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPosterAvatar, @NonNull ImageView ivPosterBg,
      @NonNull ImageView ivPosterErCode, @NonNull ImageView ivVip,
      @NonNull RelativeLayout rlPoster, @NonNull TextView tvNickName,
      @NonNull TextView tvNickSub) {
    this.rootView = rootView;
    this.ivPosterAvatar = ivPosterAvatar;
    this.ivPosterBg = ivPosterBg;
    this.ivPosterErCode = ivPosterErCode;
    this.ivVip = ivVip;
    this.rlPoster = rlPoster;
    this.tvNickName = tvNickName;
    this.tvNickSub = tvNickSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent. Adding getRoot() to a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params here. Attaching happens in the next step, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception message names whichever view was missing first.
    int id;
    missingId: {
      // The image lookups run avatar, background, ivPosterErCode, then ivVip. A missing avatar is
      // reported even if later views are also absent.
      id = R.id.iv_poster_avatar;
      ImageView ivPosterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterAvatar == null) {
        break missingId;
      }

      id = R.id.iv_poster_bg;
      ImageView ivPosterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterBg == null) {
        break missingId;
      }

      id = R.id.iv_poster_er_code;
      ImageView ivPosterErCode = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterErCode == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The root view itself is the poster layout
      RelativeLayout rlPoster = (RelativeLayout) rootView;

      // The cast just above runs only after all four image lookups succeed. A root that is not a
      // RelativeLayout but contains all four images throws ClassCastException there, not the
      // missing-view exception.
      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_nick_sub;
      TextView tvNickSub = ViewBindings.findChildViewById(rootView, id);
      if (tvNickSub == null) {
        break missingId;
      }

      // rootView and rlPoster are passed the same reference, one cast for each parameter.
      return new LayoutPosterBinding((RelativeLayout) rootView, ivPosterAvatar, ivPosterBg,
          ivPosterErCode, ivVip, rlPoster, tvNickName, tvNickSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
