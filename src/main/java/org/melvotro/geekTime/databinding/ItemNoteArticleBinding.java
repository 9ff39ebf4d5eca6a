/*
 * Binds the item_note_article layout. inflate builds the tree, and bind resolves four child ids
 * into final fields. bind fails with a NullPointerException that names the first id it does not
 * find. The root is used twice: as the private rootView returned by getRoot and as the public
 * rootContent field, and both hold the same RelativeLayout.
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

public final class ItemNoteArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView ivNoteType;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it is always the same object
   * as getRoot().
   */
  @NonNull
  public final RelativeLayout rootContent;

  @NonNull
  public final TextView tvNoteQuote;

  private ItemNoteArticleBinding(@NonNull RelativeLayout rootView, @NonNull View dividerLine,
      @NonNull View dividerView, @NonNull ImageView ivNoteType,
      @NonNull RelativeLayout rootContent, @NonNull TextView tvNoteQuote) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.dividerView = dividerView;
    this.ivNoteType = ivNoteType;
    this.rootContent = rootContent;
    this.tvNoteQuote = tvNoteQuote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches on its own, so the returned view is the item root. A true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemNoteArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_note_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteArticleBinding bind(@NonNull View rootView) {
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

      // The root needs no search and cannot be missing, so id is left as is. If the root is not a
      // RelativeLayout, this cast throws a ClassCastException before tv_note_quote is checked.
      RelativeLayout rootContent = (RelativeLayout) rootView;

      id = R.id.tv_note_quote;
      TextView tvNoteQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteQuote == null) {
        break missingId;
      }

      return new ItemNoteArticleBinding((RelativeLayout) rootView, dividerLine, dividerView,
          ivNoteType, rootContent, tvNoteQuote);
    }
    // Because the root cast does not change id, a missing tv_note_quote is reported by its own
    // name and not confused with the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
