/*
 * Binds the announce_pc_portrait_layout layout, whose root is a LinearLayout. bind resolves the
 * close icon, the animated LinearLayout and the content TextView by id. The outside view is the
 * root itself, so idPopupWindowOutsideView and getRoot() return the same instance. Every inflate
 * path ends in bind, and a missing id ends in a NullPointerException naming it.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class AnnouncePcPortraitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView announcePopupClose;

  @NonNull
  public final LinearLayout idPopupWindowAnimView;

  /**
   * Holds the root view, not a separately found child.
   */
  @NonNull
  public final LinearLayout idPopupWindowOutsideView;

  @NonNull
  public final TextView tvAnnounceContent;

  private AnnouncePcPortraitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView announcePopupClose, @NonNull LinearLayout idPopupWindowAnimView,
      @NonNull LinearLayout idPopupWindowOutsideView, @NonNull TextView tvAnnounceContent) {
    this.rootView = rootView;
    this.announcePopupClose = announcePopupClose;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.tvAnnounceContent = tvAnnounceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncePcPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncePcPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, if asked for, is
    // done by addView below.
    View root = inflater.inflate(R.layout.announce_pc_portrait_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncePcPortraitLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookups stop at the first null, and id keeps that failing id for the error after the block.
    missingId: {
      id = R.id.announce_popup_close;
      ImageView announcePopupClose = ViewBindings.findChildViewById(rootView, id);
      if (announcePopupClose == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      LinearLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // Uses the root directly, so no null check is needed. The cast requires the root to be a
      // LinearLayout, or ClassCastException is thrown.
      LinearLayout idPopupWindowOutsideView = (LinearLayout) rootView;

      id = R.id.tv_announce_content;
      TextView tvAnnounceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounceContent == null) {
        break missingId;
      }

      // rootView fills both the root and the outside-view slot.
      return new AnnouncePcPortraitLayoutBinding((LinearLayout) rootView, announcePopupClose,
          idPopupWindowAnimView, idPopupWindowOutsideView, tvAnnounceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the readable name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
