/*
 * Binds SlodOutFragment's ll_content field to the layout's ll_content view and clears it on
 * unbind; the first unbind nulls the stored target, so a second call throws IllegalStateException.
 */
package org.melvotro.geekTime.project.columnIntro;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class SlodOutFragment_ViewBinding implements Unbinder {
  private SlodOutFragment target;

  @UiThread
  public SlodOutFragment_ViewBinding(SlodOutFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks ll_content or that view is not a LinearLayout.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlodOutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
  }
}
