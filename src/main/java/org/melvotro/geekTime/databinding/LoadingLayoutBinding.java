/*
 * Binds a view tree from the loading_layout resource, exposing an image view and two relative
 * layouts as final fields. Either inflate overload inflates the layout and hands the root to bind,
 * which checks both looked-up children before constructing. The outside-view field is the root
 * itself, not a separate child.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idLoadingImg;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  private LoadingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idLoadingImg,
      @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView) {
    this.rootView = rootView;
    this.idLoadingImg = idLoadingImg;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; if attachToParent is true with a null
    // parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is id_loading_img, then id_popup_window_anim_view; id always holds the ID
    // being searched, so a failed search leaves it pointing at the missing view for the error
    // below.
    missingId: {
      id = R.id.id_loading_img;
      ImageView idLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (idLoadingImg == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // The root is reused as this field, so the field and getRoot return the same object; the
      // cast fails with ClassCastException if the root is another view type.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      return new LoadingLayoutBinding((RelativeLayout) rootView, idLoadingImg, idPopupWindowAnimView,
          idPopupWindowOutsideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
