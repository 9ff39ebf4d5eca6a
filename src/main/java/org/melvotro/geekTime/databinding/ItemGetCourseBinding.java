/*
 * Turns the item_get_course layout into an object with typed fields for five required child views
 * under a RelativeLayout root. inflate builds the view tree from the layout and passes its root to
 * bind. bind looks the views up by id in a fixed order: iv_avr, tv_give_name, tv_name,
 * tv_time_info, v_bottom_line. It stops at the first one missing and throws with that id's
 * resource name. Each instance therefore holds all five non-null views, which callers read through
 * the public fields and getRoot.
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

public final class ItemGetCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvr;

  @NonNull
  public final TextView tvGiveName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeInfo;

  /**
   * Typed as plain View, so whatever view carries v_bottom_line in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View vBottomLine;

  private ItemGetCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvr,
      @NonNull TextView tvGiveName, @NonNull TextView tvName, @NonNull TextView tvTimeInfo,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.ivAvr = ivAvr;
    this.tvGiveName = tvGiveName;
    this.tvName = tvName;
    this.tvTimeInfo = tvTimeInfo;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is attached nowhere; the
    // caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Adding to it is done separately
    // below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_get_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names exactly the view that was
      // not found.
      id = R.id.iv_avr;
      ImageView ivAvr = ViewBindings.findChildViewById(rootView, id);
      if (ivAvr == null) {
        break missingId;
      }

      id = R.id.tv_give_name;
      TextView tvGiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: if iv_avr, tv_give_name and tv_name are found but this lookup fails, id is
      // R.id.tv_time_info. The message then reads "Missing required view with ID: " followed by
      // that resource's name.
      id = R.id.tv_time_info;
      TextView tvTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInfo == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemGetCourseBinding((RelativeLayout) rootView, ivAvr, tvGiveName, tvName,
          tvTimeInfo, vBottomLine);
    }
    // getResourceName converts the numeric id into package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
