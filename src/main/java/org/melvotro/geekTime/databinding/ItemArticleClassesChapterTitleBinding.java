/*
 * Binds the item_article_classes_chapter_title layout, a LinearLayout root holding a divider view,
 * an AppCompatImageView, a RelativeLayout and a title text. bind checks the four ids in
 * declaration order and throws, naming the first one not found. The inflate overloads only create
 * the tree and then defer to bind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemArticleClassesChapterTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View, so any class of view with divider_line_thin satisfies the lookup.
   */
  @NonNull
  public final View dividerLineThin;

  @NonNull
  public final AppCompatImageView ivIsShowChapterClasses;

  @NonNull
  public final RelativeLayout rlItemClassesTitle;

  @NonNull
  public final TextView tvItemClassesTitle;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ItemArticleClassesChapterTitleBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLineThin, @NonNull AppCompatImageView ivIsShowChapterClasses,
      @NonNull RelativeLayout rlItemClassesTitle, @NonNull TextView tvItemClassesTitle) {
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
  public static ItemArticleClassesChapterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleClassesChapterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching happens separately so that
    // bind gets this layout's root.
    View root = inflater.inflate(R.layout.item_article_classes_chapter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleClassesChapterTitleBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id the error names when more than one is absent;
      // divider_line_thin is checked first.
      id = R.id.divider_line_thin;
      View dividerLineThin = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineThin == null) {
        break missingId;
      }

      id = R.id.iv_is_show_chapter_classes;
      AppCompatImageView ivIsShowChapterClasses = ViewBindings.findChildViewById(rootView, id);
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemArticleClassesChapterTitleBinding((LinearLayout) rootView, dividerLineThin,
          ivIsShowChapterClasses, rlItemClassesTitle, tvItemClassesTitle);
    }
    // id still holds the failed lookup, turned into a readable resource name such as
    // <package>:id/tv_item_classes_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
