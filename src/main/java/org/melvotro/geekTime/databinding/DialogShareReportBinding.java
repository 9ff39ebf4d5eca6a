/*
 * Binds the dialog_share_report layout: a LinearLayout root holding a CardView, an ImageView, a
 * RecyclerView and three TextViews, one of them named llSharecancle. inflate creates the tree and
 * bind resolves all six children in declaration order. bind returns an object only when every
 * child is present, so its final fields never hold null. The first absent child stops the checks
 * and becomes the subject of the exception.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogShareReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView llSharecancle;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvSharedescription;

  @NonNull
  public final TextView tvSharetitle;

  private DialogShareReportBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCard,
      @NonNull ImageView ivReport, @NonNull TextView llSharecancle, @NonNull RecyclerView rvShare,
      @NonNull TextView tvSharedescription, @NonNull TextView tvSharetitle) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.ivReport = ivReport;
    this.llSharecancle = llSharecancle;
    this.rvShare = rvShare;
    this.tvSharedescription = tvSharedescription;
    this.tvSharetitle = tvSharetitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root gets no parent layout params and is attached nowhere; the
   * caller places getRoot() itself.
   */
  @NonNull
  public static DialogShareReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attachment happens afterwards
   * through addView, and only when attachToParent is true.
   */
  @NonNull
  public static DialogShareReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Six lookups run in order: cv_card, iv_report, ll_sharecancle, rv_share, tv_sharedescription,
    // tv_sharetitle. If cv_card and tv_sharetitle are both absent, the break happens at the first
    // step and the message names cv_card only.
    missingId: {
      id = R.id.cv_card;
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.iv_report;
      // The lookup is generic, so the view's type is checked on assignment to this ImageView
      // local. A view of another class under this id throws ClassCastException.
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ll_sharecancle;
      TextView llSharecancle = ViewBindings.findChildViewById(rootView, id);
      if (llSharecancle == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogShareReportBinding((LinearLayout) rootView, cvCard, ivReport, llSharecancle,
          rvShare, tvSharedescription, tvSharetitle);
    }
    // id still holds the last constant assigned before the break, which is the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
