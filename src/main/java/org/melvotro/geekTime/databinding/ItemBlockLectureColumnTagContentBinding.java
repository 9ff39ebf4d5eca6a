/*
 * Wraps the item_block_lecture_column_tag_content layout, whose root view is itself a TextView
 * exposed as tvTitle. Both inflate overloads create the view unattached and delegate to bind,
 * which casts the root instead of searching for a child, so rootView and tvTitle end up holding
 * the same object.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.melvotro.geekTime.R;

public final class ItemBlockLectureColumnTagContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemBlockLectureColumnTagContentBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockLectureColumnTagContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockLectureColumnTagContentBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching while parent can still supply layout
    // params; a true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_block_lecture_column_tag_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockLectureColumnTagContentBinding bind(@NonNull View rootView) {
    // The root view itself is the title view.
    Objects.requireNonNull(rootView, "rootView");
    TextView tvTitle = (TextView) rootView;

    return new ItemBlockLectureColumnTagContentBinding((TextView) rootView, tvTitle);
  }
}
