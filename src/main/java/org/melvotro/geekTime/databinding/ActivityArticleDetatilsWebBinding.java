/*
 * Binds the activity_article_detatils_web layout, whose root is a RelativeLayout, into one holder
 * of thirty final view references. Both inflate overloads create the tree and pass it to bind.
 * bind resolves 28 children one id at a time in a fixed order, takes rlRoot from the root itself
 * and then calls the private constructor. Once bind returns, every field is non-null and points
 * into the same tree that getRoot returns. Because no field is reassigned after construction, one
 * holder serves for the whole life of its view tree.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;

public final class ActivityArticleDetatilsWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first view bind looks for; if it is absent, the exception names it and no other lookup
   * runs.
   */
  @NonNull
  public final AppCompatImageView ivBottomShare;

  @NonNull
  public final AppCompatImageView ivDiscus;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final LinearLayout llBottomBar;

  /**
   * The declared types, such as LinearLayoutCompat and AppCompatTextView, must match the classes
   * the layout really creates, because each lookup result is cast on assignment; a mismatch
   * surfaces as ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayoutCompat llBottomShareBtn;

  @NonNull
  public final LinearLayout llBuyBtns;

  @NonNull
  public final LinearLayoutCompat llCatalogueBtn;

  @NonNull
  public final LinearLayout llDiscus;

  @NonNull
  public final LinearLayoutCompat llDiscusBtn;

  @NonNull
  public final LinearLayout llFirstPromo;

  @NonNull
  public final LinearLayoutCompat llLikeBtn;

  @NonNull
  public final LinearLayout llRightNow;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final RelativeLayout rlDiscus;

  /**
   * No id lookup backs this field: bind fills it from the root view, so it exists whenever the
   * cast succeeds.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final FrameLayout tipsContainer;

  @NonNull
  public final AppCompatTextView tvBottomShare;

  @NonNull
  public final AppCompatTextView tvCatalogue;

  @NonNull
  public final AppCompatTextView tvDiscus;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final TextView tvMidSubTitle;

  @NonNull
  public final TextView tvMidTitle;

  @NonNull
  public final TextView tvNewCus;

  @NonNull
  public final TextView tvNewCusBtn;

  @NonNull
  public final TextView tvRightNowBtn;

  /**
   * Filled from R.id.tv_say; its id is spelled differently from the field name, so search the
   * layout for tv_say when changing it.
   */
  @NonNull
  public final TextView tvSay;

  @NonNull
  public final TextView tvSubscribeBtn;

  /**
   * Declared as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final NestedScrollDebView webView;

  /**
   * Private, so instances come only from bind; it stores the references without checks because
   * bind has already rejected every null.
   */
  private ActivityArticleDetatilsWebBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBottomShare, @NonNull AppCompatImageView ivDiscus,
      @NonNull AppCompatImageView ivLike, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayoutCompat llBottomShareBtn, @NonNull LinearLayout llBuyBtns,
      @NonNull LinearLayoutCompat llCatalogueBtn, @NonNull LinearLayout llDiscus,
      @NonNull LinearLayoutCompat llDiscusBtn, @NonNull LinearLayout llFirstPromo,
      @NonNull LinearLayoutCompat llLikeBtn, @NonNull LinearLayout llRightNow,
      @NonNull LinearLayout llSubscribe, @NonNull RelativeLayout rlDiscus,
      @NonNull RelativeLayout rlRoot, @NonNull FrameLayout tipsContainer,
      @NonNull AppCompatTextView tvBottomShare, @NonNull AppCompatTextView tvCatalogue,
      @NonNull AppCompatTextView tvDiscus, @NonNull AppCompatTextView tvLike,
      @NonNull TextView tvMidSubTitle, @NonNull TextView tvMidTitle, @NonNull TextView tvNewCus,
      @NonNull TextView tvNewCusBtn, @NonNull TextView tvRightNowBtn, @NonNull TextView tvSay,
      @NonNull TextView tvSubscribeBtn, @NonNull View vLine,
      @NonNull NestedScrollDebView webView) {
    this.rootView = rootView;
    this.ivBottomShare = ivBottomShare;
    this.ivDiscus = ivDiscus;
    this.ivLike = ivLike;
    this.llBottomBar = llBottomBar;
    this.llBottomShareBtn = llBottomShareBtn;
    this.llBuyBtns = llBuyBtns;
    this.llCatalogueBtn = llCatalogueBtn;
    this.llDiscus = llDiscus;
    this.llDiscusBtn = llDiscusBtn;
    this.llFirstPromo = llFirstPromo;
    this.llLikeBtn = llLikeBtn;
    this.llRightNow = llRightNow;
    this.llSubscribe = llSubscribe;
    this.rlDiscus = rlDiscus;
    this.rlRoot = rlRoot;
    this.tipsContainer = tipsContainer;
    this.tvBottomShare = tvBottomShare;
    this.tvCatalogue = tvCatalogue;
    this.tvDiscus = tvDiscus;
    this.tvLike = tvLike;
    this.tvMidSubTitle = tvMidSubTitle;
    this.tvMidTitle = tvMidTitle;
    this.tvNewCus = tvNewCus;
    this.tvNewCusBtn = tvNewCusBtn;
    this.tvRightNowBtn = tvRightNowBtn;
    this.tvSay = tvSay;
    this.tvSubscribeBtn = tvSubscribeBtn;
    this.vLine = vLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetatilsWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetatilsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent still supplies layout params for the root
    // view.
    View root = inflater.inflate(R.layout.activity_article_detatils_web, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the same checks apply in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetatilsWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step below sets id before its lookup, so a break leaves id equal to that view's id and
    // the shared exit can report it.
    missingId: {
      id = R.id.ivBottomShare;
      AppCompatImageView ivBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomShare == null) {
        break missingId;
      }

      id = R.id.ivDiscus;
      AppCompatImageView ivDiscus = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscus == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.llBottomBar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.llBottomShareBtn;
      LinearLayoutCompat llBottomShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomShareBtn == null) {
        break missingId;
      }

      id = R.id.llBuyBtns;
      LinearLayout llBuyBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBuyBtns == null) {
        break missingId;
      }

      id = R.id.llCatalogueBtn;
      LinearLayoutCompat llCatalogueBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCatalogueBtn == null) {
        break missingId;
      }

      id = R.id.llDiscus;
      LinearLayout llDiscus = ViewBindings.findChildViewById(rootView, id);
      if (llDiscus == null) {
        break missingId;
      }

      id = R.id.llDiscusBtn;
      LinearLayoutCompat llDiscusBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDiscusBtn == null) {
        break missingId;
      }

      id = R.id.llFirstPromo;
      LinearLayout llFirstPromo = ViewBindings.findChildViewById(rootView, id);
      if (llFirstPromo == null) {
        break missingId;
      }

      id = R.id.llLikeBtn;
      LinearLayoutCompat llLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (llLikeBtn == null) {
        break missingId;
      }

      id = R.id.llRightNow;
      LinearLayout llRightNow = ViewBindings.findChildViewById(rootView, id);
      if (llRightNow == null) {
        break missingId;
      }

      id = R.id.llSubscribe;
      LinearLayout llSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribe == null) {
        break missingId;
      }

      id = R.id.rlDiscus;
      RelativeLayout rlDiscus = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscus == null) {
        break missingId;
      }

      // A cast, not a lookup, and id is not reassigned: a root that is not a RelativeLayout throws
      // ClassCastException here, and the missing-view message never names rlRoot.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // Lookups resume after the cast; the order here is the order in which missing views are
      // reported.
      id = R.id.tipsContainer;
      FrameLayout tipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      id = R.id.tvBottomShare;
      AppCompatTextView tvBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomShare == null) {
        break missingId;
      }

      id = R.id.tvCatalogue;
      AppCompatTextView tvCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogue == null) {
        break missingId;
      }

      id = R.id.tvDiscus;
      AppCompatTextView tvDiscus = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscus == null) {
        break missingId;
      }

      // Example: a layout that lacks both tvLike and webView fails here with the name of tvLike,
      // and webView is never looked up, so adding one missing view can expose the next.
      id = R.id.tvLike;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvMidSubTitle;
      TextView tvMidSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMidSubTitle == null) {
        break missingId;
      }

      id = R.id.tvMidTitle;
      TextView tvMidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMidTitle == null) {
        break missingId;
      }

      id = R.id.tvNewCus;
      TextView tvNewCus = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCus == null) {
        break missingId;
      }

      id = R.id.tvNewCusBtn;
      TextView tvNewCusBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCusBtn == null) {
        break missingId;
      }

      id = R.id.tvRightNowBtn;
      TextView tvRightNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNowBtn == null) {
        break missingId;
      }

      // Uses the snake-case id tv_say, while the field and local are named tvSay.
      id = R.id.tv_say;
      TextView tvSay = ViewBindings.findChildViewById(rootView, id);
      if (tvSay == null) {
        break missingId;
      }

      id = R.id.tvSubscribeBtn;
      TextView tvSubscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeBtn == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The last lookup: it runs only when all 27 lookups before it have found their views.
      id = R.id.webView;
      NestedScrollDebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many neighbours share a
      // type, such as the TextView run from tvMidSubTitle to tvSubscribeBtn, so a swap would still
      // compile but bind the wrong views.
      return new ActivityArticleDetatilsWebBinding((RelativeLayout) rootView, ivBottomShare,
          ivDiscus, ivLike, llBottomBar, llBottomShareBtn, llBuyBtns, llCatalogueBtn, llDiscus,
          llDiscusBtn, llFirstPromo, llLikeBtn, llRightNow, llSubscribe, rlDiscus, rlRoot,
          tipsContainer, tvBottomShare, tvCatalogue, tvDiscus, tvLike, tvMidSubTitle, tvMidTitle,
          tvNewCus, tvNewCusBtn, tvRightNowBtn, tvSay, tvSubscribeBtn, vLine, webView);
    }
    // Reached only through a break; getResourceName turns the id of the first missing view into
    // its resource name, which the NullPointerException message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
