/*
 * Binds IntroFragment's web view field to the wv_intro view of the given layout and clears it
 * again on unbind. The constructor needs the inflated layout as source; unbind drops its target
 * reference, so it works once.
 */
package org.melvotro.geekTime.fuction.live.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import androidx.lifecycle.ViewModelProvider;
import butterknife.BindView;
import com.bytedance.applog.tracker.Tracker;
import com.core.util.StrOperationUtil;
import dagger.hilt.android.AndroidEntryPoint;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.WebViewHelper;
import org.melvotro.geekTime.framework.widget.scroll.ObservableWebView;
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.project.live.vm.LiveReplayDetailViewModel;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class IntroFragment_ViewBinding implements Unbinder {
  private IntroFragment target;

  @UiThread
  public IntroFragment_ViewBinding(final IntroFragment target, View source) {
    this.target = target;
    View view;
    // Throws, naming the field in its message, when the layout has no such view or the view is of
    // another type.
    target.wv_intro = Utils.findRequiredViewAsType(source, R.id.wv_intro, "field 'wv_intro'", ObservableWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroFragment target = this.target;
    // A second unbind fails here because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its field so the binding no longer holds the fragment.
    this.target = null;
    target.wv_intro = null;
  }
}
