/*
 * Holds the views of the dialog_share layout: a LinearLayout root, a RecyclerView, title and
 * description TextViews, and a TextView named llSharecancle. inflate builds the tree and bind
 * resolves all four children in a fixed order. The returned object keeps them as final fields, so
 * one call gives the dialog every view it needs and no later null checks are required. A failed
 * lookup throws before any object is built.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView llSharecancle;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvSharedescription;

  @NonNull
  public final TextView tvSharetitle;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView llSharecancle,
      @NonNull RecyclerView rvShare, @NonNull TextView tvSharedescription,
      @NonNull TextView tvSharetitle) {
    this.rootView = rootView;
    this.llSharecancle = llSharecancle;
    this.rvShare = rvShare;
    this.tvSharedescription = tvSharedescription;
    this.tvSharetitle = tvSharetitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and is attached nowhere; the caller
   * decides where getRoot() goes.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than here, so the root is always inflated detached
    // before being bound.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order: ll_sharecancle, rv_share, tv_sharedescription, tv_sharetitle.
    // For a layout lacking both rv_share and tv_sharetitle, the break happens at rv_share, and
    // only that name reaches the message.
    missingId: {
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

      id = R.id.tv_sharedescription;
      TextView tvSharedescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedescription == null) {
        break missingId;
      }

      id = R.id.tv_sharetitle;
      TextView tvSharetitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSharetitle == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, llSharecancle, rvShare,
          tvSharedescription, tvSharetitle);
    }
    // id is set before every break above, so it is always one of those four R.id constants and
    // getResourceName names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
