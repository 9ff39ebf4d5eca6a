/*
 * Wraps the header_study layout, whose root is a RelativeLayout, in a holder that exposes sixteen
 * child views as public final fields. Views reach bind either from the inflate methods or from a
 * caller with an already-inflated tree. Bind searches for each id in a fixed order, stops at the
 * first one absent and names it in a NullPointerException. The private constructor runs only after
 * all sixteen lookups succeed, so a caller can use every field of a returned binding without a
 * null check.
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

public final class HeaderStudyBinding implements ViewBinding {
  /**
   * The root stays private and is returned by getRoot with its RelativeLayout type; it is the view
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStudyTotalArrow;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llTotal;

  /**
   * The four tvDes and four tvNum fields share the suffixes Comment, Download, Like and Line with
   * four LinearLayout fields above; nothing in this class links them beyond their names.
   */
  @NonNull
  public final TextView tvDesComment;

  @NonNull
  public final TextView tvDesDownload;

  @NonNull
  public final TextView tvDesLike;

  @NonNull
  public final TextView tvDesLine;

  @NonNull
  public final TextView tvNumComment;

  @NonNull
  public final TextView tvNumDownload;

  @NonNull
  public final TextView tvNumLike;

  @NonNull
  public final TextView tvNumLine;

  @NonNull
  public final TextView tvStudyTotal;

  /**
   * Reached only from bind, with arguments in the same order as the lookups there; it assigns each
   * view once and validates nothing.
   */
  private HeaderStudyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStudyTotalArrow, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llLine, @NonNull LinearLayout llTotal,
      @NonNull TextView tvDesComment, @NonNull TextView tvDesDownload,
      @NonNull TextView tvDesLike, @NonNull TextView tvDesLine, @NonNull TextView tvNumComment,
      @NonNull TextView tvNumDownload, @NonNull TextView tvNumLike, @NonNull TextView tvNumLine,
      @NonNull TextView tvStudyTotal) {
    this.rootView = rootView;
    this.ivStudyTotalArrow = ivStudyTotalArrow;
    this.llComment = llComment;
    this.llContent = llContent;
    this.llDownload = llDownload;
    this.llLike = llLike;
    this.llLine = llLine;
    this.llTotal = llTotal;
    this.tvDesComment = tvDesComment;
    this.tvDesDownload = tvDesDownload;
    this.tvDesLike = tvDesLike;
    this.tvDesLine = tvDesLine;
    this.tvNumComment = tvNumComment;
    this.tvNumDownload = tvNumDownload;
    this.tvNumLike = tvNumLike;
    this.tvNumLine = tvNumLine;
    this.tvStudyTotal = tvStudyTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent, leaving the caller to add getRoot() to a container.
   */
  @NonNull
  public static HeaderStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses the parent only to build layout params and returns
    // the layout's root; with true it would return the parent, and bind would receive the parent
    // instead.
    View root = inflater.inflate(R.layout.header_study, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStudyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Assigning id before every lookup lets a break carry the id of the view just missed. Later
    // lookups are skipped, so when several views are absent only the first in this order, starting
    // at iv_study_total_arrow, is reported.
    missingId: {
      id = R.id.iv_study_total_arrow;
      ImageView ivStudyTotalArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyTotalArrow == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.tv_des_comment;
      TextView tvDesComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDesComment == null) {
        break missingId;
      }

      id = R.id.tv_des_download;
      TextView tvDesDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDesDownload == null) {
        break missingId;
      }

      id = R.id.tv_des_like;
      TextView tvDesLike = ViewBindings.findChildViewById(rootView, id);
      if (tvDesLike == null) {
        break missingId;
      }

      id = R.id.tv_des_line;
      TextView tvDesLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDesLine == null) {
        break missingId;
      }

      id = R.id.tv_num_comment;
      TextView tvNumComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNumComment == null) {
        break missingId;
      }

      id = R.id.tv_num_download;
      TextView tvNumDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDownload == null) {
        break missingId;
      }

      id = R.id.tv_num_like;
      TextView tvNumLike = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLike == null) {
        break missingId;
      }

      id = R.id.tv_num_line;
      TextView tvNumLine = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLine == null) {
        break missingId;
      }

      id = R.id.tv_study_total;
      TextView tvStudyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, so a root of a
      // different type fails here even if every child id was found.
      return new HeaderStudyBinding((RelativeLayout) rootView, ivStudyTotalArrow, llComment,
          llContent, llDownload, llLike, llLine, llTotal, tvDesComment, tvDesDownload, tvDesLike,
          tvDesLine, tvNumComment, tvNumDownload, tvNumLike, tvNumLine, tvStudyTotal);
    }
    // Turns the numeric id into a readable package:type/entry name; for example, if only
    // tv_num_like is absent, the thirteen earlier lookups succeed and the message ends in
    // ":id/tv_num_like".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
