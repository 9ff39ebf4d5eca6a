/*
 * Looks up the views of the video detail layout, stores them in fields of a VideoDetailActivity,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view,
 * and the two-argument one searches any root it is given. Every lookup is required and typed, so a
 * missing id or a view of the wrong class makes construction fail with a message naming the field.
 * Each binding can be unbound once.
 */
package org.melvotro.geekTime.project.common.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what marks the binding as cleared.
   */
  private VideoDetailActivity target;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // The decor view covers the whole window, so the activity's content view must already be set
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    this.target = target;

    // Each call finds the view with the given id under source and casts it to the class given; if,
    // for example, rv_videos were not a RecyclerView, the call would fail with a message naming
    // field 'rvVideos'.
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", FrameLayout.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.cl_intro = Utils.findRequiredViewAsType(source, R.id.cl_intro, "field 'cl_intro'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivExtendIntro = Utils.findRequiredViewAsType(source, R.id.iv_extend_intro, "field 'ivExtendIntro'", ImageView.class);
    target.tvIntroDes = Utils.findRequiredViewAsType(source, R.id.tv_intro_des, "field 'tvIntroDes'", TextView.class);
    target.tvStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_study_num, "field 'tvStudyNum'", TextView.class);
    target.rvVideos = Utils.findRequiredViewAsType(source, R.id.rv_videos, "field 'rvVideos'", RecyclerView.class);
    target.rlLeftScroll = Utils.findRequiredViewAsType(source, R.id.rl_left_scroll, "field 'rlLeftScroll'", RelativeLayout.class);
    target.rlRightScroll = Utils.findRequiredViewAsType(source, R.id.rl_right_scroll, "field 'rlRightScroll'", RelativeLayout.class);
    target.ll_bottom_btn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'll_bottom_btn'", LinearLayout.class);
    target.rl_leave_area = Utils.findRequiredViewAsType(source, R.id.rl_leave_area, "field 'rl_leave_area'", RelativeLayout.class);
    target.rlLeave = Utils.findRequiredViewAsType(source, R.id.rl_leave, "field 'rlLeave'", RelativeLayout.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tStartCount = Utils.findRequiredViewAsType(source, R.id.tStartCount, "field 'tStartCount'", TextView.class);
    target.llStartNum = Utils.findRequiredViewAsType(source, R.id.ll_start_num, "field 'llStartNum'", LinearLayout.class);
    // Layout for the offline state, bound together with its retry text below.
    target.no_net_layout = Utils.findRequiredViewAsType(source, R.id.no_net_layout, "field 'no_net_layout'", RelativeLayout.class);
    target.tv_try = Utils.findRequiredViewAsType(source, R.id.tv_try, "field 'tv_try'", TextView.class);
    target.tipsContainer = Utils.findRequiredViewAsType(source, R.id.tipsContainer, "field 'tipsContainer'", FrameLayout.class);
    // Lookups run in this order, so a failure part-way through leaves the fields after it unset.
    target.llFirstPromo = Utils.findRequiredViewAsType(source, R.id.llFirstPromo, "field 'llFirstPromo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so this binding stops referring to the activity even as
    // the fields are being reset.
    this.target = null;

    // Setting every field to null drops the activity's references to its views; code that reads
    // these fields after unbind gets null.
    target.videoContainer = null;
    target.rlInfo = null;
    target.cl_intro = null;
    target.tvTitle = null;
    target.ivExtendIntro = null;
    target.tvIntroDes = null;
    target.tvStudyNum = null;
    target.rvVideos = null;
    target.rlLeftScroll = null;
    target.rlRightScroll = null;
    target.ll_bottom_btn = null;
    target.rl_leave_area = null;
    target.rlLeave = null;
    target.ivCollection = null;
    target.tStartCount = null;
    target.llStartNum = null;
    target.no_net_layout = null;
    target.tv_try = null;
    target.tipsContainer = null;
    target.llFirstPromo = null;
  }
}
