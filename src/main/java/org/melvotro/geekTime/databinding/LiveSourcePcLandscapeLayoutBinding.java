/*
 * Gives typed access to a view tree built from the live_source_pc_landscape_layout resource: one
 * list view and two relative layouts. Both inflate overloads end in bind, which finds the required
 * children, checks them and builds the instance, so each field is set once in the constructor and
 * never changes. idPopupWindowOutsideView is the root view itself, the same object that getRoot
 * returns.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LiveSourcePcLandscapeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView idLvSourceView;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  private LiveSourcePcLandscapeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView idLvSourceView, @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView) {
    this.rootView = rootView;
    this.idLvSourceView = idLvSourceView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSourcePcLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSourcePcLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the parent supply layout parameters but leaves
    // attaching to the next lines; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.live_source_pc_landscape_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSourcePcLandscapeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming the first
    // missing view; if id_lv_source_view is absent, the popup lookup never runs and the message
    // names id_lv_source_view.
    missingId: {
      id = R.id.id_lv_source_view;
      ListView idLvSourceView = ViewBindings.findChildViewById(rootView, id);
      if (idLvSourceView == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // This field is not looked up but cast from the root, so it is the same object as rootView;
      // a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      return new LiveSourcePcLandscapeLayoutBinding((RelativeLayout) rootView, idLvSourceView,
          idPopupWindowAnimView, idPopupWindowOutsideView);
    }
    // This is reached only through a break; getResourceName turns the numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
