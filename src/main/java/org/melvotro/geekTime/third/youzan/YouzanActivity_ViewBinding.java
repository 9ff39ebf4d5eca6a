/*
 * Connects a YouzanActivity to two views from its layout and disconnects them. The constructor
 * fills rl_content and placeholder by required id lookups under source, and unbind nulls both
 * fields along with the held activity; a second unbind throws.
 */
package org.melvotro.geekTime.third.youzan;

import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import butterknife.BindView;
import com.youzan.androidsdk.YouzanSDK;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class YouzanActivity_ViewBinding implements Unbinder {
  private YouzanActivity target;

  @UiThread
  public YouzanActivity_ViewBinding(final YouzanActivity target, View source) {
    this.target = target;
    View view;
    // Each lookup throws if the id is missing or the view has the wrong class.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouzanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rl_content = null;
    target.placeholder = null;
  }
}
