/*
 * Turns the fragment_one_video layout into a set of typed, final view references. Both inflate
 * calls build the view tree and hand its root to bind. bind looks up each required child by
 * resource ID in a fixed order and takes the root itself as a BackRelativeLayout. The private
 * constructor runs only when every lookup succeeds, so an instance never holds a null reference. A
 * missing view ends binding with an exception that names its ID, and the instance keeps no state
 * beyond these references.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.backcontainer.BackRelativeLayout;
import org.melvotro.geekTime.framework.widget.view.GKNestedScrollView;

import wendu.dsbridge.DWebView;

/**
 * 单视频类型
 */
public final class FragmentOneVideoBinding implements ViewBinding {
    /**
     * Same object as rlContent: bind passes the cast root view for both constructor arguments, so
     * getRoot and rlContent return one instance.
     */
    @NonNull
    private final BackRelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CoordinatorLayout clLayout;

    @NonNull
    public final CollapsingToolbarLayout collTop;

    /**
     * Holds the nested binding built from the view with ID cover_area, not the raw view; that view
     * is reached through coverArea's own members.
     */
    @NonNull
    public final LayoutColumnLoadingBinding coverArea;

    @NonNull
    public final View dividerView;

    @NonNull
    public final DWebView dwebview;

    @NonNull
    public final FrameLayout frCoverBgArea;

    @NonNull
    public final FrameLayout frVideoFakeArea;

    @NonNull
    public final FrameLayout frVideoView;

    @NonNull
    public final ImageView ivCoverBg;

    @NonNull
    public final ImageView ivDiscus;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final LinearLayout llBottomBtn;

    @NonNull
    public final LinearLayout llClassStatus;

    @NonNull
    public final LinearLayout llDiscus;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final LinearLayout llReadArticle;

    /**
     * Not looked up by ID: bind sets it to the root view itself, so it is identical to what
     * getRoot returns.
     */
    @NonNull
    public final BackRelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlDiscus;

    @NonNull
    public final RelativeLayout rlOtherContent;

    @NonNull
    public final GKNestedScrollView scrollView;

    @NonNull
    public final TextView tvAttentionNum;

    @NonNull
    public final TextView tvColumnSingleBomBtn;

    @NonNull
    public final TextView tvLearningProgress;

    @NonNull
    public final TextView tvLearningProgressTitle;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvSay;

    @NonNull
    public final View vLine;

    /**
     * Private so that instances come only from bind, after every reference has been checked
     * non-null. The parameter order must match bind's single constructor call, because many
     * parameters share a type (LinearLayout, TextView, FrameLayout) and a swap would still
     * compile.
     */
    private FragmentOneVideoBinding(@NonNull BackRelativeLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CoordinatorLayout clLayout, @NonNull CollapsingToolbarLayout collTop,
            @NonNull LayoutColumnLoadingBinding coverArea, @NonNull View dividerView,
            @NonNull DWebView dwebview, @NonNull FrameLayout frCoverBgArea,
            @NonNull FrameLayout frVideoFakeArea, @NonNull FrameLayout frVideoView,
            @NonNull ImageView ivCoverBg, @NonNull ImageView ivDiscus, @NonNull ImageView ivLike,
            @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llClassStatus,
            @NonNull LinearLayout llDiscus, @NonNull LinearLayout llLike,
            @NonNull LinearLayout llReadArticle, @NonNull BackRelativeLayout rlContent,
            @NonNull RelativeLayout rlDiscus, @NonNull RelativeLayout rlOtherContent,
            @NonNull GKNestedScrollView scrollView, @NonNull TextView tvAttentionNum,
            @NonNull TextView tvColumnSingleBomBtn, @NonNull TextView tvLearningProgress,
            @NonNull TextView tvLearningProgressTitle, @NonNull TextView tvLike,
            @NonNull TextView tvSay, @NonNull View vLine) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.clLayout = clLayout;
        this.collTop = collTop;
        this.coverArea = coverArea;
        this.dividerView = dividerView;
        this.dwebview = dwebview;
        this.frCoverBgArea = frCoverBgArea;
        this.frVideoFakeArea = frVideoFakeArea;
        this.frVideoView = frVideoView;
        this.ivCoverBg = ivCoverBg;
        this.ivDiscus = ivDiscus;
        this.ivLike = ivLike;
        this.llBottomBtn = llBottomBtn;
        this.llClassStatus = llClassStatus;
        this.llDiscus = llDiscus;
        this.llLike = llLike;
        this.llReadArticle = llReadArticle;
        this.rlContent = rlContent;
        this.rlDiscus = rlDiscus;
        this.rlOtherContent = rlOtherContent;
        this.scrollView = scrollView;
        this.tvAttentionNum = tvAttentionNum;
        this.tvColumnSingleBomBtn = tvColumnSingleBomBtn;
        this.tvLearningProgress = tvLearningProgress;
        this.tvLearningProgressTitle = tvLearningProgressTitle;
        this.tvLike = tvLike;
        this.tvSay = tvSay;
        this.vLine = vLine;
    }

    /**
     * Typed as BackRelativeLayout because bind casts the root to that class before constructing.
     */
    @Override
    @NonNull
    public BackRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static FragmentOneVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params during inflation, because the inflater
     * is always told not to attach; attaching is done separately by addView.
     */
    @NonNull
    public static FragmentOneVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_one_video, parent, false);
        // Attaching here rather than through the inflater keeps root as the layout's own root.
        // With attach set on the inflater it would return the parent instead, and bind would
        // search the wrong view. A true attachToParent with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's root, since it is cast to BackRelativeLayout. Each child is
     * found with ViewBindings.findChildViewById, which searches below the root rather than
     * matching the root itself. Nothing is cached, so every call repeats all lookups and returns a
     * new instance.
     */
    @NonNull
    public static FragmentOneVideoBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Each step assigns id before searching, so a break leaves id naming exactly the view that
        // was not found; normal completion returns from inside the block and never reaches the
        // throw below.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.cl_layout;
            CoordinatorLayout clLayout = ViewBindings.findChildViewById(rootView, id);
            if (clLayout == null) {
                break missingId;
            }

            id = R.id.coll_top;
            CollapsingToolbarLayout collTop = ViewBindings.findChildViewById(rootView, id);
            if (collTop == null) {
                break missingId;
            }

            // Looked up as a plain View because the field exposes a nested binding built from it,
            // not the view's own type.
            id = R.id.cover_area;
            View coverArea = ViewBindings.findChildViewById(rootView, id);
            if (coverArea == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so anything it throws stops binding ahead of the
            // checks that follow.
            LayoutColumnLoadingBinding binding_coverArea = LayoutColumnLoadingBinding.bind(coverArea);

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.dwebview;
            DWebView dwebview = ViewBindings.findChildViewById(rootView, id);
            if (dwebview == null) {
                break missingId;
            }

            id = R.id.fr_cover_bg_area;
            FrameLayout frCoverBgArea = ViewBindings.findChildViewById(rootView, id);
            if (frCoverBgArea == null) {
                break missingId;
            }

            id = R.id.fr_video_fake_area;
            FrameLayout frVideoFakeArea = ViewBindings.findChildViewById(rootView, id);
            if (frVideoFakeArea == null) {
                break missingId;
            }

            id = R.id.fr_video_view;
            FrameLayout frVideoView = ViewBindings.findChildViewById(rootView, id);
            if (frVideoView == null) {
                break missingId;
            }

            id = R.id.iv_cover_bg;
            ImageView ivCoverBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverBg == null) {
                break missingId;
            }

            // Lookups run in this fixed order and stop at the first miss: with both ivDiscus and
            // ivLike absent, the error names only ivDiscus.
            id = R.id.ivDiscus;
            ImageView ivDiscus = ViewBindings.findChildViewById(rootView, id);
            if (ivDiscus == null) {
                break missingId;
            }

            id = R.id.ivLike;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.ll_bottom_btn;
            LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBottomBtn == null) {
                break missingId;
            }

            id = R.id.ll_class_status;
            LinearLayout llClassStatus = ViewBindings.findChildViewById(rootView, id);
            if (llClassStatus == null) {
                break missingId;
            }

            id = R.id.llDiscus;
            LinearLayout llDiscus = ViewBindings.findChildViewById(rootView, id);
            if (llDiscus == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.ll_read_article;
            LinearLayout llReadArticle = ViewBindings.findChildViewById(rootView, id);
            if (llReadArticle == null) {
                break missingId;
            }

            // No lookup here: the root is this view. A root of another class fails this cast with
            // ClassCastException before any later child is checked.
            BackRelativeLayout rlContent = (BackRelativeLayout) rootView;

            id = R.id.rlDiscus;
            RelativeLayout rlDiscus = ViewBindings.findChildViewById(rootView, id);
            if (rlDiscus == null) {
                break missingId;
            }

            id = R.id.rl_other_content;
            RelativeLayout rlOtherContent = ViewBindings.findChildViewById(rootView, id);
            if (rlOtherContent == null) {
                break missingId;
            }

            id = R.id.scrollView;
            GKNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_attention_num;
            TextView tvAttentionNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionNum == null) {
                break missingId;
            }

            id = R.id.tv_column_single_bom_btn;
            TextView tvColumnSingleBomBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvColumnSingleBomBtn == null) {
                break missingId;
            }

            id = R.id.tv_learning_progress;
            TextView tvLearningProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvLearningProgress == null) {
                break missingId;
            }

            id = R.id.tv_learning_progress_title;
            TextView tvLearningProgressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLearningProgressTitle == null) {
                break missingId;
            }

            id = R.id.tvLike;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_say;
            TextView tvSay = ViewBindings.findChildViewById(rootView, id);
            if (tvSay == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only after every lookup succeeds. The root is cast again here and also
            // passed as rlContent, so both constructor slots receive the same object.
            return new FragmentOneVideoBinding((BackRelativeLayout) rootView, appBar, clLayout,
                    collTop, binding_coverArea, dividerView, dwebview, frCoverBgArea,
                    frVideoFakeArea, frVideoView, ivCoverBg, ivDiscus, ivLike, llBottomBtn,
                    llClassStatus, llDiscus, llLike, llReadArticle, rlContent, rlDiscus,
                    rlOtherContent, scrollView, tvAttentionNum, tvColumnSingleBomBtn,
                    tvLearningProgress, tvLearningProgressTitle, tvLike, tvSay, vLine);
        }
        // getResourceName turns the integer ID into package:type/entry form, so a missing tv_say
        // view yields a message ending in ':id/tv_say'.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no catch clause; the message carries the name
        // resolved above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
