/*
 * Binds seven views of the message-code page, including the MsgCodeWidget, to MsgCodeActivity's
 * fields and clears them on unbind; the one-argument constructor reads from the window's decor
 * view, so the content view must already be set.
 */
package org.melvotro.geekTime.project.start.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.start.login.msgCodeWidget.MsgCodeWidget;

public class MsgCodeActivity_ViewBinding implements Unbinder {
  private MsgCodeActivity target;

  @UiThread
  public MsgCodeActivity_ViewBinding(MsgCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgCodeActivity_ViewBinding(MsgCodeActivity target, View source) {
    this.target = target;

    // The field name ll_rooot matches the layout id exactly; both must change together.
    target.ll_rooot = Utils.findRequiredViewAsType(source, R.id.ll_rooot, "field 'll_rooot'", LinearLayout.class);
    target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
    // The code entry is looked up as MsgCodeWidget, so the layout element with this id must be
    // that widget type or the binding throws.
    target.msg_code = Utils.findRequiredViewAsType(source, R.id.msg_code, "field 'msg_code'", MsgCodeWidget.class);
    target.tv_resend = Utils.findRequiredViewAsType(source, R.id.tv_resend, "field 'tv_resend'", TextView.class);
    target.tv_help = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", TextView.class);
    target.tv_get_msg_code_login = Utils.findRequiredViewAsType(source, R.id.tv_get_msg_code_login, "field 'tv_get_msg_code_login'", TextView.class);
    target.tv_ticket_desc = Utils.findRequiredViewAsType(source, R.id.tv_ticket_desc, "field 'tv_ticket_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCodeActivity target = this.target;
    // Calling unbind twice throws here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_rooot = null;
    target.tv_explain = null;
    target.msg_code = null;
    target.tv_resend = null;
    target.tv_help = null;
    target.tv_get_msg_code_login = null;
    target.tv_ticket_desc = null;
  }
}
