/*
 * Wraps the item_rv_first_promo layout: a ConstraintLayout root with six Guidelines, one ImageView
 * and four TextViews, all required. Inflation feeds the root to bind, which fetches each child by
 * ID in a fixed order and builds the binding only once every view is non-null. The first absent ID
 * stops the lookups and is reported in a NullPointerException. clRoot is not looked up; it is the
 * root itself.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemRvFirstPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline btnEnd;

  @NonNull
  public final Guideline btnTop;

  /**
   * Refers to the same object as rootView, because bind assigns it by casting the root instead of
   * looking up an ID.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline headerEnd;

  @NonNull
  public final Guideline headerStart;

  @NonNull
  public final Guideline headerTop;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final Guideline titleTop;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRMB;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemRvFirstPromoBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline btnEnd,
      @NonNull Guideline btnTop, @NonNull ConstraintLayout clRoot, @NonNull Guideline headerEnd,
      @NonNull Guideline headerStart, @NonNull Guideline headerTop, @NonNull ImageView ivHeader,
      @NonNull Guideline titleTop, @NonNull TextView tvPrice, @NonNull TextView tvRMB,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.btnTop = btnTop;
    this.clRoot = clRoot;
    this.headerEnd = headerEnd;
    this.headerStart = headerStart;
    this.headerTop = headerTop;
    this.ivHeader = ivHeader;
    this.titleTop = titleTop;
    this.tvPrice = tvPrice;
    this.tvRMB = tvRMB;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvFirstPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent; the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvFirstPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // while still returning the inflated root, which bind needs. With attach set to true it would
    // return the parent instead.
    View root = inflater.inflate(R.layout.item_rv_first_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvFirstPromoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    // Each failed lookup breaks straight to the error path below and skips the constructor, so a
    // partly filled binding is never built.
    missingId: {
      id = R.id.btnEnd;
      Guideline btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btnTop;
      Guideline btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      // The root is cast here rather than searched for. A root that is not a ConstraintLayout
      // throws ClassCastException before any later lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.headerEnd;
      Guideline headerEnd = ViewBindings.findChildViewById(rootView, id);
      if (headerEnd == null) {
        break missingId;
      }

      id = R.id.headerStart;
      Guideline headerStart = ViewBindings.findChildViewById(rootView, id);
      if (headerStart == null) {
        break missingId;
      }

      id = R.id.headerTop;
      Guideline headerTop = ViewBindings.findChildViewById(rootView, id);
      if (headerTop == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.titleTop;
      Guideline titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRMB;
      TextView tvRMB = ViewBindings.findChildViewById(rootView, id);
      if (tvRMB == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRvFirstPromoBinding((ConstraintLayout) rootView, btnEnd, btnTop, clRoot,
          headerEnd, headerStart, headerTop, ivHeader, titleTop, tvPrice, tvRMB, tvTag, tvTitle);
    }
    // id holds the last ID tried, so the message names the first missing view in check order. For
    // example, if both headerStart and tvTag are missing, headerStart is reported because its
    // check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
