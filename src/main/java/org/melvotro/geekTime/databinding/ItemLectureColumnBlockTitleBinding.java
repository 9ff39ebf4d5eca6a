/*
 * Turns the item_lecture_column_block_title layout, a RelativeLayout with two TextViews, into a
 * binding object. inflate builds the view tree and passes its root to bind, which requires both
 * children and throws, naming the first missing ID, if either is absent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemLectureColumnBlockTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLearnPathAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, always with both views present.
   */
  private ItemLectureColumnBlockTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLearnPathAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvLearnPathAll = tvLearnPathAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLectureColumnBlockTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLectureColumnBlockTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; parent is used only for layout params and must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_lecture_column_block_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLectureColumnBlockTitleBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break carries the missing ID to the message below;
    // tvLearnPathAll is checked first, so if both are gone only it is named.
    missingId: {
      id = R.id.tvLearnPathAll;
      TextView tvLearnPathAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnPathAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemLectureColumnBlockTitleBinding((RelativeLayout) rootView, tvLearnPathAll,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
