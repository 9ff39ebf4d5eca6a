/*
 * Holds typed references to the item_daily_lesson_comment layout: a ConstraintLayout root with a
 * NestedScrollDebView and a title TextView. The inflate overloads create the layout and hand its
 * root to bind, which checks that both children exist before building the instance. bind also
 * accepts a view inflated elsewhere with the same IDs.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;

public final class ItemDailyLessonCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollDebView dWebView;

  @NonNull
  public final TextView tvTitle;

  private ItemDailyLessonCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollDebView dWebView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dWebView = dWebView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyLessonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyLessonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so bind always receives the inflated root and not the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_daily_lesson_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyLessonCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the exception names the failing view. A missing
    // d_web_view stops the search before tvTitle is checked.
    missingId: {
      id = R.id.d_web_view;
      NestedScrollDebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemDailyLessonCommentBinding((ConstraintLayout) rootView, dWebView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
