/*
 * Holds typed references to the views of the adapter_item_down_loaded_content layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind. bind looks up eleven child views by id in
 * a fixed order and passes them, with the root, to the private constructor, so every instance is
 * built by bind. If any id is absent, bind throws a NullPointerException naming that id rather
 * than returning a partial binding. The fields are final and set once, so a binding refers to the
 * same views for its whole life.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class AdapterItemDownLoadedContentBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final View lineDownLoaded;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvHasDownLoadCount;

  @NonNull
  public final TextView tvHasUpdateCount;

  @NonNull
  public final View vDivider;

  /**
   * Private, so bind is the only caller, and bind has already checked that each argument is
   * non-null.
   */
  private AdapterItemDownLoadedContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlbum, @NonNull ImageView ivRightArrow, @NonNull ImageView ivVideo,
      @NonNull View lineDownLoaded, @NonNull RelativeLayout rlAlbum,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvAlbumTitle, @NonNull TextView tvGroup,
      @NonNull TextView tvHasDownLoadCount, @NonNull TextView tvHasUpdateCount,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.ivRightArrow = ivRightArrow;
    this.ivVideo = ivVideo;
    this.lineDownLoaded = lineDownLoaded;
    this.rlAlbum = rlAlbum;
    this.rlContent = rlContent;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvGroup = tvGroup;
    this.tvHasDownLoadCount = tvHasDownLoadCount;
    this.tvHasUpdateCount = tvHasUpdateCount;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDownLoadedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root's own layout_ attributes get no parent to
    // build layout params from, and the view is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDownLoadedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.adapter_item_down_loaded_content, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDownLoadedContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Each step sets id before its null check, so after a break id still holds the lookup that
    // failed, and later lookups are never tried. For example, if iv_album is found but
    // iv_right_arrow is not, the message names iv_right_arrow.
    missingId: {
      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.line_down_loaded;
      View lineDownLoaded = ViewBindings.findChildViewById(rootView, id);
      if (lineDownLoaded == null) {
        break missingId;
      }

      id = R.id.rl_album;
      RelativeLayout rlAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rlAlbum == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_album_title;
      TextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_has_down_load_count;
      TextView tvHasDownLoadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHasDownLoadCount == null) {
        break missingId;
      }

      id = R.id.tv_has_update_count;
      TextView tvHasUpdateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHasUpdateCount == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdapterItemDownLoadedContentBinding((LinearLayout) rootView, ivAlbum,
          ivRightArrow, ivVideo, lineDownLoaded, rlAlbum, rlContent, tvAlbumTitle, tvGroup,
          tvHasDownLoadCount, tvHasUpdateCount, vDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
