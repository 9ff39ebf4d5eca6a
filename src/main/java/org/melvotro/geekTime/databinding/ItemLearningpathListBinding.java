/*
 * Turns the item_learningpath_list layout into one object with a typed field per view. inflate
 * builds the view tree and hands its root to bind, which looks up six required children by ID and
 * passes them to the private constructor. Any missing child makes bind throw, so a caller never
 * gets a partly filled binding.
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

public final class ItemLearningpathListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvColumnCount;

  @NonNull
  public final TextView tvStudyCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and every argument is a view already found under
   * the same root.
   */
  private ItemLearningpathListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull ImageView ivHeader,
      @NonNull LinearLayout llContent, @NonNull TextView tvColumnCount,
      @NonNull TextView tvStudyCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivHeader = ivHeader;
    this.llContent = llContent;
    this.tvColumnCount = tvColumnCount;
    this.tvStudyCount = tvStudyCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningpathListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningpathListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent here only supplies layout params;
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_learningpath_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningpathListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view and the later lookups are skipped. For example, if only tv_column_count is
    // absent, tv_study_count and tv_title are never searched.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_column_count;
      TextView tvColumnCount = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnCount == null) {
        break missingId;
      }

      id = R.id.tv_study_count;
      TextView tvStudyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when all six children
      // were found.
      return new ItemLearningpathListBinding((RelativeLayout) rootView, content, ivHeader,
          llContent, tvColumnCount, tvStudyCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
