/*
 * Binds the dialog_share_course_give layout: a LinearLayout root with a nested LinearLayout, a
 * TextView named llSharecancle and a RecyclerView. The inflate overloads create the tree,
 * optionally add it to a parent, and call bind. bind checks that the three children exist, in a
 * fixed order, before constructing the object. Any caller therefore receives either a binding with
 * every field set or a NullPointerException that names the missing view.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogShareCourseGiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGoDetailRule;

  @NonNull
  public final TextView llSharecancle;

  @NonNull
  public final RecyclerView rvShare;

  private DialogShareCourseGiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoDetailRule, @NonNull TextView llSharecancle,
      @NonNull RecyclerView rvShare) {
    this.rootView = rootView;
    this.llGoDetailRule = llGoDetailRule;
    this.llSharecancle = llSharecancle;
    this.rvShare = rvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCourseGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but attach set to false keeps the parent's layout params. addView is
   * called only when attachToParent is true, and bind runs on the same root in both cases.
   */
  @NonNull
  public static DialogShareCourseGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_course_give, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCourseGiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order is ll_go_detail_rule, ll_sharecancle, rv_share. For example, if only rv_share is
    // absent, the first two lookups pass and the message names rv_share.
    missingId: {
      id = R.id.ll_go_detail_rule;
      LinearLayout llGoDetailRule = ViewBindings.findChildViewById(rootView, id);
      if (llGoDetailRule == null) {
        break missingId;
      }

      id = R.id.ll_sharecancle;
      TextView llSharecancle = ViewBindings.findChildViewById(rootView, id);
      if (llSharecancle == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a different root type throws ClassCastException
      // rather than reaching the missing-view path.
      return new DialogShareCourseGiveBinding((LinearLayout) rootView, llGoDetailRule,
          llSharecancle, rvShare);
    }
    // The numeric id is converted to its resource name so the error points at the layout entry
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
