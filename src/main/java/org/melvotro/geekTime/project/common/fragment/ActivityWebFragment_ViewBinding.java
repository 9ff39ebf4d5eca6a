/*
 * Pulls an ActivityWebFragment's refresh layout, DWebView and parent FrameLayout out of a given
 * root view into the fragment's fields, and sets them back to null on unbind. The constructor must
 * run before unbind, and each binder can be unbound once.
 */
package org.melvotro.geekTime.project.common.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

import wendu.dsbridge.DWebView;

public class ActivityWebFragment_ViewBinding implements Unbinder {
  private ActivityWebFragment target;

  @UiThread
  public ActivityWebFragment_ViewBinding(ActivityWebFragment target, View source) {
    this.target = target;

    // The root must already hold all three ids, because the lookups run here at once and throw on
    // a missing or wrongly typed view.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", DWebView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout_parent, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityWebFragment target = this.target;
    // Nulling target next makes every later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.webView = null;
    target.frameLayout = null;
  }
}
