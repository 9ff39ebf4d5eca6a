/*
 * Looks up the unsubscribed fragment's views in an inflated layout and stores them in its fields,
 * then clears those fields when the binding is released. The constructor runs once per inflated
 * view tree, and unbind() may then be called only once. The parent binding handles the views it
 * declares, and both directions chain to it so base and subclass fields are bound and cleared
 * together.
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
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassTitleListModeWidget;

public class OcUnSubFragment_ViewBinding extends SubBaseFragment_ViewBinding {
  /**
   * Kept only so unbind() can reach the fragment; the first unbind() sets it to null, which is how
   * a second call is detected.
   */
  private OcUnSubFragment target;

  @UiThread
  public OcUnSubFragment_ViewBinding(OcUnSubFragment target, View source) {
    // Runs first so the base class fields are bound before these subclass fields, mirroring
    // unbind(), which clears the subclass fields before calling the parent.
    super(target, source);

    this.target = target;

    // Each lookup finds the view by resource id under source and casts it to the given class. The
    // quoted text only labels the field in the exception thrown when the id is absent or the view
    // has another type, so a layout missing any of these ids fails here and not later with a null
    // field.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.ll_tab_area = Utils.findRequiredViewAsType(source, R.id.ll_tab_area, "field 'll_tab_area'", LinearLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", RollCtrlViewPager.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.rl_video_icon = Utils.findRequiredViewAsType(source, R.id.rl_video_icon, "field 'rl_video_icon'", RelativeLayout.class);
    target.tv_main_title = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tv_main_title'", ClassTitleListModeWidget.class);
    target.iv_teacher_face = Utils.findRequiredViewAsType(source, R.id.iv_teacher_face, "field 'iv_teacher_face'", ImageView.class);
    target.tv_update_un_finish = Utils.findRequiredViewAsType(source, R.id.tv_update_un_finish, "field 'tv_update_un_finish'", TextView.class);
    target.tv_teacher_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_teacher_subtitle, "field 'tv_teacher_subtitle'", TextView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.tv_class_count = Utils.findRequiredViewAsType(source, R.id.tv_class_count, "field 'tv_class_count'", TextView.class);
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
    // Copied to a local so the field can be cleared first while the fragment's fields below are
    // still reachable.
    OcUnSubFragment target = this.target;
    // A second call finds the field already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to these views; code that reads them
    // after unbind() will see null.
    target.rl_content = null;
    target.ll_tab_area = null;
    target.tab = null;
    target.vp = null;
    target.app_bar = null;
    target.rl_video_icon = null;
    target.tv_main_title = null;
    target.iv_teacher_face = null;
    target.tv_update_un_finish = null;
    target.tv_teacher_subtitle = null;
    target.tv_teacher_name = null;
    target.tv_class_count = null;
    target.tv_count_pub = null;
    target.tv_attention_num = null;
    target.coll_top = null;
    target.ll_bottom_btn = null;
    target.ll_ad_area = null;
    target.tv_left_desc = null;
    target.tv_right_desc = null;
    target.tv_column_single_bom_btn = null;

    // The parent clears its own fields last, after every subclass field is released.
    super.unbind();
  }
}
