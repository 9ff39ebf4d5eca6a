/*
 * Binds the info fragment's four views and later clears them. The constructor looks each one up by
 * ID in the given root view, requiring it to exist and match its type. unbind nulls the same
 * fields and may run only once.
 */
package org.melvotro.geekTime.project.mine.dailylesson.collection;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.view.HeadView;

public class DailyCollectionInfoFragment_ViewBinding implements Unbinder {
  private DailyCollectionInfoFragment target;

  @UiThread
  public DailyCollectionInfoFragment_ViewBinding(DailyCollectionInfoFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view is not of the
    // expected class. The quoted field name identifies the field in that error.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", HeadView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyCollectionInfoFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the fragment, so later use of them before a new
    // binding fails with NullPointerException.
    target.iv_head = null;
    target.tv_name = null;
    target.tv_des = null;
    target.webView = null;
  }
}
