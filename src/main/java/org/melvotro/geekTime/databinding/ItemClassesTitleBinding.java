/*
 * Binds the item_classes_title layout, whose LinearLayout root contains a thin divider, a
 * RelativeLayout row, a title TextView and an ImageView. inflate builds the tree and passes its
 * root to bind. bind resolves the four views by ID in a fixed order and either builds the binding
 * or throws, naming the first ID it could not find.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemClassesTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerLineThin;

  @NonNull
  public final ImageView ivIsShowChapterClasses;

  @NonNull
  public final RelativeLayout rlItemClassesTitle;

  @NonNull
  public final TextView tvItemClassesTitle;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check.
   */
  private ItemClassesTitleBinding(@NonNull LinearLayout rootView, @NonNull View dividerLineThin,
      @NonNull ImageView ivIsShowChapterClasses, @NonNull RelativeLayout rlItemClassesTitle,
      @NonNull TextView tvItemClassesTitle) {
    this.rootView = rootView;
    this.dividerLineThin = dividerLineThin;
    this.ivIsShowChapterClasses = ivIsShowChapterClasses;
    this.rlItemClassesTitle = rlItemClassesTitle;
    this.tvItemClassesTitle = tvItemClassesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classes_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassesTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below,
    // with id still set to the lookup that failed. For example, if iv_is_show_chapter_classes is
    // absent, divider_line_thin has already been found, id is R.id.iv_is_show_chapter_classes, and
    // the two later IDs are never checked.
    missingId: {
      id = R.id.divider_line_thin;
      View dividerLineThin = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineThin == null) {
        break missingId;
      }

      id = R.id.iv_is_show_chapter_classes;
      ImageView ivIsShowChapterClasses = ViewBindings.findChildViewById(rootView, id);
      if (ivIsShowChapterClasses == null) {
        break missingId;
      }

      id = R.id.rl_item_classes_title;
      RelativeLayout rlItemClassesTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlItemClassesTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_classes_title;
      TextView tvItemClassesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemClassesTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root type fails here with
      // ClassCastException rather than with the missing-ID message.
      return new ItemClassesTitleBinding((LinearLayout) rootView, dividerLineThin,
          ivIsShowChapterClasses, rlItemClassesTitle, tvItemClassesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
