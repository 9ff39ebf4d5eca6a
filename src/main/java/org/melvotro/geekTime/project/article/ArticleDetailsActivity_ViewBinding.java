/*
 * ButterKnife view binding for ArticleDetailsActivity. The constructor finds each view by resource
 * id under a root view and assigns it to the matching activity field. unbind sets all those fields
 * back to null and can run only once. Binding has to happen after the layout is inflated, because
 * any required view that cannot be found makes binding fail.
 */
package org.melvotro.geekTime.project.article;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

import wendu.dsbridge.DWebView;

public class ArticleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind; after that, null marks the bindings as cleared.
   */
  private ArticleDetailsActivity target;

  @UiThread
  public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not of the given class;
    // the quoted field text is used in that error message.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", DWebView.class);
    target.tvMidTitle = Utils.findRequiredViewAsType(source, R.id.tvMidTitle, "field 'tvMidTitle'", TextView.class);
    target.tvMidSubTitle = Utils.findRequiredViewAsType(source, R.id.tvMidSubTitle, "field 'tvMidSubTitle'", TextView.class);
    target.tvRightNowBtn = Utils.findRequiredViewAsType(source, R.id.tvRightNowBtn, "field 'tvRightNowBtn'", TextView.class);
    target.llBuyBtns = Utils.findRequiredViewAsType(source, R.id.llBuyBtns, "field 'llBuyBtns'", LinearLayout.class);
    target.tvSubscribeBtn = Utils.findRequiredViewAsType(source, R.id.tvSubscribeBtn, "field 'tvSubscribeBtn'", TextView.class);
    target.tvNewCusBtn = Utils.findRequiredViewAsType(source, R.id.tvNewCusBtn, "field 'tvNewCusBtn'", TextView.class);
    target.rlDiscus = Utils.findRequiredViewAsType(source, R.id.rlDiscus, "field 'rlDiscus'", RelativeLayout.class);
    target.tv_say = Utils.findRequiredViewAsType(source, R.id.tv_say, "field 'tv_say'", TextView.class);
    target.llCatalogueBtn = Utils.findRequiredViewAsType(source, R.id.llCatalogueBtn, "field 'llCatalogueBtn'", LinearLayoutCompat.class);
    target.tvCatalogue = Utils.findRequiredViewAsType(source, R.id.tvCatalogue, "field 'tvCatalogue'", TextView.class);
    target.llDiscusBtn = Utils.findRequiredViewAsType(source, R.id.llDiscusBtn, "field 'llDiscusBtn'", LinearLayoutCompat.class);
    target.tvDiscus = Utils.findRequiredViewAsType(source, R.id.tvDiscus, "field 'tvDiscus'", TextView.class);
    target.llLikeBtn = Utils.findRequiredViewAsType(source, R.id.llLikeBtn, "field 'llLikeBtn'", LinearLayoutCompat.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", AppCompatImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    target.llBottomShareBtn = Utils.findRequiredViewAsType(source, R.id.llBottomShareBtn, "field 'llBottomShareBtn'", LinearLayoutCompat.class);
    target.ivBottomShare = Utils.findRequiredViewAsType(source, R.id.ivBottomShare, "field 'ivBottomShare'", AppCompatImageView.class);
    target.tvBottomShare = Utils.findRequiredViewAsType(source, R.id.tvBottomShare, "field 'tvBottomShare'", TextView.class);
    target.llDiscus = Utils.findRequiredViewAsType(source, R.id.llDiscus, "field 'llDiscus'", LinearLayout.class);
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.llBottomBar, "field 'llBottomBar'", LinearLayout.class);
    target.llFirstPromo = Utils.findRequiredViewAsType(source, R.id.llFirstPromo, "field 'llFirstPromo'", LinearLayout.class);
    // Bound as a plain View, so no type check or cast is made.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.llSubscribe = Utils.findRequiredViewAsType(source, R.id.llSubscribe, "field 'llSubscribe'", LinearLayout.class);
    target.llRightNow = Utils.findRequiredViewAsType(source, R.id.llRightNow, "field 'llRightNow'", LinearLayout.class);
    target.tipsContainer = Utils.findRequiredViewAsType(source, R.id.tipsContainer, "field 'tipsContainer'", FrameLayout.class);
    target.tvNewCus = Utils.findRequiredViewAsType(source, R.id.tvNewCus, "field 'tvNewCus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailsActivity target = this.target;
    // A second call to unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding is marked as used even though the
    // fields are nulled afterwards.
    this.target = null;

    // From here on the activity's view fields are null, and activity code that runs after unbind
    // must not read them.
    target.rlRoot = null;
    target.webView = null;
    target.tvMidTitle = null;
    target.tvMidSubTitle = null;
    target.tvRightNowBtn = null;
    target.llBuyBtns = null;
    target.tvSubscribeBtn = null;
    target.tvNewCusBtn = null;
    target.rlDiscus = null;
    target.tv_say = null;
    target.llCatalogueBtn = null;
    target.tvCatalogue = null;
    target.llDiscusBtn = null;
    target.tvDiscus = null;
    target.llLikeBtn = null;
    target.ivLike = null;
    target.tvLike = null;
    target.llBottomShareBtn = null;
    target.ivBottomShare = null;
    target.tvBottomShare = null;
    target.llDiscus = null;
    target.llBottomBar = null;
    target.llFirstPromo = null;
    target.vLine = null;
    target.llSubscribe = null;
    target.llRightNow = null;
    target.tipsContainer = null;
    target.tvNewCus = null;
  }
}
