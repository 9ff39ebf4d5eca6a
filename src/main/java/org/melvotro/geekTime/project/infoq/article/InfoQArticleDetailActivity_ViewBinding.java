/*
 * Looks up each required view of the article detail screen inside a root view and stores it in the
 * matching field of the activity. unbind clears those fields again. The one-argument constructor
 * uses the activity's window decor view as that root, so it only finds views after the content
 * view is set. unbind works once, and a second call throws.
 */
package org.melvotro.geekTime.project.infoq.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;

public class InfoQArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private InfoQArticleDetailActivity target;

  @UiThread
  public InfoQArticleDetailActivity_ViewBinding(InfoQArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoQArticleDetailActivity_ViewBinding(InfoQArticleDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from the root
    // or the view is not of the given class, so a layout change fails here rather than later.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", NestedScrollDebView.class);
    target.tvSay = Utils.findRequiredViewAsType(source, R.id.tv_say, "field 'tvSay'", TextView.class);
    target.rlDiscus = Utils.findRequiredViewAsType(source, R.id.rlDiscus, "field 'rlDiscus'", RelativeLayout.class);
    target.tvDiscus = Utils.findRequiredViewAsType(source, R.id.tvDiscus, "field 'tvDiscus'", TextView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tvZan, "field 'tvZan'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tvCollect, "field 'tvCollect'", TextView.class);
    target.tvBottomShare = Utils.findRequiredViewAsType(source, R.id.tvBottomShare, "field 'tvBottomShare'", TextView.class);
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.llBottomBar, "field 'llBottomBar'", LinearLayout.class);
    // vLine is taken as a plain View, so no type is checked for it.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.ivLoading, "field 'ivLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoQArticleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second call fails at the null check above.
    this.target = null;

    target.rlRoot = null;
    target.webView = null;
    target.tvSay = null;
    target.rlDiscus = null;
    target.tvDiscus = null;
    target.tvZan = null;
    target.tvCollect = null;
    target.tvBottomShare = null;
    target.llBottomBar = null;
    target.vLine = null;
    target.ivLoading = null;
  }
}
