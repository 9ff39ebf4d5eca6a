/*
 * Wraps layout_main_title_inside, which has the same view types as the tree bound by
 * LayoutMainTitleBinding but uses _inside ids for the playing ImageView, its container and the
 * title. bind resolves iv_icon, iv_playing_inside, rl_icon, rl_playing_inside and tv_title_inside
 * in order. The first null result ends the block and throws with that id's name. rlTopInside is
 * set to the root RelativeLayout instead of being searched for.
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

public final class LayoutMainTitleInsideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPlayingInside;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlPlayingInside;

  @NonNull
  public final RelativeLayout rlTopInside;

  @NonNull
  public final TextView tvTitleInside;

  private LayoutMainTitleInsideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivPlayingInside, @NonNull RelativeLayout rlIcon,
      @NonNull RelativeLayout rlPlayingInside, @NonNull RelativeLayout rlTopInside,
      @NonNull TextView tvTitleInside) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPlayingInside = ivPlayingInside;
    this.rlIcon = rlIcon;
    this.rlPlayingInside = rlPlayingInside;
    this.rlTopInside = rlTopInside;
    this.tvTitleInside = tvTitleInside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTitleInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTitleInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; addView attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_title_inside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTitleInsideBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    // Because id is set before each findChildViewById, a break leaves it pointing at the missing
    // view. For example, if rl_icon is absent, iv_icon and iv_playing_inside were already found
    // and id is R.id.rl_icon.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_playing_inside;
      ImageView ivPlayingInside = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayingInside == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.rl_playing_inside;
      RelativeLayout rlPlayingInside = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayingInside == null) {
        break missingId;
      }

      // The same object as the root; the cast throws ClassCastException if the layout root is not
      // a RelativeLayout.
      RelativeLayout rlTopInside = (RelativeLayout) rootView;

      id = R.id.tv_title_inside;
      TextView tvTitleInside = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInside == null) {
        break missingId;
      }

      return new LayoutMainTitleInsideBinding((RelativeLayout) rootView, ivIcon, ivPlayingInside,
          rlIcon, rlPlayingInside, rlTopInside, tvTitleInside);
    }
    // The resource name makes the exception message identify the missing view instead of showing a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
