/*
 * Binds R.layout.item_qcon_main_list_block, a LinearLayout root holding a RecyclerView, a
 * ShadowLayout from com.smallelement.shadow and two TextViews. Both inflate overloads lead to
 * bind, which resolves rv, shadow, tvTime and tvTitle in that order and throws on the first absent
 * one. As a result, the private constructor only ever receives found views.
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

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;

public final class ItemQconMainListBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding only holds the reference to the RecyclerView and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShadowLayout shadow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemQconMainListBlockBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull ShadowLayout shadow, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.shadow = shadow;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQconMainListBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQconMainListBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is left to the branch below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_qcon_main_list_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQconMainListBlockBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shadow;
      ShadowLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so the layout must be rooted in a LinearLayout.
      return new ItemQconMainListBlockBinding((LinearLayout) rootView, rv, shadow, tvTime, tvTitle);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
