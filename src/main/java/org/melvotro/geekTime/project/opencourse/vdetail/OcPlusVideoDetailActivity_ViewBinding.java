/*
 * Looks up the video-detail activity's views by id, stores them in its fields, and clears them
 * again on unbind. The one-argument form searches from the window's decor view, so the content
 * view must already be set. The two-argument form searches any given root. Every lookup is
 * required: a missing id, or a view of another class, throws at bind time with the quoted field
 * name in the message. This binding and the layout must therefore change together.
 */
package org.melvotro.geekTime.project.opencourse.vdetail;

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
import org.melvotro.geekTime.framework.widget.view.GKScrollView;
import org.melvotro.geekTime.framework.widget.wv.MaxDWebView;

public class OcPlusVideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind; null means the bindings were already cleared.
   */
  private OcPlusVideoDetailActivity target;

  @UiThread
  public OcPlusVideoDetailActivity_ViewBinding(OcPlusVideoDetailActivity target) {
    // Uses the decor view so that ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OcPlusVideoDetailActivity_ViewBinding(OcPlusVideoDetailActivity target, View source) {
    this.target = target;

    // Field names and ids do not always match each other, so renaming either one needs the
    // matching edit here.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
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
    // The view with this id must be a MaxDWebView or a subclass, or the type check throws at bind
    // time.
    target.dv_digest_leave_msg = Utils.findRequiredViewAsType(source, R.id.dv_digest_leave_msg, "field 'dv_digest_leave_msg'", MaxDWebView.class);
    target.rl_bottom_btn = Utils.findRequiredViewAsType(source, R.id.rl_bottom_btn, "field 'rl_bottom_btn'", RelativeLayout.class);
    target.rl_leave_area = Utils.findRequiredViewAsType(source, R.id.rl_leave_area, "field 'rl_leave_area'", RelativeLayout.class);
    target.rlLeave = Utils.findRequiredViewAsType(source, R.id.rl_leave, "field 'rlLeave'", RelativeLayout.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tStartCount = Utils.findRequiredViewAsType(source, R.id.tStartCount, "field 'tStartCount'", TextView.class);
    target.llStartNum = Utils.findRequiredViewAsType(source, R.id.ll_start_num, "field 'llStartNum'", LinearLayout.class);
    target.tv_column_single_bom_btn = Utils.findRequiredViewAsType(source, R.id.tv_column_single_bom_btn, "field 'tv_column_single_bom_btn'", TextView.class);
    target.no_net_layout = Utils.findRequiredViewAsType(source, R.id.no_net_layout, "field 'no_net_layout'", RelativeLayout.class);
    target.tv_try = Utils.findRequiredViewAsType(source, R.id.tv_try, "field 'tv_try'", TextView.class);
    // The id srl is bound to the scrollView field, so the view with that id in the layout must be
    // a GKScrollView or a subclass.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.srl, "field 'scrollView'", GKScrollView.class);
    target.tipsContainer = Utils.findRequiredViewAsType(source, R.id.tipsContainer, "field 'tipsContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OcPlusVideoDetailActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before the fields are cleared.
    this.target = null;

    // After this point the activity's view fields are null, so code that runs later must check
    // them before use.
    target.ll_content = null;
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
    target.dv_digest_leave_msg = null;
    target.rl_bottom_btn = null;
    target.rl_leave_area = null;
    target.rlLeave = null;
    target.ivCollection = null;
    target.tStartCount = null;
    target.llStartNum = null;
    target.tv_column_single_bom_btn = null;
    target.no_net_layout = null;
    target.tv_try = null;
    target.scrollView = null;
    target.tipsContainer = null;
  }
}
