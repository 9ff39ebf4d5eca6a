/*
 * Turns the item_give_course layout into an object with typed fields for six required child views
 * under a RelativeLayout root. inflate builds the view tree and passes its root to bind. bind
 * looks each view up by id, in the order the fields are declared, and aborts at the first miss
 * with an exception naming that id. As a result, a returned instance never holds a null view.
 * Callers use the public fields to fill the row and getRoot to place it.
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

public final class ItemGiveCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvr;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvGiveInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeInfo;

  /**
   * Declared as plain View, so any view type with id v_bottom_line passes the lookup.
   */
  @NonNull
  public final View vBottomLine;

  private ItemGiveCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvr,
      @NonNull TextView tvGive, @NonNull TextView tvGiveInfo, @NonNull TextView tvName,
      @NonNull TextView tvTimeInfo, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.ivAvr = ivAvr;
    this.tvGive = tvGive;
    this.tvGiveInfo = tvGiveInfo;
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
  public static ItemGiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and attaches it nowhere; the caller
    // adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_give_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step overwrites id before searching, so a break leaves id equal to the first view
      // that could not be found.
      id = R.id.iv_avr;
      ImageView ivAvr = ViewBindings.findChildViewById(rootView, id);
      if (ivAvr == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      // Example: with iv_avr and tv_give present but tv_give_info absent, control breaks here with
      // id set to R.id.tv_give_info. The thrown message then names that resource and not any later
      // one.
      id = R.id.tv_give_info;
      TextView tvGiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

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

      // The root view must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemGiveCourseBinding((RelativeLayout) rootView, ivAvr, tvGive, tvGiveInfo, tvName,
          tvTimeInfo, vBottomLine);
    }
    // getResourceName renders the failing numeric id as package:id/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
