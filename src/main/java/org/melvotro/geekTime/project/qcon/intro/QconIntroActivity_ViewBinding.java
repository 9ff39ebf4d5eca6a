/*
 * Connects the activity's annotated view fields to views found by id under a root view, and clears
 * them again. Each lookup fails with an exception naming the field when a view is missing or of
 * the wrong type. The title-bar fields that carry no annotation are neither set nor cleared here.
 */
package org.melvotro.geekTime.project.qcon.intro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.melvotro.geekTime.R;

public class QconIntroActivity_ViewBinding implements Unbinder {
  private QconIntroActivity target;

  /**
   * Uses the window's decor view as the root, so every bound view must be inside the activity's
   * window.
   */
  @UiThread
  public QconIntroActivity_ViewBinding(QconIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QconIntroActivity_ViewBinding(QconIntroActivity target, View source) {
    this.target = target;

    // Each field takes the view with the matching id, cast to the declared type. Lookups run in
    // declaration order, so the first missing id stops the rest.
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.rl_cover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rl_cover'", RelativeLayout.class);
    target.coll_top = Utils.findRequiredViewAsType(source, R.id.coll_top, "field 'coll_top'", CollapsingToolbarLayout.class);
    target.iv_cover_bg = Utils.findRequiredViewAsType(source, R.id.iv_cover_bg, "field 'iv_cover_bg'", ImageView.class);
    target.ll_qcon_info = Utils.findRequiredViewAsType(source, R.id.ll_qcon_info, "field 'll_qcon_info'", LinearLayout.class);
    target.tv_qcon_title = Utils.findRequiredViewAsType(source, R.id.tv_qcon_title, "field 'tv_qcon_title'", TextView.class);
    target.iv_author_avatar = Utils.findRequiredViewAsType(source, R.id.iv_author_avatar, "field 'iv_author_avatar'", ImageView.class);
    target.tv_author_name = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tv_author_name'", TextView.class);
    target.tv_author_intro = Utils.findRequiredViewAsType(source, R.id.tv_author_intro, "field 'tv_author_intro'", TextView.class);
    target.ll_get_detail = Utils.findRequiredViewAsType(source, R.id.ll_get_detail, "field 'll_get_detail'", LinearLayout.class);
    target.ll_qcon_content = Utils.findRequiredViewAsType(source, R.id.ll_qcon_content, "field 'll_qcon_content'", LinearLayout.class);
    target.tv_class_count = Utils.findRequiredViewAsType(source, R.id.tv_class_count, "field 'tv_class_count'", TextView.class);
    target.ll_vip_bottom = Utils.findRequiredViewAsType(source, R.id.ll_vip_bottom, "field 'll_vip_bottom'", LinearLayout.class);
    target.tv_group_time = Utils.findRequiredViewAsType(source, R.id.tv_group_time, "field 'tv_group_time'", TextView.class);
    target.tv_group_enjoy = Utils.findRequiredViewAsType(source, R.id.tv_group_enjoy, "field 'tv_group_enjoy'", TextView.class);
    target.cover_area = Utils.findRequiredViewAsType(source, R.id.cover_area, "field 'cover_area'", LinearLayout.class);
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    target.iv_error = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'iv_error'", ImageView.class);
    target.tv_loading_content = Utils.findRequiredViewAsType(source, R.id.tv_loading_content, "field 'tv_loading_content'", TextView.class);
    target.tv_try = Utils.findRequiredViewAsType(source, R.id.tv_try, "field 'tv_try'", TextView.class);
    target.llBuyBottom = Utils.findRequiredViewAsType(source, R.id.llBuyBottom, "field 'llBuyBottom'", LinearLayout.class);
    target.llVipFirst6 = Utils.findRequiredViewAsType(source, R.id.llVipFirst6, "field 'llVipFirst6'", LinearLayout.class);
    target.tvFirstVipPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvFirstVipPriceTitle, "field 'tvFirstVipPriceTitle'", TextView.class);
    target.tvFirstVipPrice = Utils.findRequiredViewAsType(source, R.id.tvFirstVipPrice, "field 'tvFirstVipPrice'", TextView.class);
    target.tvByQConPVip = Utils.findRequiredViewAsType(source, R.id.tvByQConPVip, "field 'tvByQConPVip'", TextView.class);
  }

  /**
   * Can run once only: a second call finds target null and throws. The reference is dropped before
   * the fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    QconIntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops holding views after unbinding. Code reading
    // these fields afterwards gets null.
    target.app_bar = null;
    target.rl_cover = null;
    target.coll_top = null;
    target.iv_cover_bg = null;
    target.ll_qcon_info = null;
    target.tv_qcon_title = null;
    target.iv_author_avatar = null;
    target.tv_author_name = null;
    target.tv_author_intro = null;
    target.ll_get_detail = null;
    target.ll_qcon_content = null;
    target.tv_class_count = null;
    target.ll_vip_bottom = null;
    target.tv_group_time = null;
    target.tv_group_enjoy = null;
    target.cover_area = null;
    target.pb_loading = null;
    target.iv_error = null;
    target.tv_loading_content = null;
    target.tv_try = null;
    target.llBuyBottom = null;
    target.llVipFirst6 = null;
    target.tvFirstVipPriceTitle = null;
    target.tvFirstVipPrice = null;
    target.tvByQConPVip = null;
  }
}
