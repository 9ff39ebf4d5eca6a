/*
 * Binds the channel list layout, a LinearLayout root holding two RecyclerViews. The inflate
 * overloads build the tree from R.layout.activity_channel_list and pass it to bind. bind treats
 * the root itself as rlRoot, then requires both lists, throwing with the first missing id. getRoot
 * and rlRoot return the same object.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ActivityChannelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind assigns it the root view itself, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvChannelList;

  private ActivityChannelListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlRoot, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvChannelList) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.rvCategory = rvCategory;
    this.rvChannelList = rvChannelList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelListBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once, even when children are also missing. No break can happen
      // before id is first assigned, so id is always set when the exception path reads it.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvChannelList;
      RecyclerView rvChannelList = ViewBindings.findChildViewById(rootView, id);
      if (rvChannelList == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same object.
      return new ActivityChannelListBinding((LinearLayout) rootView, rlRoot, rvCategory,
          rvChannelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
