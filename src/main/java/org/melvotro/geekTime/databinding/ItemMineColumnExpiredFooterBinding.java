/*
 * Binds a list footer whose LinearLayout root holds two text views, one for checking expired items
 * and one for a no-more notice. Inflate builds the view and hands it to bind. Bind finds both
 * views by id and creates the binding only when both exist. Otherwise it throws with the missing
 * view's resource name.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemMineColumnExpiredFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckExpired;

  @NonNull
  public final TextView tvNoMore;

  /**
   * Private; only bind calls it, after both lookups succeed.
   */
  private ItemMineColumnExpiredFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCheckExpired, @NonNull TextView tvNoMore) {
    this.rootView = rootView;
    this.tvCheckExpired = tvCheckExpired;
    this.tvNoMore = tvNoMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineColumnExpiredFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineColumnExpiredFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true the view is
    // added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_mine_column_expired_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineColumnExpiredFooterBinding bind(@NonNull View rootView) {
    int id;
    // tvCheckExpired is looked up first, so if both are absent the error names tvCheckExpired.
    missingId: {
      id = R.id.tvCheckExpired;
      TextView tvCheckExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckExpired == null) {
        break missingId;
      }

      id = R.id.tvNoMore;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemMineColumnExpiredFooterBinding((LinearLayout) rootView, tvCheckExpired,
          tvNoMore);
    }
    // Only a break reaches this line, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
