/*
 * Binds the hot feed fragment's web view, lists, channel area, check-all label and loading image
 * from a given root view, and clears them on unbind. The only constructor takes that root view
 * from the caller, since a fragment has no window of its own to search. unbind works once, and a
 * second call throws IllegalStateException.
 */
package org.melvotro.geekTime.project.infoq.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

import wendu.dsbridge.DWebView;

public class InfoQHotFeedFragment_ViewBinding implements Unbinder {
  private InfoQHotFeedFragment target;

  @UiThread
  public InfoQHotFeedFragment_ViewBinding(InfoQHotFeedFragment target, View source) {
    this.target = target;

    // The field is named webView, but the id looked up is dWebView. A missing id or a class
    // mismatch throws here, naming the field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.dWebView, "field 'webView'", DWebView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ivExtend = Utils.findRequiredViewAsType(source, R.id.ivExtend, "field 'ivExtend'", ImageView.class);
    target.llMainTopic = Utils.findRequiredViewAsType(source, R.id.llMainTopic, "field 'llMainTopic'", LinearLayout.class);
    target.rlChannel = Utils.findRequiredViewAsType(source, R.id.rlChannel, "field 'rlChannel'", RelativeLayout.class);
    target.rvChannel = Utils.findRequiredViewAsType(source, R.id.rvChannel, "field 'rvChannel'", RecyclerView.class);
    // tvCheckAll is taken from the tv_name id, so renaming that id in the layout breaks this
    // lookup.
    target.tvCheckAll = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvCheckAll'", TextView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.ivLoading, "field 'ivLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoQHotFeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the null check.
    this.target = null;

    target.webView = null;
    target.rv = null;
    target.ivExtend = null;
    target.llMainTopic = null;
    target.rlChannel = null;
    target.rvChannel = null;
    target.tvCheckAll = null;
    target.ivLoading = null;
  }
}
