/*
 * Turns the item_list_popup layout into a binding object: a LinearLayout root holding two plain
 * views and a RecyclerView. inflate builds the tree and calls bind, which finds all three children
 * by ID or throws naming the first one missing.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemListPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies the lookup; only View methods
   * are available through this field.
   */
  @NonNull
  public final View popupBottomClick;

  @NonNull
  public final View popupTopClick;

  @NonNull
  public final RecyclerView rvChapterList;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ItemListPopupBinding(@NonNull LinearLayout rootView, @NonNull View popupBottomClick,
      @NonNull View popupTopClick, @NonNull RecyclerView rvChapterList) {
    this.rootView = rootView;
    this.popupBottomClick = popupBottomClick;
    this.popupTopClick = popupTopClick;
    this.rvChapterList = rvChapterList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first missing ID. Order is
    // popup_bottom_click, popup_top_click, rv_chapter_list, and later lookups are skipped once one
    // fails.
    missingId: {
      id = R.id.popup_bottom_click;
      View popupBottomClick = ViewBindings.findChildViewById(rootView, id);
      if (popupBottomClick == null) {
        break missingId;
      }

      id = R.id.popup_top_click;
      View popupTopClick = ViewBindings.findChildViewById(rootView, id);
      if (popupTopClick == null) {
        break missingId;
      }

      id = R.id.rv_chapter_list;
      RecyclerView rvChapterList = ViewBindings.findChildViewById(rootView, id);
      if (rvChapterList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemListPopupBinding((LinearLayout) rootView, popupBottomClick, popupTopClick,
          rvChapterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
