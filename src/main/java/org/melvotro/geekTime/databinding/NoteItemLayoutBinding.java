/*
 * Wraps one inflated note_item_layout tree and exposes its twenty-one required child views as
 * typed final fields, so callers skip repeated id lookups. Callers get an instance from inflate,
 * which inflates the layout and passes the new root to bind, or from bind on a tree inflated
 * elsewhere. bind is the only path to the private constructor, and it confirms every id is present
 * first, so a returned binding never holds a null view.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

/**
 * Instances don't change: every field is final and set once in the constructor.
 */
public final class NoteItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so whatever widget the layout puts under this id satisfies the lookup;
   * only its presence is checked.
   */
  @NonNull
  public final View bottomDividerLine;

  @NonNull
  public final FrameLayout flNoteShare;

  @NonNull
  public final ImageView indicatorArrowBom;

  @NonNull
  public final ImageView indicatorArrowTop;

  @NonNull
  public final ImageView ivIsPvip;

  /**
   * Also held as plain View, like ivNoteStore, so widget-specific methods need a cast by the
   * caller.
   */
  @NonNull
  public final View ivNoteLike;

  @NonNull
  public final View ivNoteStore;

  /**
   * Declared as AppCompatImageView, so if the layout holds another view type under this id, bind
   * fails with ClassCastException at the assignment rather than with the missing-view error.
   */
  @NonNull
  public final AppCompatImageView ivPrivateNote;

  @NonNull
  public final LinearLayout llNoteBottomArea;

  @NonNull
  public final LinearLayout llNoteComment;

  @NonNull
  public final LinearLayout llNoteContent;

  @NonNull
  public final LinearLayout llNoteDelete;

  @NonNull
  public final LinearLayout llNoteEdit;

  @NonNull
  public final LinearLayout llNoteLike;

  @NonNull
  public final LinearLayout llNotePopupArea;

  @NonNull
  public final LinearLayout llNoteStore;

  @NonNull
  public final TextView tvNoteAuthor;

  @NonNull
  public final TextView tvNoteComment;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvNoteLike;

  @NonNull
  public final TextView tvNoteStore;

  /**
   * Private, so bind's checks can't be bypassed; it only stores references and validates nothing.
   */
  private NoteItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View bottomDividerLine,
      @NonNull FrameLayout flNoteShare, @NonNull ImageView indicatorArrowBom,
      @NonNull ImageView indicatorArrowTop, @NonNull ImageView ivIsPvip, @NonNull View ivNoteLike,
      @NonNull View ivNoteStore, @NonNull AppCompatImageView ivPrivateNote,
      @NonNull LinearLayout llNoteBottomArea, @NonNull LinearLayout llNoteComment,
      @NonNull LinearLayout llNoteContent, @NonNull LinearLayout llNoteDelete,
      @NonNull LinearLayout llNoteEdit, @NonNull LinearLayout llNoteLike,
      @NonNull LinearLayout llNotePopupArea, @NonNull LinearLayout llNoteStore,
      @NonNull TextView tvNoteAuthor, @NonNull TextView tvNoteComment,
      @NonNull TextView tvNoteContent, @NonNull TextView tvNoteLike, @NonNull TextView tvNoteStore) {
    this.rootView = rootView;
    this.bottomDividerLine = bottomDividerLine;
    this.flNoteShare = flNoteShare;
    this.indicatorArrowBom = indicatorArrowBom;
    this.indicatorArrowTop = indicatorArrowTop;
    this.ivIsPvip = ivIsPvip;
    this.ivNoteLike = ivNoteLike;
    this.ivNoteStore = ivNoteStore;
    this.ivPrivateNote = ivPrivateNote;
    this.llNoteBottomArea = llNoteBottomArea;
    this.llNoteComment = llNoteComment;
    this.llNoteContent = llNoteContent;
    this.llNoteDelete = llNoteDelete;
    this.llNoteEdit = llNoteEdit;
    this.llNoteLike = llNoteLike;
    this.llNotePopupArea = llNotePopupArea;
    this.llNoteStore = llNoteStore;
    this.tvNoteAuthor = tvNoteAuthor;
    this.tvNoteComment = tvNoteComment;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteLike = tvNoteLike;
    this.tvNoteStore = tvNoteStore;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater ignores the root's layout_ attributes; use the
   * three-argument form when the view will sit inside a ViewGroup.
   */
  @NonNull
  public static NoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here because LayoutInflater would otherwise return parent instead
   * of the new root, and bind needs the root; parent still supplies layout params. With
   * attachToParent true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static NoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are looked up in a fixed order, and the first null breaks out of the labelled block,
   * skipping construction. For example, if fl_note_share and tv_note_store are both absent, the
   * break happens at fl_note_share and only that name is reported. rootView must be a
   * RelativeLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static NoteItemLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // The only successful exit is the return inside this block, so reaching the code after it
    // means a lookup failed.
    missingId: {
      id = R.id.bottom_divider_line;
      View bottomDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerLine == null) {
        break missingId;
      }

      id = R.id.fl_note_share;
      FrameLayout flNoteShare = ViewBindings.findChildViewById(rootView, id);
      if (flNoteShare == null) {
        break missingId;
      }

      id = R.id.indicator_arrow_bom;
      ImageView indicatorArrowBom = ViewBindings.findChildViewById(rootView, id);
      if (indicatorArrowBom == null) {
        break missingId;
      }

      id = R.id.indicator_arrow_top;
      ImageView indicatorArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (indicatorArrowTop == null) {
        break missingId;
      }

      id = R.id.ivIsPvip;
      ImageView ivIsPvip = ViewBindings.findChildViewById(rootView, id);
      if (ivIsPvip == null) {
        break missingId;
      }

      id = R.id.iv_note_like;
      View ivNoteLike = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteLike == null) {
        break missingId;
      }

      id = R.id.iv_note_store;
      View ivNoteStore = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteStore == null) {
        break missingId;
      }

      id = R.id.iv_private_note;
      AppCompatImageView ivPrivateNote = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateNote == null) {
        break missingId;
      }

      id = R.id.ll_note_bottom_area;
      LinearLayout llNoteBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (llNoteBottomArea == null) {
        break missingId;
      }

      id = R.id.ll_note_comment;
      LinearLayout llNoteComment = ViewBindings.findChildViewById(rootView, id);
      if (llNoteComment == null) {
        break missingId;
      }

      id = R.id.ll_note_content;
      LinearLayout llNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (llNoteContent == null) {
        break missingId;
      }

      id = R.id.ll_note_delete;
      LinearLayout llNoteDelete = ViewBindings.findChildViewById(rootView, id);
      if (llNoteDelete == null) {
        break missingId;
      }

      id = R.id.ll_note_edit;
      LinearLayout llNoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (llNoteEdit == null) {
        break missingId;
      }

      id = R.id.ll_note_like;
      LinearLayout llNoteLike = ViewBindings.findChildViewById(rootView, id);
      if (llNoteLike == null) {
        break missingId;
      }

      id = R.id.ll_note_popup_area;
      LinearLayout llNotePopupArea = ViewBindings.findChildViewById(rootView, id);
      if (llNotePopupArea == null) {
        break missingId;
      }

      id = R.id.ll_note_store;
      LinearLayout llNoteStore = ViewBindings.findChildViewById(rootView, id);
      if (llNoteStore == null) {
        break missingId;
      }

      id = R.id.tv_note_author;
      TextView tvNoteAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteAuthor == null) {
        break missingId;
      }

      id = R.id.tv_note_comment;
      TextView tvNoteComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteComment == null) {
        break missingId;
      }

      id = R.id.tv_note_content;
      TextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_note_like;
      TextView tvNoteLike = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLike == null) {
        break missingId;
      }

      id = R.id.tv_note_store;
      TextView tvNoteStore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteStore == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded by this point; the cast depends on the layout's root
      // being a RelativeLayout.
      return new NoteItemLayoutBinding((RelativeLayout) rootView, bottomDividerLine, flNoteShare,
          indicatorArrowBom, indicatorArrowTop, ivIsPvip, ivNoteLike, ivNoteStore, ivPrivateNote,
          llNoteBottomArea, llNoteComment, llNoteContent, llNoteDelete, llNoteEdit, llNoteLike,
          llNotePopupArea, llNoteStore, tvNoteAuthor, tvNoteComment, tvNoteContent, tvNoteLike,
          tvNoteStore);
    }
    // getResourceName yields a package:type/entry string, so a missing tv_note_store shows up as a
    // name ending in id/tv_note_store instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException even though nothing was dereferenced, so callers handling a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
