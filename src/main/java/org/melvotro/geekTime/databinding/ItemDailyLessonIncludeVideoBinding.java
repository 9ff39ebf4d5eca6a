/*
 * Holds typed references to the item_daily_lesson_include_video layout: a ConstraintLayout root
 * with a RecyclerView and a title TextView. The inflate overloads create the layout and forward
 * its root to bind, which checks that both children exist before building the instance. bind can
 * also wrap a view inflated elsewhere with matching IDs.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemDailyLessonIncludeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private ItemDailyLessonIncludeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyLessonIncludeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyLessonIncludeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as this layout's root, which bind needs. Adding to the parent
    // is a separate, optional step that fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_daily_lesson_include_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyLessonIncludeVideoBinding bind(@NonNull View rootView) {
    int id;
    // recyclerView is checked before tvTitle, and id records whichever is being searched. If both
    // are missing, only recyclerView appears in the message.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemDailyLessonIncludeVideoBinding((ConstraintLayout) rootView, recyclerView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
