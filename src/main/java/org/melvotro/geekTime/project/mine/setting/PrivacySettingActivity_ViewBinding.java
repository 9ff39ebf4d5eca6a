/*
 * Binds the ubRecommend switch of PrivacySettingActivity and clears it again. The one-argument
 * constructor searches the window's decor view. unbind nulls the field and the stored target, so a
 * second call throws IllegalStateException.
 */
package org.melvotro.geekTime.project.mine.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.other.UISwitchButton;

public class PrivacySettingActivity_ViewBinding implements Unbinder {
  private PrivacySettingActivity target;

  @UiThread
  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target, View source) {
    this.target = target;

    // The lookup throws if the layout has no ubRecommend view or if that view is not a
    // UISwitchButton.
    target.ubRecommend = Utils.findRequiredViewAsType(source, R.id.ubRecommend, "field 'ubRecommend'", UISwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ubRecommend = null;
  }
}
