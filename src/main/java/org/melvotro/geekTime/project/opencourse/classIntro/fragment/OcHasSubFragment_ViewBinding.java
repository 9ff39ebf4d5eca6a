/*
 * Binds the views of OcHasSubFragment's layout into that fragment's fields and later releases
 * them. The constructor first lets SubBaseFragment_ViewBinding bind the base class's views. It
 * then looks up each id in source and stores the result in the matching field, checking the type
 * for every field except the plain View ones. unbind undoes this in reverse: it drops its own
 * reference, nulls each field it set, and finally calls super.unbind so the base fields are
 * cleared too. The expected order is one construction followed by at most one unbind; a second
 * unbind throws.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment_ViewBinding;

public class OcHasSubFragment_ViewBinding extends SubBaseFragment_ViewBinding {
  /**
   * Holds the fragment while bindings are live; it is set to null in unbind, and that null is how
   * a repeated unbind is detected.
   */
  private OcHasSubFragment target;

  @UiThread
  public OcHasSubFragment_ViewBinding(OcHasSubFragment target, View source) {
    // The superclass binds and keeps its own fields first, so both layers share the same target
    // and source before the subclass fields are filled.
    super(target, source);

    this.target = target;

    // Each lookup is required: if the id is absent from source, ButterKnife throws and names the
    // field using the description string, so the layout must contain every id listed here.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.coll_top = Utils.findRequiredViewAsType(source, R.id.coll_top, "field 'coll_top'", CollapsingToolbarLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.ll_main_title = Utils.findRequiredViewAsType(source, R.id.ll_main_title, "field 'll_main_title'", LinearLayout.class);
    target.app_bar_bg = Utils.findRequiredViewAsType(source, R.id.app_bar_bg, "field 'app_bar_bg'", ImageView.class);
    // findRequiredView does no cast, so this field, like update_time_header and header_right_icon,
    // receives whatever View carries the id.
    target.app_bar_bg_cover = Utils.findRequiredView(source, R.id.app_bar_bg_cover, "field 'app_bar_bg_cover'");
    target.iv_video_icon = Utils.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'iv_video_icon'", ImageView.class);
    target.tv_main_title = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tv_main_title'", TextView.class);
    target.update_time_header = Utils.findRequiredView(source, R.id.update_time_header, "field 'update_time_header'");
    target.tv_update_time_header = Utils.findRequiredViewAsType(source, R.id.tv_update_time_header, "field 'tv_update_time_header'", TextView.class);
    target.fr_learning_progress = Utils.findRequiredViewAsType(source, R.id.fr_learning_progress, "field 'fr_learning_progress'", FrameLayout.class);
    target.pb_learning_progress = Utils.findRequiredViewAsType(source, R.id.pb_learning_progress, "field 'pb_learning_progress'", ProgressBar.class);
    target.tv_update_process_header1 = Utils.findRequiredViewAsType(source, R.id.tv_update_process_header1, "field 'tv_update_process_header1'", TextView.class);
    target.tv_update_process_header_unit1 = Utils.findRequiredViewAsType(source, R.id.tv_update_process_header_unit1, "field 'tv_update_process_header_unit1'", TextView.class);
    target.tv_update_process_header2 = Utils.findRequiredViewAsType(source, R.id.tv_update_process_header2, "field 'tv_update_process_header2'", TextView.class);
    target.tv_update_process_header_unit2 = Utils.findRequiredViewAsType(source, R.id.tv_update_process_header_unit2, "field 'tv_update_process_header_unit2'", TextView.class);
    target.tv_learning_progress = Utils.findRequiredViewAsType(source, R.id.tv_learning_progress, "field 'tv_learning_progress'", TextView.class);
    target.iv_learning_progress = Utils.findRequiredViewAsType(source, R.id.iv_learning_progress, "field 'iv_learning_progress'", ImageView.class);
    target.iv_class_finish = Utils.findRequiredViewAsType(source, R.id.iv_class_finish, "field 'iv_class_finish'", ImageView.class);
    target.ll_class_info_had_sub = Utils.findRequiredViewAsType(source, R.id.ll_class_info_had_sub, "field 'll_class_info_had_sub'", LinearLayout.class);
    target.fr_losing_class_bg = Utils.findRequiredViewAsType(source, R.id.fr_losing_class_bg, "field 'fr_losing_class_bg'", FrameLayout.class);
    target.iv_setting_icon = Utils.findRequiredViewAsType(source, R.id.iv_setting_icon, "field 'iv_setting_icon'", ImageView.class);
    target.iv_download_icon = Utils.findRequiredViewAsType(source, R.id.iv_download_icon, "field 'iv_download_icon'", ImageView.class);
    target.header_right_icon = Utils.findRequiredView(source, R.id.header_right_icon, "field 'header_right_icon'");
    target.ll_learning_progress = Utils.findRequiredViewAsType(source, R.id.ll_learning_progress, "field 'll_learning_progress'", LinearLayout.class);
    target.ll_chapter_selector_btn = Utils.findRequiredViewAsType(source, R.id.ll_chapter_selector_btn, "field 'll_chapter_selector_btn'", LinearLayout.class);
    target.ll_column_class_buy_title = Utils.findRequiredViewAsType(source, R.id.ll_column_class_buy_title, "field 'll_column_class_buy_title'", LinearLayout.class);
    target.ll_class_losing = Utils.findRequiredViewAsType(source, R.id.ll_class_losing, "field 'll_class_losing'", LinearLayout.class);
    target.tv_class_losing = Utils.findRequiredViewAsType(source, R.id.tv_class_losing, "field 'tv_class_losing'", TextView.class);
    target.tv_class_losing_detail = Utils.findRequiredViewAsType(source, R.id.tv_class_losing_detail, "field 'tv_class_losing_detail'", TextView.class);
  }

  @Override
  public void unbind() {
    OcHasSubFragment target = this.target;
    // Guards against double unbinding, because the target reference is the only record that the
    // bindings still exist.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a later unbind on this object
    // fails at the check above rather than clearing fields again.
    this.target = null;

    // Nulling each bound field lets the view hierarchy be collected even if the fragment instance
    // outlives its views.
    target.rl_content = null;
    target.coll_top = null;
    target.app_bar = null;
    target.ll_main_title = null;
    target.app_bar_bg = null;
    target.app_bar_bg_cover = null;
    target.iv_video_icon = null;
    target.tv_main_title = null;
    target.update_time_header = null;
    target.tv_update_time_header = null;
    target.fr_learning_progress = null;
    target.pb_learning_progress = null;
    target.tv_update_process_header1 = null;
    target.tv_update_process_header_unit1 = null;
    target.tv_update_process_header2 = null;
    target.tv_update_process_header_unit2 = null;
    target.tv_learning_progress = null;
    target.iv_learning_progress = null;
    target.iv_class_finish = null;
    target.ll_class_info_had_sub = null;
    target.fr_losing_class_bg = null;
    target.iv_setting_icon = null;
    target.iv_download_icon = null;
    target.header_right_icon = null;
    target.ll_learning_progress = null;
    target.ll_chapter_selector_btn = null;
    target.ll_column_class_buy_title = null;
    target.ll_class_losing = null;
    target.tv_class_losing = null;
    target.tv_class_losing_detail = null;

    // The base class is unbound last, so it clears its own fields and its own target after this
    // class has finished.
    super.unbind();
  }
}
