/*
 * Wraps the item_make_plan_feed layout with a RelativeLayout root. It exposes a HeadView, a title
 * TextView and rlFeed, which is the root itself. bind checks the two child views by id and throws,
 * naming the first one missing; both inflate overloads go through it.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.view.HeadView;

public final class ItemMakePlanFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadView ivHeader;

  /**
   * Refers to the same object that getRoot returns, because bind takes it from the root rather
   * than from a lookup.
   */
  @NonNull
  public final RelativeLayout rlFeed;

  @NonNull
  public final TextView tvTitle;

  private ItemMakePlanFeedBinding(@NonNull RelativeLayout rootView, @NonNull HeadView ivHeader,
      @NonNull RelativeLayout rlFeed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.rlFeed = rlFeed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakePlanFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakePlanFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after an unattached inflate. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_make_plan_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakePlanFeedBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.ivHeader;
      HeadView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // There is no id lookup here because the root view is rlFeed, so it cannot be missing. A
      // root that is not a RelativeLayout throws a ClassCastException at this cast.
      RelativeLayout rlFeed = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMakePlanFeedBinding((RelativeLayout) rootView, ivHeader, rlFeed, tvTitle);
    }
    // id holds the id of ivHeader or tvTitle, whichever failed first, and getResourceName names it
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
