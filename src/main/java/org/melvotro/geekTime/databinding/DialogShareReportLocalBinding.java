/*
 * Binds the dialog_share_report_local layout: a LinearLayout root holding a CardView, an
 * AppCompatImageView, a RelativeLayout, a RecyclerView and three TextViews. inflate creates the
 * tree, adds it to a parent on request, and passes it to bind. bind checks all seven children in a
 * fixed order. It builds the object only when each is present, so callers can use every final
 * field without null checks.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogShareReportLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCard;

  /**
   * Typed as AppCompatImageView here, so the iv_report view in this layout must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final TextView llSharecancle;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvSharedescription;

  @NonNull
  public final TextView tvSharetitle;

  private DialogShareReportLocalBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCard,
      @NonNull AppCompatImageView ivReport, @NonNull TextView llSharecancle,
      @NonNull RelativeLayout rlImg, @NonNull RecyclerView rvShare,
      @NonNull TextView tvSharedescription, @NonNull TextView tvSharetitle) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.ivReport = ivReport;
    this.llSharecancle = llSharecancle;
    this.rlImg = rlImg;
    this.rvShare = rvShare;
    this.tvSharedescription = tvSharedescription;
    this.tvSharetitle = tvSharetitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareReportLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareReportLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation so the root is bound before any manual addView. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_share_report_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareReportLocalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order is cv_card, iv_report, ll_sharecancle, rlImg, rv_share, tv_sharedescription,
    // tv_sharetitle. If rlImg and rv_share are both absent, the first three pass, the break
    // happens at rlImg, and only rlImg is named.
    missingId: {
      id = R.id.cv_card;
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.iv_report;
      // The generic lookup result is cast to AppCompatImageView on assignment. A plain ImageView
      // under iv_report would throw ClassCastException here, not the missing-view error.
      AppCompatImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ll_sharecancle;
      TextView llSharecancle = ViewBindings.findChildViewById(rootView, id);
      if (llSharecancle == null) {
        break missingId;
      }

      id = R.id.rlImg;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.tv_sharedescription;
      TextView tvSharedescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedescription == null) {
        break missingId;
      }

      id = R.id.tv_sharetitle;
      TextView tvSharetitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSharetitle == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogShareReportLocalBinding((LinearLayout) rootView, cvCard, ivReport,
          llSharecancle, rlImg, rvShare, tvSharedescription, tvSharetitle);
    }
    // getResourceName turns the stored id into a name such as the package-qualified entry for the
    // failed view, so the message points at the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
