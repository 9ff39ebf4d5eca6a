/*
 * Copies the found page's tab strip, pager, search, message and sign-in areas, flipper, background
 * holder, tab row and animation view from a given root into FoundMainFragment's fields in one
 * constructor pass, and clears all thirteen on unbind. The lookups run in order, so if one throws,
 * the fields bound before it are already set. Each field set in the constructor has a matching
 * null in unbind; adding one means adding the other.
 */
package org.melvotro.geekTime.project.foundv3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import org.melvotro.geekTimeKtx.framework.widget.tablayout.FreeTabLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

/**
 * Binds FoundMainFragment's views. Each required lookup throws if the view is missing or has the wrong type.
 */
public class FoundMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null value is what rejects a second
   * unbind.
   */
  private FoundMainFragment target;

  @UiThread
  public FoundMainFragment_ViewBinding(FoundMainFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", FreeTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // rl_search, rl_msg and rl_sign are checked only as ViewGroup, so the layout may use any
    // container type for them.
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", ViewGroup.class);
    // The id iv_search and the field ivSearch are spelled differently; the id is what is looked
    // up, and the quoted name only labels the error.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", AppCompatImageView.class);
    target.iv_msg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'iv_msg'", ImageView.class);
    target.iv_sign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.rl_msg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rl_msg'", ViewGroup.class);
    target.rl_sign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rl_sign'", ViewGroup.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.ivBitmapBgHolder = Utils.findRequiredViewAsType(source, R.id.ivBitmapBgHolder, "field 'ivBitmapBgHolder'", AppCompatImageView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
    // FoundFirstGif must be the view's class in the layout, or the type check throws.
    target.foundFirstGif = Utils.findRequiredViewAsType(source, R.id.foundFirstGif, "field 'foundFirstGif'", FoundFirstGif.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundMainFragment target = this.target;
    // Unbind must follow construction and run at most once; the local copy lets the fields be
    // cleared after the stored reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
    target.rl_search = null;
    target.ivSearch = null;
    target.iv_msg = null;
    target.iv_sign = null;
    target.tv_sign = null;
    target.rl_msg = null;
    target.rl_sign = null;
    target.viewFlipper = null;
    target.ivBitmapBgHolder = null;
    target.llTab = null;
    target.foundFirstGif = null;
  }
}
