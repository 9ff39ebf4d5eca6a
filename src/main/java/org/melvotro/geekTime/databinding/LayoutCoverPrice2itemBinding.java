/*
 * Binds the views of the layout_cover_price_2item layout to typed, final fields, one for each of
 * twenty-two required child views plus the FrameLayout root. As in the other bindings, the two
 * inflate overloads inflate the layout and pass its root to bind, and bind may also be called on a
 * root inflated elsewhere. bind resolves each child by ID, one after another, and aborts with an
 * exception naming the first missing one. Only a fully resolved set reaches the private
 * constructor, so a returned binding never holds a null field. The binding keeps no other state;
 * callers read the public fields directly and set text or visibility on them.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutCoverPrice2itemBinding implements ViewBinding {
  /**
   * Root of the inflated layout; callers reach it through getRoot, which is the only accessor the
   * ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat clPickTicket;

  @NonNull
  public final AppCompatImageView mainPriceBg;

  /**
   * Declared as plain View, so bind only requires a view with this ID to exist and does not care
   * about its concrete class; the same holds for mainPriceGuide2 and otherPriceBg.
   */
  @NonNull
  public final View mainPriceGuide1;

  @NonNull
  public final View mainPriceGuide2;

  @NonNull
  public final Guideline mainPriceGuideline;

  @NonNull
  public final View otherPriceBg;

  /**
   * Guideline fields hold ConstraintLayout guideline views, which draw nothing and only provide
   * anchor positions for their siblings.
   */
  @NonNull
  public final Guideline otherPriceRightGuideLine1;

  @NonNull
  public final Guideline otherPriceRightGuideLine2;

  @NonNull
  public final Guideline otherPriceTopGuideLine;

  @NonNull
  public final AppCompatTextView tvMainPrice;

  @NonNull
  public final AppCompatTextView tvMainPriceEqual;

  @NonNull
  public final AppCompatTextView tvMainPriceTitle;

  @NonNull
  public final AppCompatTextView tvMainPriceUnit;

  @NonNull
  public final AppCompatTextView tvMark1;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvPickTicketSubTitle;

  @NonNull
  public final AppCompatTextView tvPrice1;

  @NonNull
  public final AppCompatTextView tvPrice1Title;

  @NonNull
  public final AppCompatTextView tvPrice1Unit;

  @NonNull
  public final AppCompatTextView tvPrice2;

  @NonNull
  public final AppCompatTextView tvPrice2Title;

  @NonNull
  public final AppCompatTextView tvPrice2Unit;

  /**
   * Private, so bind is the only way to build an instance; bind supplies all twenty-two children
   * already checked for null, and the constructor just stores them.
   */
  private LayoutCoverPrice2itemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat clPickTicket, @NonNull AppCompatImageView mainPriceBg,
      @NonNull View mainPriceGuide1, @NonNull View mainPriceGuide2,
      @NonNull Guideline mainPriceGuideline, @NonNull View otherPriceBg,
      @NonNull Guideline otherPriceRightGuideLine1, @NonNull Guideline otherPriceRightGuideLine2,
      @NonNull Guideline otherPriceTopGuideLine, @NonNull AppCompatTextView tvMainPrice,
      @NonNull AppCompatTextView tvMainPriceEqual, @NonNull AppCompatTextView tvMainPriceTitle,
      @NonNull AppCompatTextView tvMainPriceUnit, @NonNull AppCompatTextView tvMark1,
      @NonNull AppCompatTextView tvMsg, @NonNull AppCompatTextView tvPickTicketSubTitle,
      @NonNull AppCompatTextView tvPrice1, @NonNull AppCompatTextView tvPrice1Title,
      @NonNull AppCompatTextView tvPrice1Unit, @NonNull AppCompatTextView tvPrice2,
      @NonNull AppCompatTextView tvPrice2Title, @NonNull AppCompatTextView tvPrice2Unit) {
    this.rootView = rootView;
    this.clPickTicket = clPickTicket;
    this.mainPriceBg = mainPriceBg;
    this.mainPriceGuide1 = mainPriceGuide1;
    this.mainPriceGuide2 = mainPriceGuide2;
    this.mainPriceGuideline = mainPriceGuideline;
    this.otherPriceBg = otherPriceBg;
    this.otherPriceRightGuideLine1 = otherPriceRightGuideLine1;
    this.otherPriceRightGuideLine2 = otherPriceRightGuideLine2;
    this.otherPriceTopGuideLine = otherPriceTopGuideLine;
    this.tvMainPrice = tvMainPrice;
    this.tvMainPriceEqual = tvMainPriceEqual;
    this.tvMainPriceTitle = tvMainPriceTitle;
    this.tvMainPriceUnit = tvMainPriceUnit;
    this.tvMark1 = tvMark1;
    this.tvMsg = tvMsg;
    this.tvPickTicketSubTitle = tvPickTicketSubTitle;
    this.tvPrice1 = tvPrice1;
    this.tvPrice1Title = tvPrice1Title;
    this.tvPrice1Unit = tvPrice1Unit;
    this.tvPrice2 = tvPrice2;
    this.tvPrice2Title = tvPrice2Title;
    this.tvPrice2Unit = tvPrice2Unit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoverPrice2itemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is built without parent layout params and is
    // not placed anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverPrice2itemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root; attaching is done by the addView below, which is why parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cover_price_2item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the same bind path checks the children, so both
    // overloads fail identically when an ID is absent.
    return bind(root);
  }

  @NonNull
  public static LayoutCoverPrice2itemBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when a lookup fails, it still holds the ID of the view
    // that was not found.
    int id;
    // Labeled block: each break leaves it early, skipping the return and reaching the exception
    // code after the block.
    missingId: {
      id = R.id.clPickTicket;
      // findChildViewById walks the children of rootView and their subtrees, skips rootView
      // itself, and returns null on no match; the generic return type adapts to the declared
      // variable.
      LinearLayoutCompat clPickTicket = ViewBindings.findChildViewById(rootView, R.id.clPickTicket);
      if (clPickTicket == null) {
        break missingId;
      }

      id = R.id.mainPriceBg;
      AppCompatImageView mainPriceBg = ViewBindings.findChildViewById(rootView, R.id.mainPriceBg);
      if (mainPriceBg == null) {
        break missingId;
      }

      id = R.id.mainPriceGuide1;
      View mainPriceGuide1 = ViewBindings.findChildViewById(rootView, R.id.mainPriceGuide1);
      if (mainPriceGuide1 == null) {
        break missingId;
      }

      id = R.id.mainPriceGuide2;
      View mainPriceGuide2 = ViewBindings.findChildViewById(rootView, R.id.mainPriceGuide2);
      if (mainPriceGuide2 == null) {
        break missingId;
      }

      id = R.id.mainPriceGuideline;
      Guideline mainPriceGuideline = ViewBindings.findChildViewById(rootView, R.id.mainPriceGuideline);
      if (mainPriceGuideline == null) {
        break missingId;
      }

      id = R.id.otherPriceBg;
      View otherPriceBg = ViewBindings.findChildViewById(rootView, R.id.otherPriceBg);
      if (otherPriceBg == null) {
        break missingId;
      }

      id = R.id.otherPriceRightGuideLine1;
      Guideline otherPriceRightGuideLine1 = ViewBindings.findChildViewById(rootView, R.id.otherPriceRightGuideLine1);
      if (otherPriceRightGuideLine1 == null) {
        break missingId;
      }

      id = R.id.otherPriceRightGuideLine2;
      Guideline otherPriceRightGuideLine2 = ViewBindings.findChildViewById(rootView, R.id.otherPriceRightGuideLine2);
      if (otherPriceRightGuideLine2 == null) {
        break missingId;
      }

      id = R.id.otherPriceTopGuideLine;
      Guideline otherPriceTopGuideLine = ViewBindings.findChildViewById(rootView, R.id.otherPriceTopGuideLine);
      if (otherPriceTopGuideLine == null) {
        break missingId;
      }

      id = R.id.tvMainPrice;
      AppCompatTextView tvMainPrice = ViewBindings.findChildViewById(rootView, R.id.tvMainPrice);
      if (tvMainPrice == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both tvMainPriceEqual and tvPrice2 were missing,
      // only tvMainPriceEqual would be reported.
      id = R.id.tvMainPriceEqual;
      AppCompatTextView tvMainPriceEqual = ViewBindings.findChildViewById(rootView, R.id.tvMainPriceEqual);
      if (tvMainPriceEqual == null) {
        break missingId;
      }

      id = R.id.tvMainPriceTitle;
      AppCompatTextView tvMainPriceTitle = ViewBindings.findChildViewById(rootView, R.id.tvMainPriceTitle);
      if (tvMainPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvMainPriceUnit;
      AppCompatTextView tvMainPriceUnit = ViewBindings.findChildViewById(rootView, R.id.tvMainPriceUnit);
      if (tvMainPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvMark1;
      AppCompatTextView tvMark1 = ViewBindings.findChildViewById(rootView, R.id.tvMark1);
      if (tvMark1 == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tvMsg);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPickTicketSubTitle;
      AppCompatTextView tvPickTicketSubTitle = ViewBindings.findChildViewById(rootView, R.id.tvPickTicketSubTitle);
      if (tvPickTicketSubTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      AppCompatTextView tvPrice1 = ViewBindings.findChildViewById(rootView, R.id.tvPrice1);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice1Title;
      AppCompatTextView tvPrice1Title = ViewBindings.findChildViewById(rootView, R.id.tvPrice1Title);
      if (tvPrice1Title == null) {
        break missingId;
      }

      id = R.id.tvPrice1Unit;
      AppCompatTextView tvPrice1Unit = ViewBindings.findChildViewById(rootView, R.id.tvPrice1Unit);
      if (tvPrice1Unit == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      AppCompatTextView tvPrice2 = ViewBindings.findChildViewById(rootView, R.id.tvPrice2);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPrice2Title;
      AppCompatTextView tvPrice2Title = ViewBindings.findChildViewById(rootView, R.id.tvPrice2Title);
      if (tvPrice2Title == null) {
        break missingId;
      }

      id = R.id.tvPrice2Unit;
      AppCompatTextView tvPrice2Unit = ViewBindings.findChildViewById(rootView, R.id.tvPrice2Unit);
      if (tvPrice2Unit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a root of another type makes bind
      // fail with a ClassCastException instead of the missing-view error.
      return new LayoutCoverPrice2itemBinding((FrameLayout) rootView, clPickTicket, mainPriceBg,
          mainPriceGuide1, mainPriceGuide2, mainPriceGuideline, otherPriceBg,
          otherPriceRightGuideLine1, otherPriceRightGuideLine2, otherPriceTopGuideLine, tvMainPrice,
          tvMainPriceEqual, tvMainPriceTitle, tvMainPriceUnit, tvMark1, tvMsg, tvPickTicketSubTitle,
          tvPrice1, tvPrice1Title, tvPrice1Unit, tvPrice2, tvPrice2Title, tvPrice2Unit);
    }
    // getResourceName turns the numeric ID into its package:id/entry form, so a missing
    // tvPrice2Unit produces a message ending in id/tvPrice2Unit, easier to trace than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers never receive a partly
    // bound object and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
