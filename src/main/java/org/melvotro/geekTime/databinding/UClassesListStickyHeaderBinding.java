/*
 * Gives typed access to the u_classes_list_sticky_header layout: a RelativeLayout root holding an
 * AppCompatImageView and a TextView. The inflate overloads build the view tree and pass it to
 * bind. bind finds both children by id before constructing the binding, or throws naming the first
 * id it could not find.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class UClassesListStickyHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the found view to this type on assignment. A view with this id of another type
   * therefore fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AppCompatImageView ivLockChapter;

  @NonNull
  public final TextView tvClassChapterName;

  private UClassesListStickyHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivLockChapter, @NonNull TextView tvClassChapterName) {
    this.rootView = rootView;
    this.ivLockChapter = ivLockChapter;
    this.tvClassChapterName = tvClassChapterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UClassesListStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UClassesListStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller owns attaching. True requires a non-null parent.
    View root = inflater.inflate(R.layout.u_classes_list_sticky_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UClassesListStickyHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_lock_chapter;
      AppCompatImageView ivLockChapter = ViewBindings.findChildViewById(rootView, id);
      if (ivLockChapter == null) {
        break missingId;
      }

      id = R.id.tv_class_chapter_name;
      TextView tvClassChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassChapterName == null) {
        break missingId;
      }

      return new UClassesListStickyHeaderBinding((RelativeLayout) rootView, ivLockChapter,
          tvClassChapterName);
    }
    // Reached only through a break, so id holds the lookup that returned null. For example, it is
    // tv_class_chapter_name when only the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
