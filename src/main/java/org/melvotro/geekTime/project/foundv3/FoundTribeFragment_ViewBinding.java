/*
 * Fills FoundTribeFragment's tab strip, ViewPager and channel selector from a root view, and sets
 * them back to null on unbind. All three lookups run in the constructor, and a second unbind
 * throws.
 */
package org.melvotro.geekTime.project.foundv3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import org.melvotro.geekTimeKtx.framework.widget.tablayout.FreeTabLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

/**
 * Binds FoundTribeFragment's views. Each required lookup throws if the view is missing or has the wrong type.
 */
public class FoundTribeFragment_ViewBinding implements Unbinder {
  private FoundTribeFragment target;

  @UiThread
  public FoundTribeFragment_ViewBinding(FoundTribeFragment target, View source) {
    this.target = target;

    // The id tab_sl and the field tabSl differ; the id is what is looked up, and the quoted name
    // only labels the error.
    target.tabSl = Utils.findRequiredViewAsType(source, R.id.tab_sl, "field 'tabSl'", FreeTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // The layout must declare this view as a ConstraintLayout or a subclass of it, or the lookup
    // throws.
    target.clChannelSelecter = Utils.findRequiredViewAsType(source, R.id.clChannelSelecter, "field 'clChannelSelecter'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundTribeFragment target = this.target;
    // Reached on any unbind after the first, since that first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabSl = null;
    target.vp = null;
    target.clChannelSelecter = null;
  }
}
