/*
 * Binds the announce_landscape_layout layout, whose root is a RelativeLayout. bind finds the close
 * icon, the animated LinearLayout and the content TextView by id. The outside view is not looked
 * up: it is the root itself, so idPopupWindowOutsideView and getRoot() return the same object. As
 * elsewhere, a missing id ends in a NullPointerException naming it.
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

public final class AnnounceLandscapeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView announcePopupClose;

  @NonNull
  public final LinearLayout idPopupWindowAnimView;

  /**
   * Same object as rootView; bind fills it from the root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final TextView tvAnnounceContent;

  private AnnounceLandscapeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView announcePopupClose, @NonNull LinearLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull TextView tvAnnounceContent) {
    this.rootView = rootView;
    this.announcePopupClose = announcePopupClose;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.tvAnnounceContent = tvAnnounceContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnounceLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnounceLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.announce_landscape_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnounceLandscapeLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in a fixed order and stop at the first miss. id is set before each one, so it
    // names the view that failed.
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

      // No lookup or null check is needed: the root is non-null by the method's contract. This
      // step also leaves id unchanged, so a later miss still reports its own id.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.tv_announce_content;
      TextView tvAnnounceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounceContent == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the outside view.
      return new AnnounceLandscapeLayoutBinding((RelativeLayout) rootView, announcePopupClose,
          idPopupWindowAnimView, idPopupWindowOutsideView, tvAnnounceContent);
    }
    // Only reached by a break; converts the failing numeric id into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
