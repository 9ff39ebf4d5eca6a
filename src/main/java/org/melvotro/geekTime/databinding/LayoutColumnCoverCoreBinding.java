/*
 * Wraps the inflated column cover header layout so callers reach its fourteen child views through
 * final fields instead of repeated findViewById calls. Both inflate overloads inflate the layout
 * resource and hand the result to bind. bind resolves every child by id, then either builds the
 * binding or throws when one is absent. The root is held as a RelativeLayout, so any view passed
 * to bind must have that root type. Once built, an instance never changes which views it points
 * at.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutColumnCoverCoreBinding implements ViewBinding {
  /**
   * Root view is kept private and exposed only through getRoot, which narrows the ViewBinding
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is assigned once, by the constructor, from a lookup that bind has
   * already checked for null, so callers may use the fields without null checks.
   */
  @NonNull
  public final ConstraintLayout clHeaderCoreArea;

  @NonNull
  public final View classInfoPoint;

  @NonNull
  public final ImageView ivTeacherFace;

  @NonNull
  public final LinearLayout llClassGiftBtn;

  @NonNull
  public final LinearLayout llClassStatus;

  @NonNull
  public final LinearLayoutCompat llPriceInfo;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvAttentionNumEnd;

  @NonNull
  public final TextView tvClassCount;

  @NonNull
  public final TextView tvClassCountEnd;

  @NonNull
  public final TextView tvClassCountTitle;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvRankInfo;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument has
   * passed the null checks there.
   */
  private LayoutColumnCoverCoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clHeaderCoreArea, @NonNull View classInfoPoint,
      @NonNull ImageView ivTeacherFace, @NonNull LinearLayout llClassGiftBtn,
      @NonNull LinearLayout llClassStatus, @NonNull LinearLayoutCompat llPriceInfo,
      @NonNull TextView tvAttentionNum, @NonNull TextView tvAttentionNumEnd,
      @NonNull TextView tvClassCount, @NonNull TextView tvClassCountEnd,
      @NonNull TextView tvClassCountTitle, @NonNull TextView tvMainTitle,
      @NonNull TextView tvRankInfo, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.clHeaderCoreArea = clHeaderCoreArea;
    this.classInfoPoint = classInfoPoint;
    this.ivTeacherFace = ivTeacherFace;
    this.llClassGiftBtn = llClassGiftBtn;
    this.llClassStatus = llClassStatus;
    this.llPriceInfo = llPriceInfo;
    this.tvAttentionNum = tvAttentionNum;
    this.tvAttentionNumEnd = tvAttentionNumEnd;
    this.tvClassCount = tvClassCount;
    this.tvClassCountEnd = tvClassCountEnd;
    this.tvClassCountTitle = tvClassCountTitle;
    this.tvMainTitle = tvMainTitle;
    this.tvRankInfo = tvRankInfo;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColumnCoverCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColumnCoverCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // what bind needs; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_column_cover_core, parent, false);
    // parent is dereferenced only here, so a null parent is accepted when attachToParent is false
    // but fails when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast at the end throws ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  public static LayoutColumnCoverCoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump past the return with id still holding the
    // missing view's id; only the return inside the block leaves the method normally.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the error names the first
      // one here; if both tv_main_title and tv_teacher_name are missing, the message reports
      // tv_main_title.
      id = R.id.cl_header_core_area;
      // findChildViewById searches the root's descendants, not the root itself, so the root cannot
      // satisfy any of these ids.
      ConstraintLayout clHeaderCoreArea = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderCoreArea == null) {
        break missingId;
      }

      id = R.id.class_info_point;
      View classInfoPoint = ViewBindings.findChildViewById(rootView, id);
      if (classInfoPoint == null) {
        break missingId;
      }

      id = R.id.iv_teacher_face;
      ImageView ivTeacherFace = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherFace == null) {
        break missingId;
      }

      id = R.id.ll_class_gift_btn;
      LinearLayout llClassGiftBtn = ViewBindings.findChildViewById(rootView, id);
      if (llClassGiftBtn == null) {
        break missingId;
      }

      id = R.id.ll_class_status;
      LinearLayout llClassStatus = ViewBindings.findChildViewById(rootView, id);
      if (llClassStatus == null) {
        break missingId;
      }

      id = R.id.ll_price_info;
      LinearLayoutCompat llPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_attention_num;
      TextView tvAttentionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionNum == null) {
        break missingId;
      }

      id = R.id.tv_attention_num_end;
      TextView tvAttentionNumEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionNumEnd == null) {
        break missingId;
      }

      id = R.id.tv_class_count;
      TextView tvClassCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClassCount == null) {
        break missingId;
      }

      id = R.id.tv_class_count_end;
      TextView tvClassCountEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvClassCountEnd == null) {
        break missingId;
      }

      id = R.id.tv_class_count_title;
      TextView tvClassCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_rank_info;
      TextView tvRankInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankInfo == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Several arguments share the TextView type, so they must stay in the constructor's
      // parameter order; a swap would still compile but bind fields to the wrong views.
      return new LayoutColumnCoverCoreBinding((RelativeLayout) rootView, clHeaderCoreArea,
          classInfoPoint, ivTeacherFace, llClassGiftBtn, llClassStatus, llPriceInfo,
          tvAttentionNum, tvAttentionNumEnd, tvClassCount, tvClassCountEnd, tvClassCountTitle,
          tvMainTitle, tvRankInfo, tvTeacherName);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
