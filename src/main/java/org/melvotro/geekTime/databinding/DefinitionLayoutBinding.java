/*
 * Binds the definition_layout tree. bind looks up the list view and then the animated container by
 * id, and stops at the first one that is absent. The id variable is left holding the id of the
 * failed lookup, so the exception after the labeled block names exactly that view. Both inflate
 * overloads funnel into bind, and the root must be a RelativeLayout.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DefinitionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView idLvDefinitionView;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  private DefinitionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView idLvDefinitionView, @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView) {
    this.rootView = rootView;
    this.idLvDefinitionView = idLvDefinitionView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. A null parent with attachToParent
    // true makes addView throw.
    View root = inflater.inflate(R.layout.definition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the view that was not found. On success, the
    // method returns from inside the block.
    missingId: {
      id = R.id.id_lv_definition_view;
      ListView idLvDefinitionView = ViewBindings.findChildViewById(rootView, id);
      if (idLvDefinitionView == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // The root view itself serves as the outside view.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      // idPopupWindowOutsideView and getRoot() return the same object, so anything set on one
      // applies to the other.
      return new DefinitionLayoutBinding((RelativeLayout) rootView, idLvDefinitionView,
          idPopupWindowAnimView, idPopupWindowOutsideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
