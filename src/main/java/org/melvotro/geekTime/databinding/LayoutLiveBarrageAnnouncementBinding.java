/*
 * Binds the layout_live_barrage_announcement tree, whose root is a ConstraintLayout, to typed
 * references for its two StrokeTextView children. inflate builds the tree and passes it to bind.
 * bind looks up tvAnnouncement and then tvTitle, and throws naming the first one absent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.tv.StrokeTextView;

public final class LayoutLiveBarrageAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StrokeTextView tvAnnouncement;

  @NonNull
  public final StrokeTextView tvTitle;

  private LayoutLiveBarrageAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull StrokeTextView tvAnnouncement, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.tvAnnouncement = tvAnnouncement;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveBarrageAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveBarrageAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the parent supply layout params without attaching; addView below attaches only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_barrage_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveBarrageAnnouncementBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    // id tracks the view currently being looked up, so after a break it names the one that came
    // back null. For example, if only tvTitle is missing, the message names R.id.tvTitle.
    missingId: {
      id = R.id.tvAnnouncement;
      StrokeTextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a ConstraintLayout; it
      // runs only after both children are found.
      return new LayoutLiveBarrageAnnouncementBinding((ConstraintLayout) rootView, tvAnnouncement,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
