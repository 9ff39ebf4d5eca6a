/*
 * Binds the item_change_quality_pop layout, whose LinearLayout root must contain one TextView with
 * id tv_des. The inflate overloads build the tree and pass the root to bind, which either returns
 * a holder with both references or throws a NullPointerException naming tv_des.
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

public final class ItemChangeQualityPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; bind refuses to build an instance unless it is present.
   */
  @NonNull
  public final TextView tvDes;

  private ItemChangeQualityPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeQualityPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeQualityPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToParent false applies the parent's layout params without
    // attaching; addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_change_quality_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeQualityPopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      TextView tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
      if (tvDes == null) {
        id = R.id.tv_des;
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemChangeQualityPopBinding((LinearLayout) rootView, tvDes);
    }
    // Reached only through the break, so id is always tv_des here and the message ends with
    // ":id/tv_des".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
