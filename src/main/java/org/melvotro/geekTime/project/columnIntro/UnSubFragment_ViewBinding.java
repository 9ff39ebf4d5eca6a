/*
 * Binds the views of the UnSubFragment layout into the fragment's fields and clears them again
 * when the binding is released. The constructor lets the base binding fill the inherited fields
 * first, then looks up each view by id in the given root. unbind() nulls those fields and then
 * hands off to the base binding, so the two calls form a one-time bind/release pair.
 */
package org.melvotro.geekTime.project.columnIntro;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment_ViewBinding;

public class UnSubFragment_ViewBinding extends SubBaseFragment_ViewBinding {
  /**
   * Kept only so unbind() can reach the fragment; it is set to null on release, which marks the
   * binding as already cleared.
   */
  private UnSubFragment target;

  @UiThread
  public UnSubFragment_ViewBinding(UnSubFragment target, View source) {
    // The base class binds the fields UnSubFragment inherits, before this class binds its own.
    super(target, source);

    this.target = target;

    // Each lookup fails at once if the id is missing from the root or the view is not of the given
    // class; the quoted field name only labels that error.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.ll_tab_content_parent = Utils.findRequiredViewAsType(source, R.id.ll_tab_content_parent, "field 'll_tab_content_parent'", LinearLayout.class);
    target.ll_tab_area = Utils.findRequiredViewAsType(source, R.id.ll_tab_area, "field 'll_tab_area'", LinearLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", RollCtrlViewPager.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.tv_main_title = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tv_main_title'", TextView.class);
    target.iv_teacher_face = Utils.findRequiredViewAsType(source, R.id.iv_teacher_face, "field 'iv_teacher_face'", ImageView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.tv_class_count_title = Utils.findRequiredViewAsType(source, R.id.tv_class_count_title, "field 'tv_class_count_title'", TextView.class);
    target.tv_class_count = Utils.findRequiredViewAsType(source, R.id.tv_class_count, "field 'tv_class_count'", TextView.class);
    target.tv_class_count_end = Utils.findRequiredViewAsType(source, R.id.tv_class_count_end, "field 'tv_class_count_end'", TextView.class);
    // Bound as a plain View, so no type check is made for this one.
    target.class_info_point = Utils.findRequiredView(source, R.id.class_info_point, "field 'class_info_point'");
    target.tv_attention_num = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tv_attention_num'", TextView.class);
    target.tv_attention_num_end = Utils.findRequiredViewAsType(source, R.id.tv_attention_num_end, "field 'tv_attention_num_end'", TextView.class);
    target.ll_class_gift_btn = Utils.findRequiredViewAsType(source, R.id.ll_class_gift_btn, "field 'll_class_gift_btn'", LinearLayout.class);
    target.tv_rank_info = Utils.findRequiredViewAsType(source, R.id.tv_rank_info, "field 'tv_rank_info'", TextView.class);
    target.coll_top = Utils.findRequiredViewAsType(source, R.id.coll_top, "field 'coll_top'", CollapsingToolbarLayout.class);
    target.ll_price_info = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'll_price_info'", LinearLayoutCompat.class);
    target.fl_bottom_btn = Utils.findRequiredViewAsType(source, R.id.fl_bottom_btn, "field 'fl_bottom_btn'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UnSubFragment target = this.target;
    // A second unbind() on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer holds the fragment
    // afterwards.
    this.target = null;

    target.rl_content = null;
    target.ll_tab_content_parent = null;
    target.ll_tab_area = null;
    target.tab = null;
    target.vp = null;
    target.app_bar = null;
    target.tv_main_title = null;
    target.iv_teacher_face = null;
    target.tv_teacher_name = null;
    target.tv_class_count_title = null;
    target.tv_class_count = null;
    target.tv_class_count_end = null;
    target.class_info_point = null;
    target.tv_attention_num = null;
    target.tv_attention_num_end = null;
    target.ll_class_gift_btn = null;
    target.tv_rank_info = null;
    target.coll_top = null;
    target.ll_price_info = null;
    target.fl_bottom_btn = null;

    // The base release runs last, after this subclass's own fields are nulled, which is the
    // reverse of the bind order.
    super.unbind();
  }
}
