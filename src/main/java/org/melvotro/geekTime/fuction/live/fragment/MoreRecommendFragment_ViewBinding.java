/*
 * Assigns the fragment's two view fields by id; findRequiredViewAsType fails if a view is missing
 * or has another type. unbind nulls both fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package org.melvotro.geekTime.fuction.live.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class MoreRecommendFragment_ViewBinding implements Unbinder {
  private MoreRecommendFragment target;

  @UiThread
  public MoreRecommendFragment_ViewBinding(MoreRecommendFragment target, View source) {
    this.target = target;

    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", NestedScrollView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above catches any later unbind call.
    this.target = null;

    target.sv_content = null;
    target.ll_content = null;
  }
}
