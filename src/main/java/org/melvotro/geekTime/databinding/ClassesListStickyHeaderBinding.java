/*
 * Binds the classes_list_sticky_header layout, a RelativeLayout root with a lock ImageView and a
 * chapter-name TextView, to typed fields. Both inflate overloads inflate the layout and delegate
 * to bind. bind resolves the two children in order and throws on the first one that is absent.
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

public final class ClassesListStickyHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLockChapter;

  @NonNull
  public final TextView tvClassChapterName;

  private ClassesListStickyHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLockChapter, @NonNull TextView tvClassChapterName) {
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
  public static ClassesListStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesListStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent to get layout params but is not attached. The returned
    // view is therefore the header root rather than parent.
    View root = inflater.inflate(R.layout.classes_list_sticky_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesListStickyHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If iv_lock_chapter is missing, the break fires with id still holding that id, and
    // tv_class_chapter_name is never looked up.
    missingId: {
      id = R.id.iv_lock_chapter;
      ImageView ivLockChapter = ViewBindings.findChildViewById(rootView, id);
      if (ivLockChapter == null) {
        break missingId;
      }

      id = R.id.tv_class_chapter_name;
      TextView tvClassChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassChapterName == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new ClassesListStickyHeaderBinding((RelativeLayout) rootView, ivLockChapter,
          tvClassChapterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
