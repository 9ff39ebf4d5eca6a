/*
 * Wraps the photo_files_choose layout, a LinearLayout root holding a ListView and a close view,
 * both required. inflate builds the tree and hands it to bind. bind resolves
 * lv_choose_photos_files and then v_close, and throws naming the first one that is absent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class PhotoFilesChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvChoosePhotosFiles;

  /**
   * Typed as plain View, so any widget under v_close satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View vClose;

  private PhotoFilesChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvChoosePhotosFiles, @NonNull View vClose) {
    this.rootView = rootView;
    this.lvChoosePhotosFiles = lvChoosePhotosFiles;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoFilesChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; the view is added by hand afterwards, and
   * a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static PhotoFilesChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_files_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoFilesChooseBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lv_choose_photos_files;
      // The ListView assignment throws ClassCastException if this id names a view of another type.
      ListView lvChoosePhotosFiles = ViewBindings.findChildViewById(rootView, id);
      if (lvChoosePhotosFiles == null) {
        break missingId;
      }

      id = R.id.v_close;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // Both lookups passed; the cast requires the layout root to be a LinearLayout.
      return new PhotoFilesChooseBinding((LinearLayout) rootView, lvChoosePhotosFiles, vClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
