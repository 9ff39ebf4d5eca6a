/*
 * Binds the chapter_item_layout layout: a LinearLayout root with a select-icon ImageView and
 * TextViews for the chapter name and article count. Every inflate call ends in bind, which looks
 * up the three children by id in order. It returns a binding only when all are found; otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class ChapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChapterSelectIcon;

  @NonNull
  public final TextView tvChapterArticleCount;

  @NonNull
  public final TextView tvChapterName;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument.
   */
  private ChapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChapterSelectIcon, @NonNull TextView tvChapterArticleCount,
      @NonNull TextView tvChapterName) {
    this.rootView = rootView;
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
  public static ChapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root passed to bind, not the
    // parent.
    View root = inflater.inflate(R.layout.chapter_item_layout, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterItemLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // The first lookup that returns null exits the block, and id still holds that id for the error
    // message.
    missingId: {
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

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ChapterItemLayoutBinding((LinearLayout) rootView, ivChapterSelectIcon,
          tvChapterArticleCount, tvChapterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
