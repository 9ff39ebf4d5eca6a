/*
 * Maps the layout_tab_without_icon_top layout onto final fields for its icon, title and root.
 * inflate expands the resource and delegates to bind, which resolves each child in a fixed order
 * and fails fast with the name of the first one absent. The holder never changes after
 * construction, so callers can keep it for the view's lifetime.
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

public final class LayoutTabWithoutIconTopBinding implements ViewBinding {
  /**
   * Holds the same view as llTap; getRoot returns it for attaching or setting as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final LinearLayout llTap;

  @NonNull
  public final TextView tvTabTitle;

  private LayoutTabWithoutIconTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTabIcon, @NonNull LinearLayout llTap, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.llTap = llTap;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabWithoutIconTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is built without a parent's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabWithoutIconTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value; the manual addView that follows
    // does the attaching, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tab_without_icon_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabWithoutIconTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      // This needs no lookup because the root is the view with this id and the searches below
      // cover only children; the cast fails with ClassCastException if the layout root is another
      // type.
      LinearLayout llTap = (LinearLayout) rootView;

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new LayoutTabWithoutIconTopBinding((LinearLayout) rootView, ivTabIcon, llTap, tvTabTitle);
    }
    // If ivTabIcon is missing, the check stops there and the message reports iv_tab_icon even when
    // tv_tab_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
