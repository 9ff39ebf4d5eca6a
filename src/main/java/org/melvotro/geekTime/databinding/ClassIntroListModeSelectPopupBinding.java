/*
 * Binds the class_intro_list_mode_select_popup layout to typed references for its root and eight
 * child views. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which looks up the children in a fixed
 * order and builds the holder only when every one is found. The holder keeps nothing but these
 * final references.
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
import org.melvotro.geekTime.framework.widget.other.UISwitchButton;

public final class ClassIntroListModeSelectPopupBinding implements ViewBinding {
  /**
   * Root of the bound tree. getRoot returns it, and bind casts the incoming view to LinearLayout
   * to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llListModeSelect;

  @NonNull
  public final LinearLayout llListSortSelect;

  @NonNull
  public final UISwitchButton sbClassFilterSwitch;

  @NonNull
  public final UISwitchButton sbHidFinishSwitch;

  @NonNull
  public final TextView tvChangeFlashbackSort;

  @NonNull
  public final TextView tvChangeImageWordListMode;

  @NonNull
  public final TextView tvChangeNormalListMode;

  @NonNull
  public final TextView tvChangeNormalSort;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ClassIntroListModeSelectPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llListModeSelect, @NonNull LinearLayout llListSortSelect,
      @NonNull UISwitchButton sbClassFilterSwitch, @NonNull UISwitchButton sbHidFinishSwitch,
      @NonNull TextView tvChangeFlashbackSort, @NonNull TextView tvChangeImageWordListMode,
      @NonNull TextView tvChangeNormalListMode, @NonNull TextView tvChangeNormalSort) {
    this.rootView = rootView;
    this.llListModeSelect = llListModeSelect;
    this.llListSortSelect = llListSortSelect;
    this.sbClassFilterSwitch = sbClassFilterSwitch;
    this.sbHidFinishSwitch = sbHidFinishSwitch;
    this.tvChangeFlashbackSort = tvChangeFlashbackSort;
    this.tvChangeImageWordListMode = tvChangeImageWordListMode;
    this.tvChangeNormalListMode = tvChangeNormalListMode;
    this.tvChangeNormalSort = tvChangeNormalSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root's layout attributes from the XML are not turned into layout
   * params, and the caller must add the returned root to a parent.
   */
  @NonNull
  public static ClassIntroListModeSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassIntroListModeSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it. Attaching is done by hand
    // below, because inflating with attach set to true would return the parent instead of the
    // root.
    View root = inflater.inflate(R.layout.class_intro_list_mode_select_popup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassIntroListModeSelectPopupBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A failed lookup breaks out of this block, skips the return, and leaves id set to the view
    // that was not found. For example, if only sb_hid_finish_switch is absent, the first three
    // lookups succeed and the exception names that id.
    missingId: {
      id = R.id.ll_list_mode_select;
      LinearLayout llListModeSelect = ViewBindings.findChildViewById(rootView, id);
      if (llListModeSelect == null) {
        break missingId;
      }

      id = R.id.ll_list_sort_select;
      LinearLayout llListSortSelect = ViewBindings.findChildViewById(rootView, id);
      if (llListSortSelect == null) {
        break missingId;
      }

      id = R.id.sb_class_filter_switch;
      UISwitchButton sbClassFilterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbClassFilterSwitch == null) {
        break missingId;
      }

      id = R.id.sb_hid_finish_switch;
      UISwitchButton sbHidFinishSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbHidFinishSwitch == null) {
        break missingId;
      }

      id = R.id.tv_change_flashback_sort;
      TextView tvChangeFlashbackSort = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFlashbackSort == null) {
        break missingId;
      }

      id = R.id.tv_change_image_word_list_mode;
      TextView tvChangeImageWordListMode = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeImageWordListMode == null) {
        break missingId;
      }

      id = R.id.tv_change_normal_list_mode;
      TextView tvChangeNormalListMode = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNormalListMode == null) {
        break missingId;
      }

      id = R.id.tv_change_normal_sort;
      TextView tvChangeNormalSort = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNormalSort == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ClassIntroListModeSelectPopupBinding((LinearLayout) rootView, llListModeSelect,
          llListSortSelect, sbClassFilterSwitch, sbHidFinishSwitch, tvChangeFlashbackSort,
          tvChangeImageWordListMode, tvChangeNormalListMode, tvChangeNormalSort);
    }
    // getResourceName gives the full package:type/entry name, so the message carries a readable
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
