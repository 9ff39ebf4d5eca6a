/*
 * Binds the complaint screen's web view into the activity field webview and clears it in unbind.
 * Unbind may run only once per binding.
 */
package org.melvotro.geekTime.project.tribe.channel;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import butterknife.BindView;
import com.bytedance.applog.tracker.Tracker;
import com.core.util.ModuleStartActivityUtil;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  @UiThread
  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;
    View view;
    // The view with id webview must be a NestedScrollDebView or a subclass of it. Any other class
    // under that id fails here, with the field named in the error message.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", NestedScrollDebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintActivity target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.webview = null;
  }
}
