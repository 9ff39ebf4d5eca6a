/*
 * Butter Knife view binding for PushSetActivity: the constructor finds the six views by id in the
 * given root, the window's decor view by default, and stores them in the activity's fields; unbind
 * clears them again.
 */
package org.melvotro.geekTime.project.mine.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.other.UISwitchButton;

public class PushSetActivity_ViewBinding implements Unbinder {
  private PushSetActivity target;

  @UiThread
  public PushSetActivity_ViewBinding(PushSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushSetActivity_ViewBinding(PushSetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.ub_total = Utils.findRequiredViewAsType(source, R.id.ub_total, "field 'ub_total'", UISwitchButton.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_total_describe = Utils.findRequiredViewAsType(source, R.id.tv_total_describe, "field 'tv_total_describe'", TextView.class);
    target.ub_content = Utils.findRequiredViewAsType(source, R.id.ub_content, "field 'ub_content'", UISwitchButton.class);
    target.ub_subscribe = Utils.findRequiredViewAsType(source, R.id.ub_subscribe, "field 'ub_subscribe'", UISwitchButton.class);
    target.ub_study_helper = Utils.findRequiredViewAsType(source, R.id.ub_study_helper, "field 'ub_study_helper'", UISwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushSetActivity target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ub_total = null;
    target.tv_total = null;
    target.tv_total_describe = null;
    target.ub_content = null;
    target.ub_subscribe = null;
    target.ub_study_helper = null;
  }
}
