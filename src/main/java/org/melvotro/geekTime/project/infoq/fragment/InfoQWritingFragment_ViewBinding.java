/*
 * Finds the writing fragment's web view by the dWebView id and its loading image by the ivLoading
 * id inside the given root view, and stores them in the fragment. Either lookup throws if its view
 * is missing or of another class. unbind nulls both fields and throws if called a second time.
 */
package org.melvotro.geekTime.project.infoq.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

import wendu.dsbridge.DWebView;

public class InfoQWritingFragment_ViewBinding implements Unbinder {
  private InfoQWritingFragment target;

  @UiThread
  public InfoQWritingFragment_ViewBinding(InfoQWritingFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.dWebView, "field 'webView'", DWebView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.ivLoading, "field 'ivLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoQWritingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivLoading = null;
  }
}
