/*
 * Holds direct references to the views of the layout_cover_price_3item layout so callers can reach
 * them without their own id lookups. A binding is made by inflate, which creates the view tree and
 * hands it to bind, or by bind on a tree that already exists. bind resolves all 27 child views by
 * id in a fixed order and builds the object only when every one is found; otherwise it throws,
 * naming the first absent id. All fields are final and non-null, so the references stay fixed for
 * the life of the binding.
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

public final class LayoutCoverPrice3itemBinding implements ViewBinding {
  /**
   * Each public view field is assigned once in the constructor from a view that bind has already
   * checked for null, so code reading these fields needs no null checks.
   */
  @NonNull
  public final LinearLayoutCompat clPickTicket;

  @NonNull
  public final AppCompatImageView mainPriceBg;

  @NonNull
  public final View mainPriceGuide1;

  @NonNull
  public final View mainPriceGuide2;

  @NonNull
  public final Guideline mainPriceGuideline;

  @NonNull
  public final View otherPriceBg;

  @NonNull
  public final Guideline otherPriceRightGuideLine1;

  @NonNull
  public final Guideline otherPriceRightGuideLine2;

  @NonNull
  public final Guideline otherPriceRightGuideLine3;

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
  public final AppCompatTextView tvMark2;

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

  @NonNull
  public final AppCompatTextView tvPrice3;

  @NonNull
  public final AppCompatTextView tvPrice3Title;

  @NonNull
  public final AppCompatTextView tvPrice3Unit;

  /**
   * The layout's top-level view, exposed through getRoot; the cast in bind means the layout's root
   * must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private so that instances come only from bind, which supplies every argument as a non-null
   * view found under rootView. Many arguments share the AppCompatTextView type, so swapping two in
   * the call would still compile and bind the wrong view.
   */
  private LayoutCoverPrice3itemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat clPickTicket, @NonNull AppCompatImageView mainPriceBg,
      @NonNull View mainPriceGuide1, @NonNull View mainPriceGuide2,
      @NonNull Guideline mainPriceGuideline, @NonNull View otherPriceBg,
      @NonNull Guideline otherPriceRightGuideLine1, @NonNull Guideline otherPriceRightGuideLine2,
      @NonNull Guideline otherPriceRightGuideLine3, @NonNull Guideline otherPriceTopGuideLine,
      @NonNull AppCompatTextView tvMainPrice, @NonNull AppCompatTextView tvMainPriceEqual,
      @NonNull AppCompatTextView tvMainPriceTitle, @NonNull AppCompatTextView tvMainPriceUnit,
      @NonNull AppCompatTextView tvMark1, @NonNull AppCompatTextView tvMark2,
      @NonNull AppCompatTextView tvMsg, @NonNull AppCompatTextView tvPickTicketSubTitle,
      @NonNull AppCompatTextView tvPrice1, @NonNull AppCompatTextView tvPrice1Title,
      @NonNull AppCompatTextView tvPrice1Unit, @NonNull AppCompatTextView tvPrice2,
      @NonNull AppCompatTextView tvPrice2Title, @NonNull AppCompatTextView tvPrice2Unit,
      @NonNull AppCompatTextView tvPrice3, @NonNull AppCompatTextView tvPrice3Title,
      @NonNull AppCompatTextView tvPrice3Unit) {
    this.rootView = rootView;
    this.clPickTicket = clPickTicket;
    this.mainPriceBg = mainPriceBg;
    this.mainPriceGuide1 = mainPriceGuide1;
    this.mainPriceGuide2 = mainPriceGuide2;
    this.mainPriceGuideline = mainPriceGuideline;
    this.otherPriceBg = otherPriceBg;
    this.otherPriceRightGuideLine1 = otherPriceRightGuideLine1;
    this.otherPriceRightGuideLine2 = otherPriceRightGuideLine2;
    this.otherPriceRightGuideLine3 = otherPriceRightGuideLine3;
    this.otherPriceTopGuideLine = otherPriceTopGuideLine;
    this.tvMainPrice = tvMainPrice;
    this.tvMainPriceEqual = tvMainPriceEqual;
    this.tvMainPriceTitle = tvMainPriceTitle;
    this.tvMainPriceUnit = tvMainPriceUnit;
    this.tvMark1 = tvMark1;
    this.tvMark2 = tvMark2;
    this.tvMsg = tvMsg;
    this.tvPickTicketSubTitle = tvPickTicketSubTitle;
    this.tvPrice1 = tvPrice1;
    this.tvPrice1Title = tvPrice1Title;
    this.tvPrice1Unit = tvPrice1Unit;
    this.tvPrice2 = tvPrice2;
    this.tvPrice2Title = tvPrice2Title;
    this.tvPrice2Unit = tvPrice2Unit;
    this.tvPrice3 = tvPrice3;
    this.tvPrice3Title = tvPrice3Title;
    this.tvPrice3Unit = tvPrice3Unit;
  }

  /**
   * Returns the same view that was passed to bind; the narrowed FrameLayout return type saves
   * callers a cast from the View that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no container at hand: inflates with no parent and never attaches, so the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutCoverPrice3itemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView; when it is false, parent may be null.
   */
  @NonNull
  public static LayoutCoverPrice3itemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching: with true, LayoutInflater returns
    // the parent instead of the inflated view, and bind would then search the parent and cast it
    // to FrameLayout. Passing parent still lets the inflater build layout parameters suited to it.
    View root = inflater.inflate(R.layout.layout_cover_price_3item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a FrameLayout holding all 27 ids. Each lookup sets id
   * before searching, so when a search returns null, the break leaves id holding exactly that
   * view's id.
   */
  @NonNull
  public static LayoutCoverPrice3itemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clPickTicket;
      // findChildViewById returns null when no view carries the id; its result goes straight into
      // a typed local, so a view of another class throws ClassCastException here.
      LinearLayoutCompat clPickTicket = ViewBindings.findChildViewById(rootView, id);
      if (clPickTicket == null) {
        break missingId;
      }

      id = R.id.mainPriceBg;
      AppCompatImageView mainPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (mainPriceBg == null) {
        break missingId;
      }

      id = R.id.mainPriceGuide1;
      View mainPriceGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (mainPriceGuide1 == null) {
        break missingId;
      }

      id = R.id.mainPriceGuide2;
      View mainPriceGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (mainPriceGuide2 == null) {
        break missingId;
      }

      id = R.id.mainPriceGuideline;
      Guideline mainPriceGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mainPriceGuideline == null) {
        break missingId;
      }

      id = R.id.otherPriceBg;
      View otherPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (otherPriceBg == null) {
        break missingId;
      }

      id = R.id.otherPriceRightGuideLine1;
      Guideline otherPriceRightGuideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (otherPriceRightGuideLine1 == null) {
        break missingId;
      }

      id = R.id.otherPriceRightGuideLine2;
      Guideline otherPriceRightGuideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (otherPriceRightGuideLine2 == null) {
        break missingId;
      }

      id = R.id.otherPriceRightGuideLine3;
      Guideline otherPriceRightGuideLine3 = ViewBindings.findChildViewById(rootView, id);
      if (otherPriceRightGuideLine3 == null) {
        break missingId;
      }

      id = R.id.otherPriceTopGuideLine;
      Guideline otherPriceTopGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (otherPriceTopGuideLine == null) {
        break missingId;
      }

      id = R.id.tvMainPrice;
      AppCompatTextView tvMainPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPrice == null) {
        break missingId;
      }

      id = R.id.tvMainPriceEqual;
      AppCompatTextView tvMainPriceEqual = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPriceEqual == null) {
        break missingId;
      }

      id = R.id.tvMainPriceTitle;
      AppCompatTextView tvMainPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvMainPriceUnit;
      AppCompatTextView tvMainPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvMark1;
      AppCompatTextView tvMark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMark1 == null) {
        break missingId;
      }

      id = R.id.tvMark2;
      AppCompatTextView tvMark2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMark2 == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPickTicketSubTitle;
      AppCompatTextView tvPickTicketSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTicketSubTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      AppCompatTextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice1Title;
      AppCompatTextView tvPrice1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1Title == null) {
        break missingId;
      }

      id = R.id.tvPrice1Unit;
      AppCompatTextView tvPrice1Unit = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1Unit == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      AppCompatTextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPrice2Title;
      AppCompatTextView tvPrice2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2Title == null) {
        break missingId;
      }

      id = R.id.tvPrice2Unit;
      AppCompatTextView tvPrice2Unit = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2Unit == null) {
        break missingId;
      }

      id = R.id.tvPrice3;
      AppCompatTextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tvPrice3Title;
      AppCompatTextView tvPrice3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3Title == null) {
        break missingId;
      }

      id = R.id.tvPrice3Unit;
      AppCompatTextView tvPrice3Unit = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3Unit == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The FrameLayout cast comes last, so a tree
      // missing an id reports that id even if its root has the wrong type; a complete tree with a
      // root of another type throws ClassCastException here.
      return new LayoutCoverPrice3itemBinding((FrameLayout) rootView, clPickTicket, mainPriceBg,
          mainPriceGuide1, mainPriceGuide2, mainPriceGuideline, otherPriceBg,
          otherPriceRightGuideLine1, otherPriceRightGuideLine2, otherPriceRightGuideLine3,
          otherPriceTopGuideLine, tvMainPrice, tvMainPriceEqual, tvMainPriceTitle, tvMainPriceUnit,
          tvMark1, tvMark2, tvMsg, tvPickTicketSubTitle, tvPrice1, tvPrice1Title, tvPrice1Unit,
          tvPrice2, tvPrice2Title, tvPrice2Unit, tvPrice3, tvPrice3Title, tvPrice3Unit);
    }
    // Converts the numeric id to its resource name in Android's package:type/entry form. Example:
    // if both tvMark1 and tvPrice3 are absent, checking stops at tvMark1, so the message names
    // tvMark1 and never tvPrice3.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding is ever returned; callers that catch NullPointerException also catch
    // an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
