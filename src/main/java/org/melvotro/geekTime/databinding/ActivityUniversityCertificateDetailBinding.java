/*
 * Binds the views of the activity_university_certificate_detail layout, whose root is a
 * RelativeLayout, to typed final fields. The inflate overloads create the layout and pass its root
 * to bind. bind looks up eight views by id in a fixed order and either builds the binding or
 * throws, naming the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.mine.certificates.certificatePaper.UniversityCertificate;

public final class ActivityUniversityCertificateDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The generic lookup result is assigned to UniversityCertificate, so a view of another class
   * under this id fails with ClassCastException.
   */
  @NonNull
  public final UniversityCertificate certificatePaper;

  /**
   * Held as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View detailBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCongratulationDes;

  @NonNull
  public final TextView tvShare;

  private ActivityUniversityCertificateDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull UniversityCertificate certificatePaper, @NonNull View detailBg,
      @NonNull ImageView ivShare, @NonNull LottieAnimationView lottieView,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCongratulationDes, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.certificatePaper = certificatePaper;
    this.detailBg = detailBg;
    this.ivShare = ivShare;
    this.lottieView = lottieView;
    this.rlClose = rlClose;
    this.rlTitle = rlTitle;
    this.tvCongratulationDes = tvCongratulationDes;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniversityCertificateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniversityCertificateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this layout's root rather than the parent.
    // Attaching happens through addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_university_certificate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniversityCertificateDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. For
    // example, it is R.id.lottie_view when only the animation view is absent.
    missingId: {
      id = R.id.certificate_paper;
      UniversityCertificate certificatePaper = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_congratulation_des;
      TextView tvCongratulationDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulationDes == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups, so a root of another type is reported
      // with ClassCastException only when every view was found.
      return new ActivityUniversityCertificateDetailBinding((RelativeLayout) rootView,
          certificatePaper, detailBg, ivShare, lottieView, rlClose, rlTitle, tvCongratulationDes,
          tvShare);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable; the exception propagates to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
