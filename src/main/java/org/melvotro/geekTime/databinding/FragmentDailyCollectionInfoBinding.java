/*
 * Binds the fragment_daily_collection_info layout to typed fields: a NestedScrollView root, a
 * HeadView, two TextViews and a DWebView. Both inflate overloads inflate the layout without
 * attaching, optionally add it to the parent, and call bind. bind resolves the four children in
 * field order and only then builds the binding through the private constructor.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.view.HeadView;

import wendu.dsbridge.DWebView;

public final class FragmentDailyCollectionInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HeadView ivHead;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DWebView web;

  private FragmentDailyCollectionInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull HeadView ivHead, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull DWebView web) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.web = web;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyCollectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyCollectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily_collection_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyCollectionInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_head;
      // Each lookup is typed by the variable it is assigned to. A view with this id but a
      // different class throws ClassCastException at the assignment rather than breaking out of
      // the block.
      HeadView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.web;
      DWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of another type, even after all
      // four children were found.
      return new FragmentDailyCollectionInfoBinding((NestedScrollView) rootView, ivHead, tvDes,
          tvName, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
