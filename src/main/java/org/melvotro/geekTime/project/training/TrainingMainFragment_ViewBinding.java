/*
 * Binds the training main fragment's nine views from source into its fields, and unbind clears the
 * same nine. Every lookup is required, so a layout that lacks any of these ids, or holds a
 * different view class there, makes the constructor throw before the later lookups run.
 */
package org.melvotro.geekTime.project.training;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.FreeTabLayout;

public class TrainingMainFragment_ViewBinding implements Unbinder {
  private TrainingMainFragment target;

  @UiThread
  public TrainingMainFragment_ViewBinding(TrainingMainFragment target, View source) {
    this.target = target;

    target.ivColumn = Utils.findRequiredViewAsType(source, R.id.ivColumn, "field 'ivColumn'", ImageView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    // Typed only as ViewGroup, so any container class in the layout satisfies this lookup.
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", ViewGroup.class);
    // The layout id iv_search fills the field ivSearch; field and id names also differ for
    // rl_column and rlColumn below.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", AppCompatImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", FreeTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.ivBitmapBgHolder = Utils.findRequiredViewAsType(source, R.id.ivBitmapBgHolder, "field 'ivBitmapBgHolder'", AppCompatImageView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
    target.rlColumn = Utils.findRequiredViewAsType(source, R.id.rl_column, "field 'rlColumn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is cleared, a repeated unbind throws instead of touching the fragment again.
    this.target = null;

    target.ivColumn = null;
    target.viewFlipper = null;
    target.ll_search = null;
    target.ivSearch = null;
    target.tabLayout = null;
    target.vp = null;
    target.ivBitmapBgHolder = null;
    target.llTab = null;
    target.rlColumn = null;
  }
}
