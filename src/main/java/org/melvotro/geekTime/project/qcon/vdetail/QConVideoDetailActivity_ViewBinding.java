/*
 * Binds each view field of QConVideoDetailActivity to its view in the layout, and clears those
 * fields again on unbind(). The one-argument constructor uses the activity window's decor view as
 * the search root and hands off to the two-argument constructor, which does every lookup, so the
 * content view must already be set. unbind() nulls every field the constructor set and may run
 * only once per binding.
 */
package org.melvotro.geekTime.project.qcon.vdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.view.GKNestedScrollView;

import wendu.dsbridge.DWebView;

/**
 * Implements Butter Knife's Unbinder, so the activity can keep this object and call unbind() when
 * it no longer needs the views.
 */
public class QConVideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); being null afterwards is what marks the binding as
   * cleared.
   */
  private QConVideoDetailActivity target;

  /**
   * Searches the whole window tree, not just one inflated subtree, for every bound id.
   */
  @UiThread
  public QConVideoDetailActivity_ViewBinding(QConVideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order. The first id that is missing, or whose view has another type,
   * stops the constructor with an exception that names the field, and the fields assigned before
   * it stay set.
   */
  @UiThread
  public QConVideoDetailActivity_ViewBinding(QConVideoDetailActivity target, View source) {
    // Stored before the lookups, because unbind() reads and clears this field.
    this.target = target;

    // The third argument only labels the error message. The class argument is the type the found
    // view is cast to, so the layout's view must be that class or a subclass.
    target.ivPreClose = Utils.findRequiredViewAsType(source, R.id.iv_pre_close, "field 'ivPreClose'", ImageView.class);
    target.tvPreCloseDes = Utils.findRequiredViewAsType(source, R.id.tv_pre_close_des, "field 'tvPreCloseDes'", TextView.class);
    target.llPreClose = Utils.findRequiredViewAsType(source, R.id.ll_pre_close, "field 'llPreClose'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvPreAction = Utils.findRequiredViewAsType(source, R.id.tv_pre_action, "field 'tvPreAction'", TextView.class);
    target.tv_pre_des = Utils.findRequiredViewAsType(source, R.id.tv_pre_des, "field 'tv_pre_des'", TextView.class);
    target.llPreSuccess = Utils.findRequiredViewAsType(source, R.id.ll_pre_success, "field 'llPreSuccess'", LinearLayout.class);
    target.rlPreContent = Utils.findRequiredViewAsType(source, R.id.rl_pre_content, "field 'rlPreContent'", RelativeLayout.class);
    target.llPre = Utils.findRequiredViewAsType(source, R.id.ll_pre, "field 'llPre'", LinearLayout.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.tvStudyCount = Utils.findRequiredViewAsType(source, R.id.tv_study_count, "field 'tvStudyCount'", TextView.class);
    target.tvCoursewareDown = Utils.findRequiredViewAsType(source, R.id.tv_courseware_down, "field 'tvCoursewareDown'", TextView.class);
    // Ids mix naming styles here, such as R.id.tvVideoTitle beside R.id.tv_start_time; each one
    // must exist in the window searched above.
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tvAuthorName, "field 'tvAuthorName'", TextView.class);
    target.tvVideoDes = Utils.findRequiredViewAsType(source, R.id.tvVideoDes, "field 'tvVideoDes'", TextView.class);
    // Three DWebView fields are bound: webViewIntro, dv_teacher_info and dWebView. Each needs the
    // dsbridge view in the layout, because a plain WebView fails the cast.
    target.webViewIntro = Utils.findRequiredViewAsType(source, R.id.webViewIntro, "field 'webViewIntro'", DWebView.class);
    target.ll_teacher_intro = Utils.findRequiredViewAsType(source, R.id.ll_teacher_intro, "field 'll_teacher_intro'", LinearLayout.class);
    target.iv_teacher_head = Utils.findRequiredViewAsType(source, R.id.iv_teacher_head, "field 'iv_teacher_head'", ImageView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.tv_teacher_intro = Utils.findRequiredViewAsType(source, R.id.tv_teacher_intro, "field 'tv_teacher_intro'", TextView.class);
    target.dv_teacher_info = Utils.findRequiredViewAsType(source, R.id.dv_teacher_info, "field 'dv_teacher_info'", DWebView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tvExpand, "field 'tvExpand'", TextView.class);
    target.llIntro = Utils.findRequiredViewAsType(source, R.id.ll_intro, "field 'llIntro'", LinearLayout.class);
    // rlCollection is cast to LinearLayout, so the view with id rl_collection must be a
    // LinearLayout or a subclass.
    target.rlCollection = Utils.findRequiredViewAsType(source, R.id.rl_collection, "field 'rlCollection'", LinearLayout.class);
    // No type argument, so any View passes; only the view's presence is checked.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvDiscussTitle = Utils.findRequiredViewAsType(source, R.id.tv_discuss_title, "field 'tvDiscussTitle'", TextView.class);
    target.tvDiscussInfo = Utils.findRequiredViewAsType(source, R.id.tv_discuss_info, "field 'tvDiscussInfo'", TextView.class);
    target.tvDiscussAction = Utils.findRequiredViewAsType(source, R.id.tv_discuss_action, "field 'tvDiscussAction'", TextView.class);
    target.llDiscuss = Utils.findRequiredViewAsType(source, R.id.ll_discuss, "field 'llDiscuss'", LinearLayout.class);
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tvTopicName'", TextView.class);
    target.tvTopicCourseCount = Utils.findRequiredViewAsType(source, R.id.tv_topic_course_count, "field 'tvTopicCourseCount'", TextView.class);
    target.llTopic = Utils.findRequiredViewAsType(source, R.id.ll_topic, "field 'llTopic'", LinearLayout.class);
    // RecyclerViews are bound here and at rvReconmmend. Their adapters and layout managers are not
    // set in this class.
    target.rvVideos = Utils.findRequiredViewAsType(source, R.id.rv_videos, "field 'rvVideos'", RecyclerView.class);
    target.rlLeftScroll = Utils.findRequiredViewAsType(source, R.id.rl_left_scroll, "field 'rlLeftScroll'", RelativeLayout.class);
    target.rlRightScroll = Utils.findRequiredViewAsType(source, R.id.rl_right_scroll, "field 'rlRightScroll'", RelativeLayout.class);
    target.rvReconmmend = Utils.findRequiredViewAsType(source, R.id.rvReconmmend, "field 'rvReconmmend'", RecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.rlLeaveTap = Utils.findRequiredViewAsType(source, R.id.rl_leave_tap, "field 'rlLeaveTap'", RelativeLayout.class);
    target.tvLeaveDes = Utils.findRequiredViewAsType(source, R.id.tv_leave_des, "field 'tvLeaveDes'", TextView.class);
    target.tvLeaveCount = Utils.findRequiredViewAsType(source, R.id.tv_leave_count, "field 'tvLeaveCount'", TextView.class);
    target.llWriteComment = Utils.findRequiredViewAsType(source, R.id.llWriteComment, "field 'llWriteComment'", LinearLayout.class);
    target.dWebView = Utils.findRequiredViewAsType(source, R.id.d_web_view, "field 'dWebView'", DWebView.class);
    target.rlLeaveWeb = Utils.findRequiredViewAsType(source, R.id.rlLeaveWeb, "field 'rlLeaveWeb'", RelativeLayout.class);
    target.tvErrorDes = Utils.findRequiredViewAsType(source, R.id.tv_error_des, "field 'tvErrorDes'", TextView.class);
    target.tvTry = Utils.findRequiredViewAsType(source, R.id.tv_try, "field 'tvTry'", TextView.class);
    target.noNetLayout = Utils.findRequiredViewAsType(source, R.id.no_net_layout, "field 'noNetLayout'", RelativeLayout.class);
    // The field name nsl differs from the id nsl_content, and the view must be GKNestedScrollView
    // or a subclass.
    target.nsl = Utils.findRequiredViewAsType(source, R.id.nsl_content, "field 'nsl'", GKNestedScrollView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvSpeak = Utils.findRequiredViewAsType(source, R.id.tv_speak, "field 'tvSpeak'", TextView.class);
    target.rlLeave = Utils.findRequiredViewAsType(source, R.id.rl_leave, "field 'rlLeave'", RelativeLayout.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tStartCount = Utils.findRequiredViewAsType(source, R.id.tStartCount, "field 'tStartCount'", TextView.class);
    target.llStartNum = Utils.findRequiredViewAsType(source, R.id.ll_start_num, "field 'llStartNum'", LinearLayout.class);
    target.rlLeaveArea = Utils.findRequiredViewAsType(source, R.id.rl_leave_area, "field 'rlLeaveArea'", RelativeLayout.class);
    // The only FrameLayout binding.
    target.frBuyBottom = Utils.findRequiredViewAsType(source, R.id.frBuyBottom, "field 'frBuyBottom'", FrameLayout.class);
    target.rlBottomBtn = Utils.findRequiredViewAsType(source, R.id.rl_bottom_btn, "field 'rlBottomBtn'", RelativeLayout.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    // Last lookup; once it returns, all 58 fields set above hold non-null views.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are.
    QConVideoDetailActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing here makes any later unbind() fail the check above and drops this binding's
    // reference to the activity.
    this.target = null;

    // Each field is nulled in the same order it was bound, so the activity holds no views after
    // unbinding; activity code that reads them later gets null.
    target.ivPreClose = null;
    target.tvPreCloseDes = null;
    target.llPreClose = null;
    target.tvStartTime = null;
    target.tvPreAction = null;
    target.tv_pre_des = null;
    target.llPreSuccess = null;
    target.rlPreContent = null;
    target.llPre = null;
    target.rlVideo = null;
    target.tvStudyCount = null;
    target.tvCoursewareDown = null;
    target.tvVideoTitle = null;
    target.tvAuthorName = null;
    target.tvVideoDes = null;
    target.webViewIntro = null;
    target.ll_teacher_intro = null;
    target.iv_teacher_head = null;
    target.tv_teacher_name = null;
    target.tv_teacher_intro = null;
    target.dv_teacher_info = null;
    target.tvExpand = null;
    target.llIntro = null;
    target.rlCollection = null;
    target.vDivider = null;
    target.tvDiscussTitle = null;
    target.tvDiscussInfo = null;
    target.tvDiscussAction = null;
    target.llDiscuss = null;
    target.tvTopicName = null;
    target.tvTopicCourseCount = null;
    target.llTopic = null;
    target.rvVideos = null;
    target.rlLeftScroll = null;
    target.rlRightScroll = null;
    target.rvReconmmend = null;
    target.llRecommend = null;
    target.rlLeaveTap = null;
    target.tvLeaveDes = null;
    target.tvLeaveCount = null;
    target.llWriteComment = null;
    target.dWebView = null;
    target.rlLeaveWeb = null;
    target.tvErrorDes = null;
    target.tvTry = null;
    target.noNetLayout = null;
    target.nsl = null;
    target.ivMessage = null;
    target.tvSpeak = null;
    target.rlLeave = null;
    target.ivCollection = null;
    target.tStartCount = null;
    target.llStartNum = null;
    target.rlLeaveArea = null;
    target.frBuyBottom = null;
    target.rlBottomBtn = null;
    target.rlInfo = null;
    // A field added to the constructor needs a matching line here, or it keeps its view after
    // unbind().
    target.llContent = null;
  }
}
