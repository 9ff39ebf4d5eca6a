/*
 * Gives code typed, non-null handles to the views of the activity_qcon_video_detail layout, so
 * callers read fields instead of looking views up by ID. Both inflate overloads end in bind, which
 * can also be called directly on a root inflated elsewhere. bind resolves each ID under the root
 * in a fixed order and calls the private constructor only once all of them are found. The root
 * must be a BackLinearLayout, and it is reachable both through getRoot and through the llContent
 * field. If any ID is absent, no binding is created and bind throws a NullPointerException naming
 * the first missing ID.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.backcontainer.BackLinearLayout;
import org.melvotro.geekTime.framework.widget.view.GKNestedScrollView;

import wendu.dsbridge.DWebView;

/**
 * Every field is final and set once, so an instance stays tied to the one view tree it was bound
 * to, and binding again produces a new object. Because it holds strong references to all of these
 * views, keeping a binding alive also keeps that whole tree alive after the tree is removed from
 * its parent.
 */
public final class ActivityQconVideoDetailBinding implements ViewBinding {
    /**
     * Kept private and read only through getRoot. bind passes it the same object it passes as
     * llContent, so the two always refer to one view.
     */
    @NonNull
    private final BackLinearLayout rootView;

    @NonNull
    public final DWebView dWebView;

    @NonNull
    public final DWebView dvTeacherInfo;

    @NonNull
    public final ImageView ivArrowDoubleLeft1;

    @NonNull
    public final ImageView ivArrowDoubleLeft2;

    @NonNull
    public final ImageView ivArrowDoubleRight1;

    @NonNull
    public final ImageView ivArrowDoubleRight2;

    @NonNull
    public final ImageView ivPreClose;

    @NonNull
    public final ImageView ivTeacherHead;

    /**
     * Not found by ID: bind stores the root itself here. So llContent and getRoot() are the same
     * object, and any change made through one shows through the other.
     */
    @NonNull
    public final BackLinearLayout llContent;

    @NonNull
    public final LinearLayout llDiscuss;

    @NonNull
    public final LinearLayout llIntro;

    @NonNull
    public final LinearLayout llPre;

    @NonNull
    public final LinearLayout llPreClose;

    @NonNull
    public final LinearLayout llPreSuccess;

    @NonNull
    public final LinearLayout llRecommend;

    @NonNull
    public final LinearLayout llTeacherIntro;

    @NonNull
    public final LinearLayout llTopic;

    @NonNull
    public final LinearLayout llTopicName;

    @NonNull
    public final GKNestedScrollView nslContent;

    @NonNull
    public final RelativeLayout rlBottomBtn;

    @NonNull
    public final LinearLayout rlCollection;

    @NonNull
    public final RelativeLayout rlInfo;

    @NonNull
    public final RelativeLayout rlLeaveTap;

    @NonNull
    public final RelativeLayout rlLeaveWeb;

    @NonNull
    public final RelativeLayout rlLeftScroll;

    @NonNull
    public final RelativeLayout rlPreContent;

    @NonNull
    public final RelativeLayout rlRightScroll;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final RecyclerView rvReconmmend;

    @NonNull
    public final RecyclerView rvVideos;

    @NonNull
    public final TextView tvAuthorName;

    @NonNull
    public final TextView tvCoursewareDown;

    @NonNull
    public final TextView tvCurrentPlayLeft;

    @NonNull
    public final TextView tvCurrentPlayRight;

    @NonNull
    public final TextView tvDiscussAction;

    @NonNull
    public final TextView tvDiscussInfo;

    @NonNull
    public final TextView tvDiscussTitle;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvLeaveCount;

    @NonNull
    public final TextView tvLeaveDes;

    @NonNull
    public final TextView tvPreAction;

    @NonNull
    public final TextView tvPreCloseDes;

    @NonNull
    public final TextView tvPreDes;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvStudyCount;

    @NonNull
    public final TextView tvTeacherIntro;

    @NonNull
    public final TextView tvTeacherName;

    @NonNull
    public final TextView tvTeacherTip;

    @NonNull
    public final TextView tvTopicCourseCount;

    @NonNull
    public final TextView tvTopicName;

    @NonNull
    public final TextView tvVideoDes;

    @NonNull
    public final TextView tvVideoTitle;

    /**
     * Declared only as View, so bind checks that some view carries v_divider but places no
     * requirement on its class. Callers that need a subclass API must cast.
     */
    @NonNull
    public final View vDivider;

    @NonNull
    public final DWebView webViewIntro;

    /**
     * Called only from bind, with arguments already checked non-null, and it stores them as given.
     * Many adjacent parameters share a type, so swapping two TextViews in the argument list would
     * still compile but leave fields pointing at the wrong views. The order here and in bind's
     * call must match.
     */
    private ActivityQconVideoDetailBinding(@NonNull BackLinearLayout rootView,
            @NonNull DWebView dWebView, @NonNull DWebView dvTeacherInfo,
            @NonNull ImageView ivArrowDoubleLeft1, @NonNull ImageView ivArrowDoubleLeft2,
            @NonNull ImageView ivArrowDoubleRight1, @NonNull ImageView ivArrowDoubleRight2,
            @NonNull ImageView ivPreClose, @NonNull ImageView ivTeacherHead,
            @NonNull BackLinearLayout llContent, @NonNull LinearLayout llDiscuss,
            @NonNull LinearLayout llIntro, @NonNull LinearLayout llPre,
            @NonNull LinearLayout llPreClose, @NonNull LinearLayout llPreSuccess,
            @NonNull LinearLayout llRecommend, @NonNull LinearLayout llTeacherIntro,
            @NonNull LinearLayout llTopic, @NonNull LinearLayout llTopicName,
            @NonNull GKNestedScrollView nslContent, @NonNull RelativeLayout rlBottomBtn,
            @NonNull LinearLayout rlCollection, @NonNull RelativeLayout rlInfo,
            @NonNull RelativeLayout rlLeaveTap, @NonNull RelativeLayout rlLeaveWeb,
            @NonNull RelativeLayout rlLeftScroll, @NonNull RelativeLayout rlPreContent,
            @NonNull RelativeLayout rlRightScroll, @NonNull RelativeLayout rlVideo,
            @NonNull RecyclerView rvReconmmend, @NonNull RecyclerView rvVideos,
            @NonNull TextView tvAuthorName, @NonNull TextView tvCoursewareDown,
            @NonNull TextView tvCurrentPlayLeft, @NonNull TextView tvCurrentPlayRight,
            @NonNull TextView tvDiscussAction, @NonNull TextView tvDiscussInfo,
            @NonNull TextView tvDiscussTitle, @NonNull TextView tvExpand,
            @NonNull TextView tvLeaveCount, @NonNull TextView tvLeaveDes,
            @NonNull TextView tvPreAction, @NonNull TextView tvPreCloseDes,
            @NonNull TextView tvPreDes, @NonNull TextView tvStartTime,
            @NonNull TextView tvStudyCount, @NonNull TextView tvTeacherIntro,
            @NonNull TextView tvTeacherName, @NonNull TextView tvTeacherTip,
            @NonNull TextView tvTopicCourseCount, @NonNull TextView tvTopicName,
            @NonNull TextView tvVideoDes, @NonNull TextView tvVideoTitle, @NonNull View vDivider,
            @NonNull DWebView webViewIntro) {
        this.rootView = rootView;
        this.dWebView = dWebView;
        this.dvTeacherInfo = dvTeacherInfo;
        this.ivArrowDoubleLeft1 = ivArrowDoubleLeft1;
        this.ivArrowDoubleLeft2 = ivArrowDoubleLeft2;
        this.ivArrowDoubleRight1 = ivArrowDoubleRight1;
        this.ivArrowDoubleRight2 = ivArrowDoubleRight2;
        this.ivPreClose = ivPreClose;
        this.ivTeacherHead = ivTeacherHead;
        this.llContent = llContent;
        this.llDiscuss = llDiscuss;
        this.llIntro = llIntro;
        this.llPre = llPre;
        this.llPreClose = llPreClose;
        this.llPreSuccess = llPreSuccess;
        this.llRecommend = llRecommend;
        this.llTeacherIntro = llTeacherIntro;
        this.llTopic = llTopic;
        this.llTopicName = llTopicName;
        this.nslContent = nslContent;
        this.rlBottomBtn = rlBottomBtn;
        this.rlCollection = rlCollection;
        this.rlInfo = rlInfo;
        this.rlLeaveTap = rlLeaveTap;
        this.rlLeaveWeb = rlLeaveWeb;
        this.rlLeftScroll = rlLeftScroll;
        this.rlPreContent = rlPreContent;
        this.rlRightScroll = rlRightScroll;
        this.rlVideo = rlVideo;
        this.rvReconmmend = rvReconmmend;
        this.rvVideos = rvVideos;
        this.tvAuthorName = tvAuthorName;
        this.tvCoursewareDown = tvCoursewareDown;
        this.tvCurrentPlayLeft = tvCurrentPlayLeft;
        this.tvCurrentPlayRight = tvCurrentPlayRight;
        this.tvDiscussAction = tvDiscussAction;
        this.tvDiscussInfo = tvDiscussInfo;
        this.tvDiscussTitle = tvDiscussTitle;
        this.tvExpand = tvExpand;
        this.tvLeaveCount = tvLeaveCount;
        this.tvLeaveDes = tvLeaveDes;
        this.tvPreAction = tvPreAction;
        this.tvPreCloseDes = tvPreCloseDes;
        this.tvPreDes = tvPreDes;
        this.tvStartTime = tvStartTime;
        this.tvStudyCount = tvStudyCount;
        this.tvTeacherIntro = tvTeacherIntro;
        this.tvTeacherName = tvTeacherName;
        this.tvTeacherTip = tvTeacherTip;
        this.tvTopicCourseCount = tvTopicCourseCount;
        this.tvTopicName = tvTopicName;
        this.tvVideoDes = tvVideoDes;
        this.tvVideoTitle = tvVideoTitle;
        this.vDivider = vDivider;
        this.webViewIntro = webViewIntro;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to BackLinearLayout, so callers get the
     * root's own type without a cast. All bound views are descendants of this view, so it is the
     * one to attach to a window or parent.
     */
    @Override
    @NonNull
    public BackLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQconVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false with the null parent keeps the three-argument overload from calling
        // addView on null. Here the root gets no layout params from a parent, so whoever attaches
        // it later supplies them.
        return inflate(inflater, null, false);
    }

    /**
     * parent matters even when attachToParent is false. LayoutInflater uses it to turn the root's
     * layout_ attributes into layout params while leaving the view unattached.
     */
    @NonNull
    public static ActivityQconVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false on purpose. With true, LayoutInflater.inflate would
        // return parent instead of the layout's root, and bind would then cast and search the
        // wrong view. Attaching by hand below keeps root pointing at the inflated layout.
        View root = inflater.inflate(R.layout.activity_qcon_video_detail, parent, false);
        // A true flag requires a non-null parent. With a null parent, addView throws
        // NullPointerException after the layout has already been inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups only search downward from root, so binding after attaching finds the same views
        // as binding before.
        return bind(root);
    }

    /**
     * Works on any view tree, however it was built, as long as the root is a BackLinearLayout and
     * each required ID sits below it. Nothing is cached: each call repeats every lookup and
     * returns a new binding, even for the same root.
     */
    @NonNull
    public static ActivityQconVideoDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block gives every lookup one failure exit. A null result breaks past the
        // return straight to the throw, and id still holds the ID just tried. So the message names
        // the first missing view in this order, and later IDs go unchecked: if both ll_pre and
        // tv_pre_des were absent, only ll_pre would be reported. The label shares its name with
        // the String below, which Java allows because labels and variables live in separate
        // namespaces.
        missingId: {
            id = R.id.d_web_view;
            // findChildViewById searches the descendants of rootView and skips rootView itself.
            // When rootView is not a ViewGroup it finds nothing. A plain View root therefore fails
            // on this first lookup and is reported as a missing d_web_view rather than as a wrong
            // root type.
            DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
            if (dWebView == null) {
                break missingId;
            }

            id = R.id.dv_teacher_info;
            // The generic result is cast to the variable's declared type on assignment. A view
            // that carries this ID but has another class therefore throws ClassCastException here
            // instead of taking the missing-ID path. If several views share an ID, the first one
            // the search reaches is the one bound.
            DWebView dvTeacherInfo = ViewBindings.findChildViewById(rootView, id);
            if (dvTeacherInfo == null) {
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

            id = R.id.iv_pre_close;
            ImageView ivPreClose = ViewBindings.findChildViewById(rootView, id);
            if (ivPreClose == null) {
                break missingId;
            }

            id = R.id.iv_teacher_head;
            ImageView ivTeacherHead = ViewBindings.findChildViewById(rootView, id);
            if (ivTeacherHead == null) {
                break missingId;
            }

            // The root is cast instead of looked up because the lookup helper never returns
            // rootView itself. A root that is some other ViewGroup passes the eight lookups above
            // and then throws ClassCastException here.
            BackLinearLayout llContent = (BackLinearLayout) rootView;

            id = R.id.ll_discuss;
            LinearLayout llDiscuss = ViewBindings.findChildViewById(rootView, id);
            if (llDiscuss == null) {
                break missingId;
            }

            id = R.id.ll_intro;
            LinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
            if (llIntro == null) {
                break missingId;
            }

            id = R.id.ll_pre;
            LinearLayout llPre = ViewBindings.findChildViewById(rootView, id);
            if (llPre == null) {
                break missingId;
            }

            id = R.id.ll_pre_close;
            LinearLayout llPreClose = ViewBindings.findChildViewById(rootView, id);
            if (llPreClose == null) {
                break missingId;
            }

            id = R.id.ll_pre_success;
            LinearLayout llPreSuccess = ViewBindings.findChildViewById(rootView, id);
            if (llPreSuccess == null) {
                break missingId;
            }

            id = R.id.ll_recommend;
            LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
            if (llRecommend == null) {
                break missingId;
            }

            id = R.id.ll_teacher_intro;
            LinearLayout llTeacherIntro = ViewBindings.findChildViewById(rootView, id);
            if (llTeacherIntro == null) {
                break missingId;
            }

            id = R.id.ll_topic;
            LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
            if (llTopic == null) {
                break missingId;
            }

            id = R.id.ll_topic_name;
            LinearLayout llTopicName = ViewBindings.findChildViewById(rootView, id);
            if (llTopicName == null) {
                break missingId;
            }

            id = R.id.nsl_content;
            GKNestedScrollView nslContent = ViewBindings.findChildViewById(rootView, id);
            if (nslContent == null) {
                break missingId;
            }

            id = R.id.rl_bottom_btn;
            RelativeLayout rlBottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomBtn == null) {
                break missingId;
            }

            id = R.id.rl_collection;
            // Assigned to a LinearLayout, so the view carrying rl_collection must be a
            // LinearLayout or a subclass. A RelativeLayout there would throw ClassCastException,
            // even though the other rl_ lookups around it expect RelativeLayouts.
            LinearLayout rlCollection = ViewBindings.findChildViewById(rootView, id);
            if (rlCollection == null) {
                break missingId;
            }

            id = R.id.rl_info;
            RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlInfo == null) {
                break missingId;
            }

            id = R.id.rl_leave_tap;
            RelativeLayout rlLeaveTap = ViewBindings.findChildViewById(rootView, id);
            if (rlLeaveTap == null) {
                break missingId;
            }

            id = R.id.rlLeaveWeb;
            RelativeLayout rlLeaveWeb = ViewBindings.findChildViewById(rootView, id);
            if (rlLeaveWeb == null) {
                break missingId;
            }

            id = R.id.rl_left_scroll;
            RelativeLayout rlLeftScroll = ViewBindings.findChildViewById(rootView, id);
            if (rlLeftScroll == null) {
                break missingId;
            }

            id = R.id.rl_pre_content;
            RelativeLayout rlPreContent = ViewBindings.findChildViewById(rootView, id);
            if (rlPreContent == null) {
                break missingId;
            }

            id = R.id.rl_right_scroll;
            RelativeLayout rlRightScroll = ViewBindings.findChildViewById(rootView, id);
            if (rlRightScroll == null) {
                break missingId;
            }

            id = R.id.rl_video;
            RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlVideo == null) {
                break missingId;
            }

            id = R.id.rvReconmmend;
            RecyclerView rvReconmmend = ViewBindings.findChildViewById(rootView, id);
            if (rvReconmmend == null) {
                break missingId;
            }

            id = R.id.rv_videos;
            RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
            if (rvVideos == null) {
                break missingId;
            }

            id = R.id.tvAuthorName;
            TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorName == null) {
                break missingId;
            }

            id = R.id.tv_courseware_down;
            TextView tvCoursewareDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCoursewareDown == null) {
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

            id = R.id.tv_discuss_action;
            TextView tvDiscussAction = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscussAction == null) {
                break missingId;
            }

            id = R.id.tv_discuss_info;
            TextView tvDiscussInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscussInfo == null) {
                break missingId;
            }

            id = R.id.tv_discuss_title;
            TextView tvDiscussTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscussTitle == null) {
                break missingId;
            }

            id = R.id.tvExpand;
            TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
            if (tvExpand == null) {
                break missingId;
            }

            id = R.id.tv_leave_count;
            TextView tvLeaveCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveCount == null) {
                break missingId;
            }

            id = R.id.tv_leave_des;
            TextView tvLeaveDes = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveDes == null) {
                break missingId;
            }

            id = R.id.tv_pre_action;
            TextView tvPreAction = ViewBindings.findChildViewById(rootView, id);
            if (tvPreAction == null) {
                break missingId;
            }

            id = R.id.tv_pre_close_des;
            TextView tvPreCloseDes = ViewBindings.findChildViewById(rootView, id);
            if (tvPreCloseDes == null) {
                break missingId;
            }

            id = R.id.tv_pre_des;
            TextView tvPreDes = ViewBindings.findChildViewById(rootView, id);
            if (tvPreDes == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_study_count;
            TextView tvStudyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyCount == null) {
                break missingId;
            }

            id = R.id.tv_teacher_intro;
            TextView tvTeacherIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacherIntro == null) {
                break missingId;
            }

            id = R.id.tv_teacher_name;
            TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacherName == null) {
                break missingId;
            }

            id = R.id.tv_teacher_tip;
            TextView tvTeacherTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacherTip == null) {
                break missingId;
            }

            id = R.id.tv_topic_course_count;
            TextView tvTopicCourseCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicCourseCount == null) {
                break missingId;
            }

            id = R.id.tv_topic_name;
            TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicName == null) {
                break missingId;
            }

            id = R.id.tvVideoDes;
            TextView tvVideoDes = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoDes == null) {
                break missingId;
            }

            id = R.id.tvVideoTitle;
            TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTitle == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.webViewIntro;
            DWebView webViewIntro = ViewBindings.findChildViewById(rootView, id);
            if (webViewIntro == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view, which is what makes the
            // constructor's @NonNull parameters hold. The root is cast again rather than reusing
            // llContent, but both casts yield the same object, so the rootView field and llContent
            // alias.
            return new ActivityQconVideoDetailBinding((BackLinearLayout) rootView, dWebView,
                    dvTeacherInfo, ivArrowDoubleLeft1, ivArrowDoubleLeft2, ivArrowDoubleRight1,
                    ivArrowDoubleRight2, ivPreClose, ivTeacherHead, llContent, llDiscuss, llIntro,
                    llPre, llPreClose, llPreSuccess, llRecommend, llTeacherIntro, llTopic,
                    llTopicName, nslContent, rlBottomBtn, rlCollection, rlInfo, rlLeaveTap,
                    rlLeaveWeb, rlLeftScroll, rlPreContent, rlRightScroll, rlVideo, rvReconmmend,
                    rvVideos, tvAuthorName, tvCoursewareDown, tvCurrentPlayLeft, tvCurrentPlayRight,
                    tvDiscussAction, tvDiscussInfo, tvDiscussTitle, tvExpand, tvLeaveCount,
                    tvLeaveDes, tvPreAction, tvPreCloseDes, tvPreDes, tvStartTime, tvStudyCount,
                    tvTeacherIntro, tvTeacherName, tvTeacherTip, tvTopicCourseCount, tvTopicName,
                    tvVideoDes, tvVideoTitle, vDivider, webViewIntro);
        }
        // Turns the int ID into its full resource name. For example, a missing tv_pre_des yields
        // "org.melvotro.geekTime:id/tv_pre_des". If the ID had no resource entry, getResourceName
        // would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning means no half-filled binding ever escapes. Removing or
        // renaming any bound ID in the layout surfaces here at bind time rather than later as a
        // null field access. The NullPointerException comes from this line itself, not from
        // dereferencing anything.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
