/*
 * Looks up the views of an OcHasSubDetailActivity's layout by id, stores them in the activity's
 * fields, and clears those fields again on unbind. The one-argument constructor searches from the
 * window's decor view, so the activity's content view must already be set when it runs. The
 * two-argument form searches whatever root it is given. Every lookup is required: a missing id, or
 * a view of another class, throws at bind time, and the quoted field name appears in that error.
 * The layout and this binding therefore have to change together.
 */
package org.melvotro.geekTime.project.opencourse.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassTitleListModeWidget;

public class OcHasSubDetailActivity_ViewBinding implements Unbinder {
  /**
   * This holds the bound activity only between construction and unbind; null afterwards marks the
   * binding as cleared.
   */
  private OcHasSubDetailActivity target;

  @UiThread
  public OcHasSubDetailActivity_ViewBinding(OcHasSubDetailActivity target) {
    // The decor view is the root of the whole window, so any id inside the activity's content view
    // can be reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OcHasSubDetailActivity_ViewBinding(OcHasSubDetailActivity target, View source) {
    this.target = target;

    // Each call throws if the id is not found under source or the view is not an instance of the
    // given class; the quoted string only labels that error.
    target.tvEmptyBtn = Utils.findRequiredViewAsType(source, R.id.tv_empty_btn, "field 'tvEmptyBtn'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.iv_teacher_face = Utils.findRequiredViewAsType(source, R.id.iv_teacher_face, "field 'iv_teacher_face'", ImageView.class);
    target.tv_update_un_finish = Utils.findRequiredViewAsType(source, R.id.tv_update_un_finish, "field 'tv_update_un_finish'", TextView.class);
    target.rl_video_icon = Utils.findRequiredViewAsType(source, R.id.rl_video_icon, "field 'rl_video_icon'", RelativeLayout.class);
    // The view with this id must be a ClassTitleListModeWidget or a subclass, not a plain
    // TextView, or the type check throws.
    target.tv_main_title = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tv_main_title'", ClassTitleListModeWidget.class);
    target.tv_teacher_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_teacher_subtitle, "field 'tv_teacher_subtitle'", TextView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.tv_class_count = Utils.findRequiredViewAsType(source, R.id.tv_class_count, "field 'tv_class_count'", TextView.class);
    target.tv_count_pub = Utils.findRequiredViewAsType(source, R.id.tv_count_pub, "field 'tv_count_pub'", TextView.class);
    target.tv_attention_num = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tv_attention_num'", TextView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", RollCtrlViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OcHasSubDetailActivity target = this.target;
    // A second unbind call fails here instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before clearing the fields.
    this.target = null;

    // After this point the activity's view fields are null, so any code that runs later must not
    // use them without a check.
    target.tvEmptyBtn = null;
    target.rlEmpty = null;
    target.iv_teacher_face = null;
    target.tv_update_un_finish = null;
    target.rl_video_icon = null;
    target.tv_main_title = null;
    target.tv_teacher_subtitle = null;
    target.tv_teacher_name = null;
    target.tv_class_count = null;
    target.tv_count_pub = null;
    target.tv_attention_num = null;
    target.app_bar = null;
    target.tab = null;
    target.vp = null;
  }
}
