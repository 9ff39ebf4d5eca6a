/*
 * Assigns the seven bound view fields of AbsTribeFragment from an inflated layout, and clears them
 * again on unbind. The constructor looks up each id in source, and the library lookup fails when a
 * required view is missing or has the wrong type. unbind nulls every field and the target, so a
 * second unbind throws.
 */
package org.melvotro.geekTime.project.tribe.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public class AbsTribeFragment_ViewBinding implements Unbinder {
  private AbsTribeFragment target;

  @UiThread
  public AbsTribeFragment_ViewBinding(AbsTribeFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.ivInvite = Utils.findRequiredViewAsType(source, R.id.ivInvite, "field 'ivInvite'", ImageView.class);
    target.ivPublish = Utils.findRequiredViewAsType(source, R.id.ivPublish, "field 'ivPublish'", ImageView.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.llButtons, "field 'llButtons'", LinearLayout.class);
    target.no_net_layout = Utils.findRequiredViewAsType(source, R.id.no_net_layout, "field 'no_net_layout'", RelativeLayout.class);
    target.tv_try = Utils.findRequiredViewAsType(source, R.id.tv_try, "field 'tv_try'", TextView.class);
    // contentCover is used as a plain View, so no type check or cast is needed.
    target.contentCover = Utils.findRequiredView(source, R.id.contentCover, "field 'contentCover'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsTribeFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.ivInvite = null;
    target.ivPublish = null;
    target.llButtons = null;
    target.no_net_layout = null;
    target.tv_try = null;
    target.contentCover = null;
  }
}
