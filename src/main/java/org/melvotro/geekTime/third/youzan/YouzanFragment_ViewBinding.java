/*
 * Binds the fragment's header views and browser from the inflated view by id;
 * Utils.findRequiredViewAsType fails when a view is missing or has another type. unbind clears
 * them and may run only once, because a second call finds the target already null and throws.
 */
package org.melvotro.geekTime.third.youzan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youzan.androidsdk.basic.YouzanBrowser;

import org.melvotro.geekTime.R;

public class YouzanFragment_ViewBinding implements Unbinder {
  private YouzanFragment target;

  @UiThread
  public YouzanFragment_ViewBinding(YouzanFragment target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rlBack, "field 'rlBack'", RelativeLayout.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rlClose, "field 'rlClose'", RelativeLayout.class);
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rlShare, "field 'rlShare'", RelativeLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.youzanBrowser = Utils.findRequiredViewAsType(source, R.id.youzan_browser, "field 'youzanBrowser'", YouzanBrowser.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouzanFragment target = this.target;
    // The target is cleared first so a repeated unbind is detected, then each bound field is reset
    // to drop its view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlClose = null;
    target.rlShare = null;
    target.ivShare = null;
    target.tvTitle = null;
    target.youzanBrowser = null;
  }
}
