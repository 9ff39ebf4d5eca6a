/*
 * Binds the views of the layout_cover_first_promo layout to typed, final fields so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, and a caller holding an
 * already inflated root can call bind directly. bind looks up fifteen required children by ID in a
 * fixed order. Only when every one is found does it call the private constructor, which just
 * stores them; otherwise it throws, naming the first ID it could not find. A finished binding
 * holds no other state and keeps the same view references for its whole life.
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

public final class LayoutCoverFirstPromoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot so the interface
   * contract decides how callers reach it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Guideline fields hold ConstraintLayout guideline views, which take no space on screen and
   * serve only as position anchors for sibling views.
   */
  @NonNull
  public final Guideline icEndGuide;

  @NonNull
  public final Guideline icStartGuide;

  @NonNull
  public final LinearLayoutCompat llMsg;

  @NonNull
  public final AppCompatImageView mainPriceBg;

  @NonNull
  public final Guideline mainPriceGuideline;

  @NonNull
  public final View otherPriceBg;

  @NonNull
  public final Guideline otherPriceTopGuideLine;

  @NonNull
  public final Guideline tvEndGuide;

  @NonNull
  public final AppCompatTextView tvMainPrice;

  @NonNull
  public final AppCompatTextView tvMainPriceTitle;

  @NonNull
  public final AppCompatTextView tvMainPriceUnit;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvSourcePrice;

  @NonNull
  public final AppCompatTextView tvSourcePriceUnit;

  @NonNull
  public final Guideline tvStartGuide;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * the constructor itself performs no checks.
   */
  private LayoutCoverFirstPromoBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline icEndGuide, @NonNull Guideline icStartGuide,
      @NonNull LinearLayoutCompat llMsg, @NonNull AppCompatImageView mainPriceBg,
      @NonNull Guideline mainPriceGuideline, @NonNull View otherPriceBg,
      @NonNull Guideline otherPriceTopGuideLine, @NonNull Guideline tvEndGuide,
      @NonNull AppCompatTextView tvMainPrice, @NonNull AppCompatTextView tvMainPriceTitle,
      @NonNull AppCompatTextView tvMainPriceUnit, @NonNull AppCompatTextView tvMsg,
      @NonNull AppCompatTextView tvSourcePrice, @NonNull AppCompatTextView tvSourcePriceUnit,
      @NonNull Guideline tvStartGuide) {
    this.rootView = rootView;
    this.icEndGuide = icEndGuide;
    this.icStartGuide = icStartGuide;
    this.llMsg = llMsg;
    this.mainPriceBg = mainPriceBg;
    this.mainPriceGuideline = mainPriceGuideline;
    this.otherPriceBg = otherPriceBg;
    this.otherPriceTopGuideLine = otherPriceTopGuideLine;
    this.tvEndGuide = tvEndGuide;
    this.tvMainPrice = tvMainPrice;
    this.tvMainPriceTitle = tvMainPriceTitle;
    this.tvMainPriceUnit = tvMainPriceUnit;
    this.tvMsg = tvMsg;
    this.tvSourcePrice = tvSourcePrice;
    this.tvSourcePriceUnit = tvSourcePriceUnit;
    this.tvStartGuide = tvStartGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoverFirstPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without parent layout params and
    // stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverFirstPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater only uses parent to build layout params for the
    // root; the explicit addView below does the attaching, and so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cover_first_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverFirstPromoBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup currently being tried, so after a break it names the view
    // that was missing.
    int id;
    // Labeled block: any break skips the return and falls through to the error path below it.
    missingId: {
      id = R.id.icEndGuide;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no match exists.
      Guideline icEndGuide = ViewBindings.findChildViewById(rootView, R.id.icEndGuide);
      if (icEndGuide == null) {
        break missingId;
      }

      id = R.id.icStartGuide;
      Guideline icStartGuide = ViewBindings.findChildViewById(rootView, R.id.icStartGuide);
      if (icStartGuide == null) {
        break missingId;
      }

      id = R.id.llMsg;
      LinearLayoutCompat llMsg = ViewBindings.findChildViewById(rootView, R.id.llMsg);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.mainPriceBg;
      AppCompatImageView mainPriceBg = ViewBindings.findChildViewById(rootView, R.id.mainPriceBg);
      if (mainPriceBg == null) {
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

      id = R.id.otherPriceTopGuideLine;
      Guideline otherPriceTopGuideLine = ViewBindings.findChildViewById(rootView, R.id.otherPriceTopGuideLine);
      if (otherPriceTopGuideLine == null) {
        break missingId;
      }

      id = R.id.tvEndGuide;
      Guideline tvEndGuide = ViewBindings.findChildViewById(rootView, R.id.tvEndGuide);
      if (tvEndGuide == null) {
        break missingId;
      }

      id = R.id.tvMainPrice;
      AppCompatTextView tvMainPrice = ViewBindings.findChildViewById(rootView, R.id.tvMainPrice);
      if (tvMainPrice == null) {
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

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tvMsg);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvSourcePrice;
      AppCompatTextView tvSourcePrice = ViewBindings.findChildViewById(rootView, R.id.tvSourcePrice);
      if (tvSourcePrice == null) {
        break missingId;
      }

      id = R.id.tvSourcePriceUnit;
      AppCompatTextView tvSourcePriceUnit = ViewBindings.findChildViewById(rootView, R.id.tvSourcePriceUnit);
      if (tvSourcePriceUnit == null) {
        break missingId;
      }

      id = R.id.tvStartGuide;
      Guideline tvStartGuide = ViewBindings.findChildViewById(rootView, R.id.tvStartGuide);
      if (tvStartGuide == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // a ClassCastException.
      return new LayoutCoverFirstPromoBinding((FrameLayout) rootView, icEndGuide, icStartGuide,
          llMsg, mainPriceBg, mainPriceGuideline, otherPriceBg, otherPriceTopGuideLine,
          tvEndGuide, tvMainPrice, tvMainPriceTitle, tvMainPriceUnit, tvMsg, tvSourcePrice,
          tvSourcePriceUnit, tvStartGuide);
    }
    // getResourceName turns the numeric ID into its full name in package:id/entry form, so a
    // missing tvMsg yields a message ending in id/tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
