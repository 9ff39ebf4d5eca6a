/*
 * Gives typed, named access to the views of the activity_video_detail layout, so callers need no
 * lookups of their own. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id and stops at the first one that is absent, throwing with that
 * id's resource name. Otherwise it hands every found view, plus the root, to the private
 * constructor. A built instance only stores these references and keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.backcontainer.BackLinearLayout;
import org.melvotro.geekTime.framework.widget.view.GKScrollView;
import org.melvotro.geekTime.framework.widget.wv.MaxDWebView;

public final class ActivityVideoDetailBinding implements ViewBinding {
    /**
     * This is the root of the hierarchy. bind casts it to BackLinearLayout after the first nine
     * lookups. If the layout root is some other type, binding fails at that cast with
     * ClassCastException, unless one of those earlier lookups has already failed.
     */
    @NonNull
    private final BackLinearLayout rootView;

    @NonNull
    public final ConstraintLayout clIntro;

    @NonNull
    public final MaxDWebView dvDigestLeaveMsg;

    @NonNull
    public final ImageView ivArrowDoubleLeft1;

    @NonNull
    public final ImageView ivArrowDoubleLeft2;

    @NonNull
    public final ImageView ivArrowDoubleRight1;

    @NonNull
    public final ImageView ivArrowDoubleRight2;

    @NonNull
    public final ImageView ivExtendIntro;

    @NonNull
    public final ImageView ivStudyNum;

    @NonNull
    public final LinearLayout llBottomBtn;

    /**
     * This is the same object as rootView. bind fills it by casting the root instead of looking up
     * an id, so it can never be reported missing, and any change made through llContent is a
     * change to the root.
     */
    @NonNull
    public final BackLinearLayout llContent;

    @NonNull
    public final LinearLayout llFirstPromo;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final RelativeLayout rlInfo;

    @NonNull
    public final RelativeLayout rlLeftScroll;

    @NonNull
    public final RelativeLayout rlRightScroll;

    @NonNull
    public final RecyclerView rvVideos;

    @NonNull
    public final GKScrollView srl;

    @NonNull
    public final FrameLayout tipsContainer;

    @NonNull
    public final TextView tvCurrentPlayLeft;

    @NonNull
    public final TextView tvCurrentPlayRight;

    @NonNull
    public final TextView tvIntroDes;

    @NonNull
    public final TextView tvStudyNum;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final FrameLayout videoContainer;

    /**
     * The constructor is private, so instances come only from bind, after every argument has been
     * checked. The parameter order must match the argument order in bind's call. Six ImageViews
     * and five TextViews sit next to same-typed neighbours, so swapping two of them would still
     * compile but wire the wrong views.
     */
    private ActivityVideoDetailBinding(@NonNull BackLinearLayout rootView,
            @NonNull ConstraintLayout clIntro, @NonNull MaxDWebView dvDigestLeaveMsg,
            @NonNull ImageView ivArrowDoubleLeft1, @NonNull ImageView ivArrowDoubleLeft2,
            @NonNull ImageView ivArrowDoubleRight1, @NonNull ImageView ivArrowDoubleRight2,
            @NonNull ImageView ivExtendIntro, @NonNull ImageView ivStudyNum,
            @NonNull LinearLayout llBottomBtn, @NonNull BackLinearLayout llContent,
            @NonNull LinearLayout llFirstPromo, @NonNull LinearLayout llInfo,
            @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlLeftScroll,
            @NonNull RelativeLayout rlRightScroll, @NonNull RecyclerView rvVideos,
            @NonNull GKScrollView srl, @NonNull FrameLayout tipsContainer,
            @NonNull TextView tvCurrentPlayLeft, @NonNull TextView tvCurrentPlayRight,
            @NonNull TextView tvIntroDes, @NonNull TextView tvStudyNum, @NonNull TextView tvTitle,
            @NonNull FrameLayout videoContainer) {
        this.rootView = rootView;
        this.clIntro = clIntro;
        this.dvDigestLeaveMsg = dvDigestLeaveMsg;
        this.ivArrowDoubleLeft1 = ivArrowDoubleLeft1;
        this.ivArrowDoubleLeft2 = ivArrowDoubleLeft2;
        this.ivArrowDoubleRight1 = ivArrowDoubleRight1;
        this.ivArrowDoubleRight2 = ivArrowDoubleRight2;
        this.ivExtendIntro = ivExtendIntro;
        this.ivStudyNum = ivStudyNum;
        this.llBottomBtn = llBottomBtn;
        this.llContent = llContent;
        this.llFirstPromo = llFirstPromo;
        this.llInfo = llInfo;
        this.rlInfo = rlInfo;
        this.rlLeftScroll = rlLeftScroll;
        this.rlRightScroll = rlRightScroll;
        this.rvVideos = rvVideos;
        this.srl = srl;
        this.tipsContainer = tipsContainer;
        this.tvCurrentPlayLeft = tvCurrentPlayLeft;
        this.tvCurrentPlayRight = tvCurrentPlayRight;
        this.tvIntroDes = tvIntroDes;
        this.tvStudyNum = tvStudyNum;
        this.tvTitle = tvTitle;
        this.videoContainer = videoContainer;
    }

    /**
     * getRoot returns the same BackLinearLayout that bind received. The narrowed return type lets
     * callers use BackLinearLayout members without a cast.
     */
    @Override
    @NonNull
    public BackLinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build the root's layout params for, and
     * nothing is attached. The caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater create layout params for
        // the root that fit parent. It still returns the inflated root: with attach true,
        // LayoutInflater would return parent, and bind would then receive the wrong view.
        View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        // The view is added before bind runs, so it stays in parent even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind checks the 23 looked-up ids in field order, and the first lookup that returns null ends
     * the search. A layout missing several of these views therefore reports only the earliest one
     * in this order. For example, if cl_intro is found but dv_digest_leave_msg is not, id still
     * holds R.id.dv_digest_leave_msg when the block is left, and that name goes into the
     * exception.
     */
    @NonNull
    public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
        // Any missing required view jumps to the error below with its id.
        int id;
        // The labelled block lets each failed check leave with a plain break, while id keeps the
        // value set just before the failing lookup. Only a pass in which every lookup succeeds
        // reaches the return inside the block.
        missingId: {
            // id is assigned before each lookup rather than after it, so that on a break it names
            // the view that was not found.
            id = R.id.cl_intro;
            ConstraintLayout clIntro = ViewBindings.findChildViewById(rootView, id);
            if (clIntro == null) {
                break missingId;
            }

            id = R.id.dv_digest_leave_msg;
            MaxDWebView dvDigestLeaveMsg = ViewBindings.findChildViewById(rootView, id);
            if (dvDigestLeaveMsg == null) {
                break missingId;
            }

            id = R.id.iv_arrow_double_left1;
            ImageView ivArrowDoubleLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDoubleLeft1 == null) {
                break missingId;
            }

            id = R.id.iv_arrow_double_left2;
            ImageView ivArrowDoubleLeft2 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDoubleLeft2 == null) {
                break missingId;
            }

            id = R.id.iv_arrow_double_right1;
            ImageView ivArrowDoubleRight1 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDoubleRight1 == null) {
                break missingId;
            }

            id = R.id.iv_arrow_double_right2;
            ImageView ivArrowDoubleRight2 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDoubleRight2 == null) {
                break missingId;
            }

            id = R.id.iv_extend_intro;
            ImageView ivExtendIntro = ViewBindings.findChildViewById(rootView, id);
            if (ivExtendIntro == null) {
                break missingId;
            }

            id = R.id.iv_study_num;
            ImageView ivStudyNum = ViewBindings.findChildViewById(rootView, id);
            if (ivStudyNum == null) {
                break missingId;
            }

            id = R.id.ll_bottom_btn;
            LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBottomBtn == null) {
                break missingId;
            }

            // This view is taken from the root instead of found by id, so it needs no null check.
            // The cast throws ClassCastException if the root is not a BackLinearLayout.
            BackLinearLayout llContent = (BackLinearLayout) rootView;

            id = R.id.llFirstPromo;
            LinearLayout llFirstPromo = ViewBindings.findChildViewById(rootView, id);
            if (llFirstPromo == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.rl_info;
            RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlInfo == null) {
                break missingId;
            }

            id = R.id.rl_left_scroll;
            RelativeLayout rlLeftScroll = ViewBindings.findChildViewById(rootView, id);
            if (rlLeftScroll == null) {
                break missingId;
            }

            id = R.id.rl_right_scroll;
            RelativeLayout rlRightScroll = ViewBindings.findChildViewById(rootView, id);
            if (rlRightScroll == null) {
                break missingId;
            }

            id = R.id.rv_videos;
            RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
            if (rvVideos == null) {
                break missingId;
            }

            id = R.id.srl;
            GKScrollView srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.tipsContainer;
            FrameLayout tipsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tipsContainer == null) {
                break missingId;
            }

            id = R.id.tv_current_play_left;
            TextView tvCurrentPlayLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPlayLeft == null) {
                break missingId;
            }

            id = R.id.tv_current_play_right;
            TextView tvCurrentPlayRight = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPlayRight == null) {
                break missingId;
            }

            id = R.id.tv_intro_des;
            TextView tvIntroDes = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroDes == null) {
                break missingId;
            }

            id = R.id.tv_study_num;
            TextView tvStudyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is the last of the 23 lookups. Falling through its check means every required
            // view was found.
            id = R.id.videoContainer;
            FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            // The root is cast again and passed both as rootView and as llContent, so those two
            // fields refer to one object.
            return new ActivityVideoDetailBinding((BackLinearLayout) rootView, clIntro, dvDigestLeaveMsg, ivArrowDoubleLeft1, ivArrowDoubleLeft2, ivArrowDoubleRight1, ivArrowDoubleRight2, ivExtendIntro, ivStudyNum, llBottomBtn, llContent, llFirstPromo, llInfo, rlInfo, rlLeftScroll, rlRightScroll, rvVideos, srl, tipsContainer, tvCurrentPlayLeft, tvCurrentPlayRight, tvIntroDes, tvStudyNum, tvTitle, videoContainer);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into a
        // readable name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as an unchecked NullPointerException, and no partial binding is
        // ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
