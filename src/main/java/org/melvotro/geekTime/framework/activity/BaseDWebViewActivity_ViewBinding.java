/*
 * Finds the view with id webView under a source view and puts it in the activity's webView field,
 * then clears that field on unbind. The one-argument constructor uses the window's decor view as
 * the source, so the layout must be set first.
 */
package org.melvotro.geekTime.framework.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

import wendu.dsbridge.DWebView;

public class BaseDWebViewActivity_ViewBinding implements Unbinder {
  private BaseDWebViewActivity target;

  @UiThread
  public BaseDWebViewActivity_ViewBinding(BaseDWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseDWebViewActivity_ViewBinding(BaseDWebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", DWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDWebViewActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
