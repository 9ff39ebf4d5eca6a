/*
 * Points rl_message_center_remind in the activity at the view with that id. When no source view is
 * given, it searches the window's decor view. unbind clears the field and also drops the target
 * reference, so a second unbind throws IllegalStateException.
 */
package org.melvotro.geekTime.project.mine.message;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    target.rl_message_center_remind = Utils.findRequiredViewAsType(source, R.id.rl_message_center_remind, "field 'rl_message_center_remind'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_message_center_remind = null;
  }
}
