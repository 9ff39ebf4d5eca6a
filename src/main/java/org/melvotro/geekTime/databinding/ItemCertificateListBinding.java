/*
 * Keeps references to the views of the item_certificate_list layout: a CertificateWidget, three
 * LinearLayout dividers, a plain divider View, a RelativeLayout area and two text fields. inflate
 * creates the view tree and passes its root to bind. bind resolves eight child IDs in a fixed
 * order and either builds an instance or throws naming the first missing ID. Every reference is
 * final and set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.mine.certificates.certificatePaper.CertificateWidget;

public final class ItemCertificateListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CertificateWidget certificatePaper;

  /**
   * Declared as a plain View, so any view type carrying last_item_divider satisfies bind.
   */
  @NonNull
  public final View lastItemDivider;

  @NonNull
  public final LinearLayout llBottomItemDivider;

  @NonNull
  public final LinearLayout llTopItemDivider;

  @NonNull
  public final LinearLayout llUsualItemDivider;

  @NonNull
  public final RelativeLayout rlCertificateArea;

  @NonNull
  public final TextView tvCertificateFinishDate;

  @NonNull
  public final TextView tvCertificateTitle;

  private ItemCertificateListBinding(@NonNull RelativeLayout rootView,
      @NonNull CertificateWidget certificatePaper, @NonNull View lastItemDivider,
      @NonNull LinearLayout llBottomItemDivider, @NonNull LinearLayout llTopItemDivider,
      @NonNull LinearLayout llUsualItemDivider, @NonNull RelativeLayout rlCertificateArea,
      @NonNull TextView tvCertificateFinishDate, @NonNull TextView tvCertificateTitle) {
    this.rootView = rootView;
    this.certificatePaper = certificatePaper;
    this.lastItemDivider = lastItemDivider;
    this.llBottomItemDivider = llBottomItemDivider;
    this.llTopItemDivider = llTopItemDivider;
    this.llUsualItemDivider = llUsualItemDivider;
    this.rlCertificateArea = rlCertificateArea;
    this.tvCertificateFinishDate = tvCertificateFinishDate;
    this.tvCertificateTitle = tvCertificateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's own root. parent, if given, only sets its
    // layout params until addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_certificate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the failed view. If the
    // first five resolve but rl_certificate_area does not, the message names rl_certificate_area.
    missingId: {
      id = R.id.certificate_paper;
      // The lookup result is cast to CertificateWidget on assignment. A view of another type with
      // this ID therefore throws ClassCastException instead of the missing-ID exception.
      CertificateWidget certificatePaper = ViewBindings.findChildViewById(rootView, id);
      if (certificatePaper == null) {
        break missingId;
      }

      id = R.id.last_item_divider;
      View lastItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (lastItemDivider == null) {
        break missingId;
      }

      id = R.id.ll_bottom_item_divider;
      LinearLayout llBottomItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (llBottomItemDivider == null) {
        break missingId;
      }

      id = R.id.ll_top_item_divider;
      LinearLayout llTopItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (llTopItemDivider == null) {
        break missingId;
      }

      id = R.id.ll_usual_item_divider;
      LinearLayout llUsualItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (llUsualItemDivider == null) {
        break missingId;
      }

      id = R.id.rl_certificate_area;
      RelativeLayout rlCertificateArea = ViewBindings.findChildViewById(rootView, id);
      if (rlCertificateArea == null) {
        break missingId;
      }

      id = R.id.tv_certificate_finish_date;
      TextView tvCertificateFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateFinishDate == null) {
        break missingId;
      }

      id = R.id.tv_certificate_title;
      TextView tvCertificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type fails this cast with
      // ClassCastException.
      return new ItemCertificateListBinding((RelativeLayout) rootView, certificatePaper,
          lastItemDivider, llBottomItemDivider, llTopItemDivider, llUsualItemDivider,
          rlCertificateArea, tvCertificateFinishDate, tvCertificateTitle);
    }
    // getResourceName converts the numeric ID to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
