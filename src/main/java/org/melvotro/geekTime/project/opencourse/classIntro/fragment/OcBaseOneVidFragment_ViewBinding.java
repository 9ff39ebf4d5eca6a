/*
 * Binds the views of OcBaseOneVidFragment's layout to its fields and later releases them. The
 * constructor looks up each view by id under the given root and writes it into the matching field
 * of the target fragment. unbind clears those same fields and the stored target. The constructor
 * needs the inflated layout as its source. unbind may run only once per binding, because a second
 * call finds the target already cleared.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.view.GKNestedScrollView;

import wendu.dsbridge.DWebView;

public class OcBaseOneVidFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment's fields; set to null by unbind, which marks the binding
   * as spent.
   */
  private OcBaseOneVidFragment target;

  /**
   * Each lookup is required: a missing id makes the helper throw, with the quoted field
   * description in its message. A layout that drops one of these ids therefore fails at bind time
   * rather than later with a null field.
   */
  @UiThread
  public OcBaseOneVidFragment_ViewBinding(OcBaseOneVidFragment target, View source) {
    this.target = target;

    // The typed lookups also check the found view against the field's declared class, so an id
    // that points to a different widget type fails here too.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.cl_layout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'cl_layout'", CoordinatorLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.coll_top = Utils.findRequiredViewAsType(source, R.id.coll_top, "field 'coll_top'", CollapsingToolbarLayout.class);
    target.iv_cover_bg = Utils.findRequiredViewAsType(source, R.id.iv_cover_bg, "field 'iv_cover_bg'", ImageView.class);
    target.fr_video_fake_area = Utils.findRequiredViewAsType(source, R.id.fr_video_fake_area, "field 'fr_video_fake_area'", FrameLayout.class);
    target.ll_class_status = Utils.findRequiredViewAsType(source, R.id.ll_class_status, "field 'll_class_status'", LinearLayout.class);
    target.tv_attention_num = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tv_attention_num'", TextView.class);
    // The divider is only needed as a plain View, so it is found without a type check.
    target.divider_view = Utils.findRequiredView(source, R.id.divider_view, "field 'divider_view'");
    target.tv_learning_progress_title = Utils.findRequiredViewAsType(source, R.id.tv_learning_progress_title, "field 'tv_learning_progress_title'", TextView.class);
    target.tv_learning_progress = Utils.findRequiredViewAsType(source, R.id.tv_learning_progress, "field 'tv_learning_progress'", TextView.class);
    target.ll_read_article = Utils.findRequiredViewAsType(source, R.id.ll_read_article, "field 'll_read_article'", LinearLayout.class);
    target.rl_other_content = Utils.findRequiredViewAsType(source, R.id.rl_other_content, "field 'rl_other_content'", RelativeLayout.class);
    // The field is typed as the dsbridge DWebView, so the element behind this id must be that
    // class for the typed lookup to succeed.
    target.dwebview = Utils.findRequiredViewAsType(source, R.id.dwebview, "field 'dwebview'", DWebView.class);
    target.ll_bottom_btn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'll_bottom_btn'", LinearLayout.class);
    target.tv_column_single_bom_btn = Utils.findRequiredViewAsType(source, R.id.tv_column_single_bom_btn, "field 'tv_column_single_bom_btn'", TextView.class);
    target.llDiscus = Utils.findRequiredViewAsType(source, R.id.llDiscus, "field 'llDiscus'", LinearLayout.class);
    target.rlDiscus = Utils.findRequiredViewAsType(source, R.id.rlDiscus, "field 'rlDiscus'", RelativeLayout.class);
    target.ll_like = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'll_like'", LinearLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    target.fr_video_view = Utils.findRequiredViewAsType(source, R.id.fr_video_view, "field 'fr_video_view'", FrameLayout.class);
    target.cover_area = Utils.findRequiredViewAsType(source, R.id.cover_area, "field 'cover_area'", LinearLayout.class);
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    target.iv_error = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'iv_error'", ImageView.class);
    target.tv_loading_content = Utils.findRequiredViewAsType(source, R.id.tv_loading_content, "field 'tv_loading_content'", TextView.class);
    target.tv_try = Utils.findRequiredViewAsType(source, R.id.tv_try, "field 'tv_try'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", GKNestedScrollView.class);
  }

  /**
   * Subclasses that override this must call through, as the annotation requires, so the fields
   * bound here are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    OcBaseOneVidFragment target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference before the fields marks the binding as spent even if a later
    // step fails.
    this.target = null;

    // Nulling each field means the fragment no longer holds references to the views of the layout
    // it was bound to.
    target.rl_content = null;
    target.cl_layout = null;
    target.app_bar = null;
    target.coll_top = null;
    target.iv_cover_bg = null;
    target.fr_video_fake_area = null;
    target.ll_class_status = null;
    target.tv_attention_num = null;
    target.divider_view = null;
    target.tv_learning_progress_title = null;
    target.tv_learning_progress = null;
    target.ll_read_article = null;
    target.rl_other_content = null;
    target.dwebview = null;
    target.ll_bottom_btn = null;
    target.tv_column_single_bom_btn = null;
    target.llDiscus = null;
    target.rlDiscus = null;
    target.ll_like = null;
    target.ivLike = null;
    target.tvLike = null;
    target.fr_video_view = null;
    target.cover_area = null;
    target.pb_loading = null;
    target.iv_error = null;
    target.tv_loading_content = null;
    target.tv_try = null;
    target.scrollView = null;
  }
}
