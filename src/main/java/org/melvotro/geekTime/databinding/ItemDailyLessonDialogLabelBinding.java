/*
 * Holds typed references to the item_daily_lesson_dialog_label layout: a RelativeLayout root and
 * one title TextView. The inflate overloads build the layout and pass it to bind, which needs just
 * that one child to be present.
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

public final class ItemDailyLessonDialogLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root view itself, not a separate child, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemDailyLessonDialogLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlPrice = rlPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyLessonDialogLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyLessonDialogLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that only if asked, so bind receives this
    // layout's root.
    View root = inflater.inflate(R.layout.item_daily_lesson_dialog_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyLessonDialogLabelBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when tvTitle exists.
    RelativeLayout rlPrice = (RelativeLayout) rootView;

    int id;
    missingId: {
      // Only tvTitle is searched for. If it is absent, id still holds R.id.tvTitle and the
      // exception below names it.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDailyLessonDialogLabelBinding((RelativeLayout) rootView, rlPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
