/*
 * Binds RankingActivity's Butter Knife fields to views found under a root view, and clears them on
 * unbind. Each lookup is required, so a missing view or a wrong type fails at bind time with a
 * message naming the field.
 */
package org.melvotro.geekTime.project.foundv3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.AverageTabLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.foundv3.ui.RankingParentLayout;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target, View source) {
    this.target = target;

    target.rk_parent = Utils.findRequiredViewAsType(source, R.id.rk_parent, "field 'rk_parent'", RankingParentLayout.class);
    target.header_cover = Utils.findRequiredView(source, R.id.header_cover, "field 'header_cover'");
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", AverageTabLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingActivity target = this.target;
    // A second unbind throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rk_parent = null;
    target.header_cover = null;
    target.tab = null;
    target.ll_content = null;
    target.vp = null;
  }
}
