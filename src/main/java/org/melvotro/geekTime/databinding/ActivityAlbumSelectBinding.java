/*
 * Holds typed references to the views of activity_album_select: the LinearLayout root, a
 * RecyclerView, two ImageViews, five LinearLayouts and five TextViews. inflate creates the layout
 * and bind checks each id in turn. The binding is built only when all views are present; otherwise
 * bind throws with the name of the first missing id. llRoot is the root view itself rather than a
 * looked-up child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ActivityAlbumSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so only TextView members are reachable through it.
   */
  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final ImageView ivIsOriginal;

  @NonNull
  public final ImageView ivPhotoPickerTitleIcon;

  @NonNull
  public final LinearLayout llOriginalSize;

  @NonNull
  public final LinearLayout llOriginalSizeShowing;

  @NonNull
  public final LinearLayout llPhotoPickerTitle;

  /**
   * Refers to the same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOriginalSize;

  @NonNull
  public final TextView tvPhotoPickerTitle;

  @NonNull
  public final TextView tvPreview;

  private ActivityAlbumSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonApply,
      @NonNull ImageView ivIsOriginal, @NonNull ImageView ivPhotoPickerTitleIcon,
      @NonNull LinearLayout llOriginalSize, @NonNull LinearLayout llOriginalSizeShowing,
      @NonNull LinearLayout llPhotoPickerTitle, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCancel, @NonNull TextView tvOriginalSize,
      @NonNull TextView tvPhotoPickerTitle, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.ivIsOriginal = ivIsOriginal;
    this.ivPhotoPickerTitleIcon = ivPhotoPickerTitleIcon;
    this.llOriginalSize = llOriginalSize;
    this.llOriginalSizeShowing = llOriginalSizeShowing;
    this.llPhotoPickerTitle = llPhotoPickerTitle;
    this.llRoot = llRoot;
    this.llTitle = llTitle;
    this.recyclerview = recyclerview;
    this.tvCancel = tvCancel;
    this.tvOriginalSize = tvOriginalSize;
    this.tvPhotoPickerTitle = tvPhotoPickerTitle;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the returned root is the
    // layout itself.
    View root = inflater.inflate(R.layout.activity_album_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so a break names the view that was missing; lookups
    // stop at the first failure.
    missingId: {
      id = R.id.button_apply;
      TextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.iv_is_original;
      ImageView ivIsOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivIsOriginal == null) {
        break missingId;
      }

      id = R.id.iv_photo_picker_title_icon;
      ImageView ivPhotoPickerTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoPickerTitleIcon == null) {
        break missingId;
      }

      id = R.id.ll_original_size;
      LinearLayout llOriginalSize = ViewBindings.findChildViewById(rootView, id);
      if (llOriginalSize == null) {
        break missingId;
      }

      id = R.id.ll_original_size_showing;
      LinearLayout llOriginalSizeShowing = ViewBindings.findChildViewById(rootView, id);
      if (llOriginalSizeShowing == null) {
        break missingId;
      }

      id = R.id.ll_photo_picker_title;
      LinearLayout llPhotoPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoPickerTitle == null) {
        break missingId;
      }

      // Not looked up by id, so this step cannot break out; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_original_size;
      TextView tvOriginalSize = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalSize == null) {
        break missingId;
      }

      id = R.id.tv_photo_picker_title;
      TextView tvPhotoPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoPickerTitle == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llRoot, so both fields hold one
      // view.
      return new ActivityAlbumSelectBinding((LinearLayout) rootView, buttonApply, ivIsOriginal,
          ivPhotoPickerTitleIcon, llOriginalSize, llOriginalSizeShowing, llPhotoPickerTitle, llRoot,
          llTitle, recyclerview, tvCancel, tvOriginalSize, tvPhotoPickerTitle, tvPreview);
    }
    // getResourceName gives a name like "org.melvotro.geekTime:id/tv_preview" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the missing id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
