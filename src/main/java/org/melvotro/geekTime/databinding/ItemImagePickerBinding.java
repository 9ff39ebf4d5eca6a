/*
 * Turns the item_image_picker layout into an object with typed fields for two text views and two
 * image views under a RelativeLayout root. inflate builds the view tree from the layout and passes
 * its root to bind. bind looks the four views up by id in declaration order and wraps them with
 * the root. It throws at the first missing id, so callers either get all four views or an
 * exception naming the absent one.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemImagePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idItemTextFolder;

  @NonNull
  public final TextView idItemTextImgNum;

  @NonNull
  public final ImageView ivAlbumSelectIcon;

  @NonNull
  public final ImageView ivRealPhoto;

  private ItemImagePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idItemTextFolder, @NonNull TextView idItemTextImgNum,
      @NonNull ImageView ivAlbumSelectIcon, @NonNull ImageView ivRealPhoto) {
    this.rootView = rootView;
    this.idItemTextFolder = idItemTextFolder;
    this.idItemTextImgNum = idItemTextImgNum;
    this.ivAlbumSelectIcon = ivAlbumSelectIcon;
    this.ivRealPhoto = ivRealPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no container layout params and is not attached; the caller
    // must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_item_text_folder;
      TextView idItemTextFolder = ViewBindings.findChildViewById(rootView, id);
      if (idItemTextFolder == null) {
        break missingId;
      }

      id = R.id.id_item_text_img_num;
      TextView idItemTextImgNum = ViewBindings.findChildViewById(rootView, id);
      if (idItemTextImgNum == null) {
        break missingId;
      }

      // Reached only when both text views were found. If this lookup fails, id holds
      // R.id.iv_album_select_icon, and the exception reports that name even though iv_real_photo
      // is never checked.
      id = R.id.iv_album_select_icon;
      ImageView ivAlbumSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumSelectIcon == null) {
        break missingId;
      }

      id = R.id.iv_real_photo;
      ImageView ivRealPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPhoto == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemImagePickerBinding((RelativeLayout) rootView, idItemTextFolder,
          idItemTextImgNum, ivAlbumSelectIcon, ivRealPhoto);
    }
    // getResourceName turns the numeric id into package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
