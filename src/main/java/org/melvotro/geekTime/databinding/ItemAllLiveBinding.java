/*
 * Holds typed references to the views of the item_all_live layout so callers can fill a row
 * without repeated id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves each required child id in a fixed order and either returns a binding holding all
 * of them or throws, naming the first id it could not find. Every field is final and set once by
 * the private constructor.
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

public final class ItemAllLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvr;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llStatusInside;

  @NonNull
  public final LinearLayout rlStatus;

  @NonNull
  public final TextView tvLiveDescription;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemAllLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvr,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llStatusInside, @NonNull LinearLayout rlStatus,
      @NonNull TextView tvLiveDescription, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvr = ivAvr;
    this.ivStatus = ivStatus;
    this.llContent = llContent;
    this.llStatusInside = llStatusInside;
    this.rlStatus = rlStatus;
    this.tvLiveDescription = tvLiveDescription;
    this.tvLiveTitle = tvLiveTitle;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below so that bind receives this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_all_live, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllLiveBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one checked,
      // iv_avr before iv_status and so on, is named in the error.
      id = R.id.iv_avr;
      ImageView ivAvr = ViewBindings.findChildViewById(rootView, id);
      if (ivAvr == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // Cast, not lookup: a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llStatusInside;
      LinearLayout llStatusInside = ViewBindings.findChildViewById(rootView, id);
      if (llStatusInside == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      LinearLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_description;
      TextView tvLiveDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDescription == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemAllLiveBinding((LinearLayout) rootView, ivAvr, ivStatus, llContent,
          llStatusInside, rlStatus, tvLiveDescription, tvLiveTitle, tvStatus, tvTime);
    }
    // Turns the numeric id into its full resource name, such as <package>:id/tvTime when only
    // tvTime is absent, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
