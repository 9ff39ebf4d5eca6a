/*
 * Binds the columnlist_header_view layout: a LinearLayout root with four LinearLayout containers
 * named active, new, price and subscribe. It also holds a TextView paired by name with each
 * container and one ImageView named with price. inflate delegates to bind, which resolves the nine
 * children in declaration order and stops at the first missing one. The finished holder exposes
 * every reference as a final public field.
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

public final class ColumnlistHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activeContainer;

  @NonNull
  public final TextView activeTv;

  @NonNull
  public final LinearLayout newContainer;

  @NonNull
  public final TextView newTv;

  @NonNull
  public final LinearLayout priceContainer;

  /**
   * priceIv is the only ImageView. Its lookup sits between price_container and price_tv in the
   * check order.
   */
  @NonNull
  public final ImageView priceIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout subscribeContainer;

  @NonNull
  public final TextView subscribeTv;

  /**
   * Argument order must match the order used in bind's return statement. Several parameters share
   * a type, so a swapped pair would still compile.
   */
  private ColumnlistHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activeContainer, @NonNull TextView activeTv,
      @NonNull LinearLayout newContainer, @NonNull TextView newTv,
      @NonNull LinearLayout priceContainer, @NonNull ImageView priceIv, @NonNull TextView priceTv,
      @NonNull LinearLayout subscribeContainer, @NonNull TextView subscribeTv) {
    this.rootView = rootView;
    this.activeContainer = activeContainer;
    this.activeTv = activeTv;
    this.newContainer = newContainer;
    this.newTv = newTv;
    this.priceContainer = priceContainer;
    this.priceIv = priceIv;
    this.priceTv = priceTv;
    this.subscribeContainer = subscribeContainer;
    this.subscribeTv = subscribeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnlistHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnlistHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params sized for parent while
    // keeping the root as the return value.
    View root = inflater.inflate(R.layout.columnlist_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnlistHeaderViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run from active_container to subscribe_tv. If both new_tv and price_iv were missing,
    // only new_tv would be reported, because the break happens at the first failure.
    missingId: {
      id = R.id.active_container;
      LinearLayout activeContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeContainer == null) {
        break missingId;
      }

      id = R.id.active_tv;
      TextView activeTv = ViewBindings.findChildViewById(rootView, id);
      if (activeTv == null) {
        break missingId;
      }

      id = R.id.new_container;
      LinearLayout newContainer = ViewBindings.findChildViewById(rootView, id);
      if (newContainer == null) {
        break missingId;
      }

      id = R.id.new_tv;
      TextView newTv = ViewBindings.findChildViewById(rootView, id);
      if (newTv == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_iv;
      ImageView priceIv = ViewBindings.findChildViewById(rootView, id);
      if (priceIv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.subscribe_container;
      LinearLayout subscribeContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscribeContainer == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      TextView subscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast fails if the layout's root is
      // not a LinearLayout.
      return new ColumnlistHeaderViewBinding((LinearLayout) rootView, activeContainer, activeTv,
          newContainer, newTv, priceContainer, priceIv, priceTv, subscribeContainer, subscribeTv);
    }
    // The id left in place by the break is turned into a full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
