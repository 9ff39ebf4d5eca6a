/*
 * Wraps the dialog_first_reward_share_report layout. The inflate overloads build the tree and hand
 * its root to bind. bind resolves eight child views by ID: the six that
 * DialogFirstRewardShareBinding needs, plus cv_card and iv_report. It stores them beside the
 * LinearLayout root. Every path to an instance goes through bind, so a missing ID surfaces as a
 * NullPointerException naming that ID. getRoot returns the same root bind was given.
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

public final class DialogFirstRewardShareReportBinding implements ViewBinding {
    /**
     * The view bind received, cast to LinearLayout and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as CardView, so bind throws ClassCastException if cv_card names a view of another
     * type.
     */
    @NonNull
    public final CardView cvCard;

    @NonNull
    public final ImageView ivReport;

    @NonNull
    public final ImageView ivShareTips;

    /**
     * Declared as a TextView, so the view under ll_sharecancle must be a TextView.
     */
    @NonNull
    public final TextView llSharecancle;

    @NonNull
    public final RecyclerView rvShare;

    @NonNull
    public final TextView tvRewardExplain;

    @NonNull
    public final TextView tvSharedescription;

    @NonNull
    public final TextView tvSharetitle;

    /**
     * Private; only bind calls it, after every lookup has returned a non-null view.
     */
    private DialogFirstRewardShareReportBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCard,
                                                @NonNull ImageView ivReport, @NonNull ImageView ivShareTips,
                                                @NonNull TextView llSharecancle, @NonNull RecyclerView rvShare,
                                                @NonNull TextView tvRewardExplain, @NonNull TextView tvSharedescription,
                                                @NonNull TextView tvSharetitle) {
        this.rootView = rootView;
        this.cvCard = cvCard;
        this.ivReport = ivReport;
        this.ivShareTips = ivShareTips;
        this.llSharecancle = llSharecancle;
        this.rvShare = rvShare;
        this.tvRewardExplain = tvRewardExplain;
        this.tvSharedescription = tvSharedescription;
        this.tvSharetitle = tvSharetitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFirstRewardShareReportBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is passed, so the inflated root carries no parent-derived layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFirstRewardShareReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // false is passed even when attachToRoot is true, so the call returns the layout root
        // rather than the parent, while a non-null parent still shapes its layout params. The
        // manual addView that follows needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_first_reward_share_report, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFirstRewardShareReportBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its ID is reported in the exception below.
        int id;
        // A null lookup breaks out of this block, skipping the return, with id still holding the
        // ID that failed.
        missingId: {
            // cv_card is checked first, so a tree lacking both cv_card and iv_report reports
            // cv_card.
            id = R.id.cv_card;
            CardView cvCard = ViewBindings.findChildViewById(rootView, id);
            if (cvCard == null) {
                break missingId;
            }

            id = R.id.iv_report;
            ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
            if (ivReport == null) {
                break missingId;
            }

            id = R.id.iv_share_tips;
            ImageView ivShareTips = ViewBindings.findChildViewById(rootView, id);
            if (ivShareTips == null) {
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

            id = R.id.tv_reward_explain;
            TextView tvRewardExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardExplain == null) {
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

            // Reached only after all eight lookups succeed; a root that is not a LinearLayout
            // fails the cast with ClassCastException.
            return new DialogFirstRewardShareReportBinding((LinearLayout) rootView, cvCard, ivReport, ivShareTips,
                    llSharecancle, rvShare, tvRewardExplain, tvSharedescription, tvSharetitle);
        }
        // getResourceName turns the numeric ID back into its package:type/entry name, for example
        // "<package>:id/iv_report".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
