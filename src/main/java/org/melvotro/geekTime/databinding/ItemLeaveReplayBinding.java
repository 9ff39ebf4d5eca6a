/*
 * Turns the item_leave_replay layout, a LinearLayout with two TextViews, into a binding object.
 * inflate builds the view tree and calls bind, which finds both children by ID or throws, naming
 * the first one missing.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemLeaveReplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthorContent;

  @NonNull
  public final TextView tvAuthorDate;

  /**
   * Private; bind is the only way to get an instance.
   */
  private ItemLeaveReplayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuthorContent, @NonNull TextView tvAuthorDate) {
    this.rootView = rootView;
    this.tvAuthorContent = tvAuthorContent;
    this.tvAuthorDate = tvAuthorDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaveReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_leave_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveReplayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view: with
    // tv_author_content absent, tv_author_date is not searched and the message names
    // tv_author_content.
    missingId: {
      id = R.id.tv_author_content;
      TextView tvAuthorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorContent == null) {
        break missingId;
      }

      id = R.id.tv_author_date;
      TextView tvAuthorDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemLeaveReplayBinding((LinearLayout) rootView, tvAuthorContent, tvAuthorDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
