/*
 * Connects IntroFragment's wv_intro field to the ObservableWebView with the same id in the given
 * view tree, and clears that field again on unbind.
 */
package org.melvotro.geekTime.zhibo.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.scroll.ObservableWebView;

public class IntroFragment_ViewBinding implements Unbinder {
  private IntroFragment target;

  @UiThread
  public IntroFragment_ViewBinding(IntroFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, so binding fails at once instead of leaving a null field.
    target.wv_intro = Utils.findRequiredViewAsType(source, R.id.wv_intro, "field 'wv_intro'", ObservableWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroFragment target = this.target;
    // Unbinding is allowed only once; because target is nulled on the first call, a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_intro = null;
  }
}
