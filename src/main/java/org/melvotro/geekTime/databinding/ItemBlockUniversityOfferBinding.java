/*
 * Binds item_block_university_offer, a LinearLayout root holding a RecyclerView, a description
 * TextView and a bottom-line View, all required. inflate produces the tree unattached, attaches it
 * only on request, and delegates to bind, which checks rv_content, tv_des and v_bottom_line in
 * that order and throws a NullPointerException naming the first absent one.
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

public final class ItemBlockUniversityOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvDes;

  /**
   * Declared as plain View, so the lookup accepts whatever view class the layout puts under
   * v_bottom_line.
   */
  @NonNull
  public final View vBottomLine;

  private ItemBlockUniversityOfferBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvDes, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvDes = tvDes;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockUniversityOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockUniversityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only uses parent for layout params; attachToParent true needs
    // a non-null parent for addView below.
    View root = inflater.inflate(R.layout.item_block_university_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockUniversityOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Reached only when rv_content exists; a missing tv_des leaves id at R.id.tv_des for the
      // error message.
      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the cast assumes a LinearLayout root.
      return new ItemBlockUniversityOfferBinding((LinearLayout) rootView, rvContent, tvDes,
          vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
