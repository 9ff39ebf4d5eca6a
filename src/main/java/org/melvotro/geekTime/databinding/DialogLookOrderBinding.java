/*
 * Binds the dialog_look_order layout: a LinearLayout root, a RecyclerView, two TextViews and a
 * plain View. bind looks these up in the order rv_look_order, tv_cancel, tv_title, v_divider, and
 * fails on the first one missing. Both inflate overloads end in bind, so every instance has all
 * four children non-null.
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

public final class DialogLookOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLookOrder;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View vDivider;

  private DialogLookOrderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLookOrder,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.rvLookOrder = rvLookOrder;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLookOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_look_order, parent, false);
    // Add only when a parent is given; attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLookOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids are snake_case, and the fields hold the camelCase form of the same words, for
      // example rv_look_order becomes rvLookOrder.
      id = R.id.rv_look_order;
      RecyclerView rvLookOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvLookOrder == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only once all four lookups are non-null; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogLookOrderBinding((LinearLayout) rootView, rvLookOrder, tvCancel, tvTitle,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
