/*
 * Binds a swipeable order item whose root is a SwipeMenuLayout containing a delete TextView.
 * inflate adds the root to a parent only on request and then calls bind. bind reuses the root as
 * the swipe field and looks up only the delete view.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smallelement.swepemenu.SwipeMenuLayout;

import org.melvotro.geekTime.R;

public final class ItemDailyOrderDetailVideoBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Same instance as the root returned by getRoot, exposed under its own name.
   */
  @NonNull
  public final SwipeMenuLayout swipe;

  @NonNull
  public final TextView tvDelete;

  private ItemDailyOrderDetailVideoBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull SwipeMenuLayout swipe, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.swipe = swipe;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyOrderDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyOrderDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_order_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyOrderDetailVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // There is no lookup here, because the root itself is the swipe layout, so this step cannot
      // break out. A root of another type throws ClassCastException.
      SwipeMenuLayout swipe = (SwipeMenuLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemDailyOrderDetailVideoBinding((SwipeMenuLayout) rootView, swipe, tvDelete);
    }
    // Only the tv_delete lookup can reach here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
