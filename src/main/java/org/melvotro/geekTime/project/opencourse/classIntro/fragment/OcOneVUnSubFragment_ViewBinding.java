/*
 * Connects the views of a fragment's layout to fields of an OcOneVUnSubFragment and later
 * disconnects them. The constructor lets the base binding fill the inherited fields first, then
 * looks up each id in the source view and stores the result in the target's field. unbind must be
 * called at most once: it nulls every field set here, then hands over to the base binding so the
 * inherited fields are cleared as well.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment_ViewBinding;

public class OcOneVUnSubFragment_ViewBinding extends SubBaseFragment_ViewBinding {
  /**
   * Fragment whose fields this binding fills; a null value marks that unbind has already run.
   */
  private OcOneVUnSubFragment target;

  @UiThread
  public OcOneVUnSubFragment_ViewBinding(OcOneVUnSubFragment target, View source) {
    // The base binding runs first, so the inherited fields are filled before the fields below.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the given
    // class. The quoted field name appears in that error message.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.ll_tab_area = Utils.findRequiredViewAsType(source, R.id.ll_tab_area, "field 'll_tab_area'", LinearLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", RollCtrlViewPager.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.tv_main_title = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tv_main_title'", TextView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.iv_video_icon = Utils.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'iv_video_icon'", ImageView.class);
    target.tv_teacher_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_teacher_subtitle, "field 'tv_teacher_subtitle'", TextView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    // The divider is bound as a plain View, so no type check is made for it.
    target.class_length_divider = Utils.findRequiredView(source, R.id.class_length_divider, "field 'class_length_divider'");
    target.tv_count_pub = Utils.findRequiredViewAsType(source, R.id.tv_count_pub, "field 'tv_count_pub'", TextView.class);
    target.tv_attention_num = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tv_attention_num'", TextView.class);
    target.coll_top = Utils.findRequiredViewAsType(source, R.id.coll_top, "field 'coll_top'", CollapsingToolbarLayout.class);
    target.ll_bottom_btn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'll_bottom_btn'", LinearLayout.class);
    target.ll_ad_area = Utils.findRequiredViewAsType(source, R.id.ll_ad_area, "field 'll_ad_area'", LinearLayout.class);
    target.tv_left_desc = Utils.findRequiredViewAsType(source, R.id.tv_left_desc, "field 'tv_left_desc'", TextView.class);
    target.tv_right_desc = Utils.findRequiredViewAsType(source, R.id.tv_right_desc, "field 'tv_right_desc'", TextView.class);
    target.tv_column_single_bom_btn = Utils.findRequiredViewAsType(source, R.id.tv_column_single_bom_btn, "field 'tv_column_single_bom_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    OcOneVUnSubFragment target = this.target;
    // A second unbind call fails here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding is marked as
    // unbound from this point on.
    this.target = null;

    target.rl_content = null;
    target.ll_tab_area = null;
    target.tab = null;
    target.vp = null;
    target.app_bar = null;
    target.tv_main_title = null;
    target.iv_cover = null;
    target.iv_video_icon = null;
    target.tv_teacher_subtitle = null;
    target.tv_teacher_name = null;
    target.class_length_divider = null;
    target.tv_count_pub = null;
    target.tv_attention_num = null;
    target.coll_top = null;
    target.ll_bottom_btn = null;
    target.ll_ad_area = null;
    target.tv_left_desc = null;
    target.tv_right_desc = null;
    target.tv_column_single_bom_btn = null;

    // The base binding is cleared last, mirroring the constructor, where it ran first.
    super.unbind();
  }
}
