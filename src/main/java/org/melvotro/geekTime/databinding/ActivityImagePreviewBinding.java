/*
 * Binds the image preview layout's root and six child views to typed, final fields. inflate builds
 * the tree from the layout resource, bind resolves each child by id under the root, and the
 * private constructor stores them. If any child id is absent, the lookups stop at the first one
 * and a NullPointerException names that resource; the root must be a RelativeLayout.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.PreviewViewPager;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomMenuContainer;

  @NonNull
  public final View imagePreviewBg;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llShare;

  /**
   * The layout's pager must be a PreviewViewPager or a subclass, or the typed lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final PreviewViewPager pager;

  private ActivityImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomMenuContainer, @NonNull View imagePreviewBg,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llIndicator,
      @NonNull LinearLayout llShare, @NonNull PreviewViewPager pager) {
    this.rootView = rootView;
    this.bottomMenuContainer = bottomMenuContainer;
    this.imagePreviewBg = imagePreviewBg;
    this.llDownload = llDownload;
    this.llIndicator = llIndicator;
    this.llShare = llShare;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; attaching is done below so root stays the
    // layout's own top view. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id holding its resource id, and later views are not
    // searched.
    missingId: {
      id = R.id.bottomMenuContainer;
      RelativeLayout bottomMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuContainer == null) {
        break missingId;
      }

      id = R.id.image_preview_bg;
      View imagePreviewBg = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewBg == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.pager;
      PreviewViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast succeeds only if the top element is a RelativeLayout; a tree whose children all
      // match but whose root has another class throws ClassCastException here.
      return new ActivityImagePreviewBinding((RelativeLayout) rootView, bottomMenuContainer,
          imagePreviewBg, llDownload, llIndicator, llShare, pager);
    }
    // Resolves the failing id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
