/*
 * Binds the views of the column detail layout to the activity's fields with ButterKnife. The
 * constructor looks up each id under a source view and casts it to the field's type, and unbind
 * later clears those same fields. The one-argument constructor uses the window's decor view as the
 * source, so the content view must be set first. The binding keeps a reference to the activity
 * until unbind runs, and unbind may run only once.
 */
package org.melvotro.geekTime.project.columnIntro.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;

public class ColumnHasSubDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that state to reject a second call.
   */
  private ColumnHasSubDetailActivity target;

  @UiThread
  public ColumnHasSubDetailActivity_ViewBinding(ColumnHasSubDetailActivity target) {
    // The decor view contains the whole window, so ids anywhere in the content view are found.
    // Binding before the layout is set makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnHasSubDetailActivity_ViewBinding(ColumnHasSubDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type. The quoted
    // field name goes into that error, so a layout change fails here at binding time rather than
    // later as a null field.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.ll_tab_content_parent = Utils.findRequiredViewAsType(source, R.id.ll_tab_content_parent, "field 'll_tab_content_parent'", LinearLayout.class);
    target.tvEmptyBtn = Utils.findRequiredViewAsType(source, R.id.tv_empty_btn, "field 'tvEmptyBtn'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.iv_teacher_face = Utils.findRequiredViewAsType(source, R.id.iv_teacher_face, "field 'iv_teacher_face'", ImageView.class);
    target.tv_main_title = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tv_main_title'", TextView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.tv_class_count_title = Utils.findRequiredViewAsType(source, R.id.tv_class_count_title, "field 'tv_class_count_title'", TextView.class);
    target.ll_class_gift_btn = Utils.findRequiredViewAsType(source, R.id.ll_class_gift_btn, "field 'll_class_gift_btn'", LinearLayout.class);
    target.tv_rank_info = Utils.findRequiredViewAsType(source, R.id.tv_rank_info, "field 'tv_rank_info'", TextView.class);
    target.tv_class_count = Utils.findRequiredViewAsType(source, R.id.tv_class_count, "field 'tv_class_count'", TextView.class);
    target.tv_class_count_end = Utils.findRequiredViewAsType(source, R.id.tv_class_count_end, "field 'tv_class_count_end'", TextView.class);
    // Bound as a plain View, so no type cast is checked for this id.
    target.class_info_point = Utils.findRequiredView(source, R.id.class_info_point, "field 'class_info_point'");
    target.tv_attention_num = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tv_attention_num'", TextView.class);
    target.tv_attention_num_end = Utils.findRequiredViewAsType(source, R.id.tv_attention_num_end, "field 'tv_attention_num_end'", TextView.class);
    target.coll_top = Utils.findRequiredViewAsType(source, R.id.coll_top, "field 'coll_top'", CollapsingToolbarLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", RollCtrlViewPager.class);
    // The field is LinearLayoutCompat rather than LinearLayout, so the cast fails if the layout
    // declares a plain LinearLayout here.
    target.ll_price_info = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'll_price_info'", LinearLayoutCompat.class);
    target.fl_bottom_btn = Utils.findRequiredViewAsType(source, R.id.fl_bottom_btn, "field 'fl_bottom_btn'", FrameLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version so these fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the nulling below still
    // has a reference to work with.
    ColumnHasSubDetailActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the activity object lives on.
    // Any use of these fields after this point sees null.
    target.rl_content = null;
    target.ll_tab_content_parent = null;
    target.tvEmptyBtn = null;
    target.rlEmpty = null;
    target.iv_teacher_face = null;
    target.tv_main_title = null;
    target.tv_teacher_name = null;
    target.tv_class_count_title = null;
    target.ll_class_gift_btn = null;
    target.tv_rank_info = null;
    target.tv_class_count = null;
    target.tv_class_count_end = null;
    target.class_info_point = null;
    target.tv_attention_num = null;
    target.tv_attention_num_end = null;
    target.coll_top = null;
    target.app_bar = null;
    target.tab = null;
    target.vp = null;
    target.ll_price_info = null;
    target.fl_bottom_btn = null;
  }
}
