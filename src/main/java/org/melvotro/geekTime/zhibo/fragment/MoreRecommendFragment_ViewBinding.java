/*
 * Binds MoreRecommendFragment's sv_content and ll_content to the views with the same ids in the
 * source tree, and sets both to null on unbind.
 */
package org.melvotro.geekTime.zhibo.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.scroll.ObservableScrollView;

public class MoreRecommendFragment_ViewBinding implements Unbinder {
  private MoreRecommendFragment target;

  @UiThread
  public MoreRecommendFragment_ViewBinding(MoreRecommendFragment target, View source) {
    // The target is kept only so that unbind can clear its fields later.
    this.target = target;

    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", ObservableScrollView.class);
    // Like the line above, this throws if the id is absent or the view is not a LinearLayout, so
    // refresh can count on a non-null ll_content.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreRecommendFragment target = this.target;
    // Unbinding works once; the first call nulls target, so any second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_content = null;
    target.ll_content = null;
  }
}
