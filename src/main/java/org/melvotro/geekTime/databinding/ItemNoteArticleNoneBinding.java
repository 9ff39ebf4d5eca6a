/*
 * Binds the item_note_article_none layout into final view fields. inflate builds the tree and
 * passes the root to bind. bind looks up five children by id and reuses the root as rootContent.
 * Any child missing stops bind with a NullPointerException naming the first missing id, so a
 * returned binding always has all its views. getRoot and rootContent return the same
 * RelativeLayout.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemNoteArticleNoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView ivNoteType;

  /**
   * Filled with the root view itself in bind, not found by id, so it cannot be reported as
   * missing.
   */
  @NonNull
  public final RelativeLayout rootContent;

  @NonNull
  public final TextView tvNoteDeleted;

  @NonNull
  public final TextView tvNoteQuote;

  private ItemNoteArticleNoneBinding(@NonNull RelativeLayout rootView, @NonNull View dividerLine,
      @NonNull View dividerView, @NonNull ImageView ivNoteType,
      @NonNull RelativeLayout rootContent, @NonNull TextView tvNoteDeleted,
      @NonNull TextView tvNoteQuote) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.dividerView = dividerView;
    this.ivNoteType = ivNoteType;
    this.rootContent = rootContent;
    this.tvNoteDeleted = tvNoteDeleted;
    this.tvNoteQuote = tvNoteQuote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteArticleNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws in addView. Otherwise the item root is returned
   * detached or already added.
   */
  @NonNull
  public static ItemNoteArticleNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_note_article_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteArticleNoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.iv_note_type;
      ImageView ivNoteType = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteType == null) {
        break missingId;
      }

      // This cast comes after three lookups and before two, so a root of the wrong class throws a
      // ClassCastException only once divider_line, divider_view and iv_note_type were found.
      RelativeLayout rootContent = (RelativeLayout) rootView;

      // A failed lookup here leaves id at R.id.tv_note_deleted, and that name appears in the
      // exception message.
      id = R.id.tv_note_deleted;
      TextView tvNoteDeleted = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDeleted == null) {
        break missingId;
      }

      id = R.id.tv_note_quote;
      TextView tvNoteQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteQuote == null) {
        break missingId;
      }

      return new ItemNoteArticleNoneBinding((RelativeLayout) rootView, dividerLine, dividerView,
          ivNoteType, rootContent, tvNoteDeleted, tvNoteQuote);
    }
    // id holds the last id assigned before the break, which is always one of the five searched ids
    // and never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
