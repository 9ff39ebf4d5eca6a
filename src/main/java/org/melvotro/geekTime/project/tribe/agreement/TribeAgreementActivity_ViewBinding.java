/*
 * Binds the agreement screen's content area, no-network layout and retry text into the activity,
 * and clears them in unbind. Both content and no_net_layout must be RelativeLayouts; if the layout
 * uses another container for either id, the constructor throws and names the field.
 */
package org.melvotro.geekTime.project.tribe.agreement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.bytedance.applog.tracker.Tracker;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.NetWorkUtil;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient;
import org.melvotro.geekTime.framework.widget.wv.DWebPrepareHelper;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.fuction.dsbridge.api.TribeDsApi;
import wendu.dsbridge.DWebView;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class TribeAgreementActivity_ViewBinding implements Unbinder {
  private TribeAgreementActivity target;

  @UiThread
  public TribeAgreementActivity_ViewBinding(final TribeAgreementActivity target, View source) {
    this.target = target;
    View view;
    // The lookup runs within source, so source must be the view tree that holds these ids.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.no_net_layout = Utils.findRequiredViewAsType(source, R.id.no_net_layout, "field 'no_net_layout'", RelativeLayout.class);
    // tv_try must be a TextView or a subclass of it, such as a Button.
    target.tv_try = Utils.findRequiredViewAsType(source, R.id.tv_try, "field 'tv_try'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TribeAgreementActivity target = this.target;
    // Guards against a second unbind; after the first one, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.content = null;
    target.no_net_layout = null;
    target.tv_try = null;
  }
}
