/*
 * Binds an order item layout whose root is a SwipeMenuLayout, exposing its images, inner
 * RelativeLayouts and text views as final fields. Both inflate methods inflate the layout and pass
 * its root to bind, which fetches seven child views by id in a fixed order and builds the binding
 * only when all exist. The swipe field is the root itself rather than a child, so swipe and
 * getRoot return one object. The first missing id is named in a thrown NullPointerException.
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

import com.smallelement.swepemenu.SwipeMenuLayout;

import org.melvotro.geekTime.R;

public final class ItemLookOrderBinding implements ViewBinding {
  /**
   * Same object as swipe; both are the view given to bind.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlOperation;

  @NonNull
  public final SwipeMenuLayout swipe;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * Private and reached only through bind; several parameters share a type, so their order must
   * match the call there.
   */
  private ItemLookOrderBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView ivOperation,
      @NonNull ImageView ivThumb, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlOperation, @NonNull SwipeMenuLayout swipe,
      @NonNull TextView tvDelete, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.ivOperation = ivOperation;
    this.ivThumb = ivThumb;
    this.rlContent = rlContent;
    this.rlOperation = rlOperation;
    this.swipe = swipe;
    this.tvDelete = tvDelete;
    this.tvOrderName = tvOrderName;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the item layout itself; the parent only supplies
    // layout params and is attached below, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.item_look_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // For example, if rl_content is missing, id is R.id.rl_content at the break, rl_operation
      // and later ids are never searched, and the message names rl_content.
      id = R.id.iv_operation;
      ImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_operation;
      RelativeLayout rlOperation = ViewBindings.findChildViewById(rootView, id);
      if (rlOperation == null) {
        break missingId;
      }

      // Not looked up, because the root is reused. If the root is not a SwipeMenuLayout, this cast
      // fails with ClassCastException before the text views are searched.
      SwipeMenuLayout swipe = (SwipeMenuLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      return new ItemLookOrderBinding((SwipeMenuLayout) rootView, ivOperation, ivThumb, rlContent,
          rlOperation, swipe, tvDelete, tvOrderName, tvOrderNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
