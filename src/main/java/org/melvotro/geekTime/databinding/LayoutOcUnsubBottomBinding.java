/*
 * Holds a LinearLayout root along with four views found inside it by ID: a nested LinearLayout and
 * three TextViews. The inflate overloads inflate the layout resource and call bind on the root,
 * and bind can also be called directly on a view inflated elsewhere. bind looks the views up in a
 * fixed order and throws at the first absent one, so a returned binding has all four set.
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

public final class LayoutOcUnsubBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdArea;

  @NonNull
  public final TextView tvColumnSingleBomBtn;

  @NonNull
  public final TextView tvLeftDesc;

  @NonNull
  public final TextView tvRightDesc;

  /**
   * Only bind creates an instance, and only after every child has been found.
   */
  private LayoutOcUnsubBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdArea, @NonNull TextView tvColumnSingleBomBtn,
      @NonNull TextView tvLeftDesc, @NonNull TextView tvRightDesc) {
    this.rootView = rootView;
    this.llAdArea = llAdArea;
    this.tvColumnSingleBomBtn = tvColumnSingleBomBtn;
    this.tvLeftDesc = tvLeftDesc;
    this.tvRightDesc = tvRightDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOcUnsubBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOcUnsubBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflating separate from attaching. The parent gives layout params only,
    // and it must be non-null if attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_oc_unsub_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOcUnsubBottomBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup under way, so a break leaves it naming the missing view in the
    // message below.
    int id;
    missingId: {
      // The order is ll_ad_area, the button TextView, then the left and right descriptions. When
      // several views are missing, the earliest in this order is the one reported.
      id = R.id.ll_ad_area;
      LinearLayout llAdArea = ViewBindings.findChildViewById(rootView, id);
      if (llAdArea == null) {
        break missingId;
      }

      id = R.id.tv_column_single_bom_btn;
      TextView tvColumnSingleBomBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnSingleBomBtn == null) {
        break missingId;
      }

      id = R.id.tv_left_desc;
      TextView tvLeftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDesc == null) {
        break missingId;
      }

      id = R.id.tv_right_desc;
      TextView tvRightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutOcUnsubBottomBinding((LinearLayout) rootView, llAdArea, tvColumnSingleBomBtn,
          tvLeftDesc, tvRightDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
