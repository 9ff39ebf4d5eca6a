/*
 * Binds the chapter_articles_item_layout layout: a LinearLayout root with a divider View, a
 * select-icon ImageView and two TextViews for the chapter name and article count. Both inflate
 * overloads end in bind, which finds these four views by id in order and builds the binding only
 * if all are present. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ChapterArticlesItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivChapterSelectIcon;

  @NonNull
  public final TextView tvChapterArticleCount;

  @NonNull
  public final TextView tvChapterName;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private ChapterArticlesItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLine, @NonNull ImageView ivChapterSelectIcon,
      @NonNull TextView tvChapterArticleCount, @NonNull TextView tvChapterName) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivChapterSelectIcon = ivChapterSelectIcon;
    this.tvChapterArticleCount = tvChapterArticleCount;
    this.tvChapterName = tvChapterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterArticlesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterArticlesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item's root, which bind requires.
    // When parent is non-null, it still supplies layout params.
    View root = inflater.inflate(R.layout.chapter_articles_item_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterArticlesItemLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // The divider is checked first. If, say, divider_line and iv_chapter_select_icon are found but
    // tv_chapter_article_count is not, the block exits there and the message names
    // tv_chapter_article_count.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_chapter_select_icon;
      ImageView ivChapterSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterSelectIcon == null) {
        break missingId;
      }

      id = R.id.tv_chapter_article_count;
      TextView tvChapterArticleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterArticleCount == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ChapterArticlesItemLayoutBinding((LinearLayout) rootView, dividerLine,
          ivChapterSelectIcon, tvChapterArticleCount, tvChapterName);
    }
    // Runs only after a break; resolves the failing id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
