/*
 * Binds the announce_layout layout, whose root is a RelativeLayout. bind resolves three child
 * views by id and reuses the root itself as idPopupWindowOutsideView, so that field and getRoot()
 * refer to one object. Every inflate call ends in bind, and an id that is not found produces a
 * NullPointerException naming it.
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

public final class AnnounceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView announcePopupClose;

  @NonNull
  public final LinearLayout idPopupWindowAnimView;

  /**
   * Not a separate child: bind stores the root view here.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final TextView tvAnnounceContent;

  private AnnounceLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static AnnounceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnounceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is fixed at false so inflate hands back the root that bind
    // expects. parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.announce_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnounceLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // The first id that is not found ends the block, and the later ids are skipped; id then holds
    // the one that failed.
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

      // Taken from the root instead of by id, so it cannot be missing. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.tv_announce_content;
      TextView tvAnnounceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounceContent == null) {
        break missingId;
      }

      // The root appears twice in this call: as the root and as the outside view.
      return new AnnounceLayoutBinding((RelativeLayout) rootView, announcePopupClose,
          idPopupWindowAnimView, idPopupWindowOutsideView, tvAnnounceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
