/*
 * Gives typed access to the views of the activity_certificate_detail layout. The inflate overloads
 * build the tree from that layout and pass its root to bind. bind finds all eighteen child views
 * by id in a fixed order and stops at the first one that is absent. Only when every lookup
 * succeeds is the RelativeLayout root wrapped with them in a new instance. The fields are final,
 * so they keep pointing at the views found during bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.mine.certificates.certificatePaper.CertificateWidget;

public final class ActivityCertificateDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed only through getRoot, typed as
   * RelativeLayout by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CertificateWidget, so a view with this id of another class makes bind fail with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final CertificateWidget certificatePaper;

  /**
   * Declared as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View detailBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * Unlike the other rl-prefixed fields this one is a ConstraintLayout; the declared type, not the
   * name, decides what bind accepts.
   */
  @NonNull
  public final ConstraintLayout rlGift;

  @NonNull
  public final RelativeLayout rlTicketArea;

  @NonNull
  public final RelativeLayout rlTicketTitleArea;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View ticketTag;

  @NonNull
  public final TextView tvCongratulationDes;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvGiftDes;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvShare;

  /**
   * Private: every argument has passed the null check in bind before reaching here.
   */
  private ActivityCertificateDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CertificateWidget certificatePaper, @NonNull View detailBg,
      @NonNull ImageView ivShare, @NonNull LottieAnimationView lottieView,
      @NonNull RelativeLayout rlClose, @NonNull ConstraintLayout rlGift,
      @NonNull RelativeLayout rlTicketArea, @NonNull RelativeLayout rlTicketTitleArea,
      @NonNull RelativeLayout rlTitle, @NonNull View ticketTag,
      @NonNull TextView tvCongratulationDes, @NonNull TextView tvGet, @NonNull TextView tvGiftDes,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.certificatePaper = certificatePaper;
    this.detailBg = detailBg;
    this.ivShare = ivShare;
    this.lottieView = lottieView;
    this.rlClose = rlClose;
    this.rlGift = rlGift;
    this.rlTicketArea = rlTicketArea;
    this.rlTicketTitleArea = rlTicketTitleArea;
    this.rlTitle = rlTitle;
    this.ticketTag = ticketTag;
    this.tvCongratulationDes = tvCongratulationDes;
    this.tvGet = tvGet;
    this.tvGiftDes = tvGiftDes;
    this.tvGiftName = tvGiftName;
    this.tvGiftTitle = tvGiftTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; with no parent, the root's own layout attributes produce no LayoutParams
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root itself, not the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_certificate_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.certificate_paper;
      CertificateWidget certificatePaper = ViewBindings.findChildViewById(rootView, id);
      if (certificatePaper == null) {
        break missingId;
      }

      id = R.id.detail_bg;
      View detailBg = ViewBindings.findChildViewById(rootView, id);
      if (detailBg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_gift;
      ConstraintLayout rlGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGift == null) {
        break missingId;
      }

      id = R.id.rl_ticket_area;
      RelativeLayout rlTicketArea = ViewBindings.findChildViewById(rootView, id);
      if (rlTicketArea == null) {
        break missingId;
      }

      id = R.id.rl_ticket_title_area;
      RelativeLayout rlTicketTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (rlTicketTitleArea == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.ticket_tag;
      View ticketTag = ViewBindings.findChildViewById(rootView, id);
      if (ticketTag == null) {
        break missingId;
      }

      id = R.id.tv_congratulation_des;
      TextView tvCongratulationDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulationDes == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_gift_des;
      TextView tvGiftDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDes == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_title;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // Worked example: if everything up to tv_price_title is found but tv_share is not, id is
      // R.id.tv_share at the break, and the message ends with that id's resource name in
      // package:type/entry form.
      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a RelativeLayout.
      return new ActivityCertificateDetailBinding((RelativeLayout) rootView, certificatePaper,
          detailBg, ivShare, lottieView, rlClose, rlGift, rlTicketArea, rlTicketTitleArea, rlTitle,
          ticketTag, tvCongratulationDes, tvGet, tvGiftDes, tvGiftName, tvGiftTitle, tvPrice,
          tvPriceTitle, tvShare);
    }
    // Failure surfaces as a NullPointerException rather than a null return; bind never returns
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
