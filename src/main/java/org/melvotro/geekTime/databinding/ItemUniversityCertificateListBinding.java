/*
 * Holds typed references to the views of the item_university_certificate_list layout. Its
 * RelativeLayout root contains a UniversityCertificate view, three LinearLayout divider rows, a
 * last-item divider, a certificate area and two text views. inflate builds the tree and delegates
 * to bind, which looks up each of the eight children by ID. The binding is returned only if all
 * eight are present. A missing child makes bind throw with that child's resource name.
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
import org.melvotro.geekTime.project.mine.certificates.certificatePaper.UniversityCertificate;

public final class ItemUniversityCertificateListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The generic lookup result for certificate_paper is assigned to this type in bind, so a view
     * of another class under that ID fails there with ClassCastException.
     */
    @NonNull
    public final UniversityCertificate certificatePaper;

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

    /**
     * The constructor is private, so a binding exists only after bind has found all eight
     * children.
     */
    private ItemUniversityCertificateListBinding(@NonNull RelativeLayout rootView,
            @NonNull UniversityCertificate certificatePaper, @NonNull View lastItemDivider,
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
    public static ItemUniversityCertificateListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to generate layout parameters from, so the
        // root's layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUniversityCertificateListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag stops the inflater from attaching the root, so the addView below is the
        // only attach. It runs only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_university_certificate_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUniversityCertificateListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each lookup overwrites id before searching, so when a break leaves the block, id is the
        // one that just returned null.
        missingId: {
            id = R.id.certificate_paper;
            UniversityCertificate certificatePaper = ViewBindings.findChildViewById(rootView, id);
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

            // The root must be a RelativeLayout for this cast; it is cast only here, after every
            // child lookup has succeeded.
            return new ItemUniversityCertificateListBinding((RelativeLayout) rootView,
                    certificatePaper, lastItemDivider, llBottomItemDivider, llTopItemDivider,
                    llUsualItemDivider, rlCertificateArea, tvCertificateFinishDate,
                    tvCertificateTitle);
        }
        // For example, if certificate_paper and last_item_divider are found but
        // ll_bottom_item_divider is not, the message names ll_bottom_item_divider and the
        // remaining five are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
