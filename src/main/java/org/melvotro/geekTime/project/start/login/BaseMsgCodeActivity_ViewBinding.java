/*
 * Assigns each BaseMsgCodeActivity view field marked @BindView by finding its id under a root view
 * and casting the result to the field's type. The one-argument constructor uses the window's decor
 * view as that root, so the content view must already be set. unbind nulls every field and the
 * target, so it can run only once, and a second call throws IllegalStateException.
 */
package org.melvotro.geekTime.project.start.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.start.login.msgCodeWidget.MsgCodeWidget;
import org.melvotro.geekTime.project.start.login.tabWidget.TabBubbleWidget;

public class BaseMsgCodeActivity_ViewBinding implements Unbinder {
  private BaseMsgCodeActivity target;

  @UiThread
  public BaseMsgCodeActivity_ViewBinding(BaseMsgCodeActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMsgCodeActivity_ViewBinding(BaseMsgCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view has another
    // type; the quoted field name goes into that error.
    target.ll_rooot = Utils.findRequiredViewAsType(source, R.id.ll_rooot, "field 'll_rooot'", LinearLayout.class);
    target.tv_ticket_desc = Utils.findRequiredViewAsType(source, R.id.tv_ticket_desc, "field 'tv_ticket_desc'", TextView.class);
    target.msg_code = Utils.findRequiredViewAsType(source, R.id.msg_code, "field 'msg_code'", MsgCodeWidget.class);
    target.tv_resend = Utils.findRequiredViewAsType(source, R.id.tv_resend, "field 'tv_resend'", TextView.class);
    target.tv_help = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", TextView.class);
    target.tv_get_msg_code_login = Utils.findRequiredViewAsType(source, R.id.tv_get_msg_code_login, "field 'tv_get_msg_code_login'", TextView.class);
    target.fr_we_chat = Utils.findRequiredViewAsType(source, R.id.fr_we_chat, "field 'fr_we_chat'", FrameLayout.class);
    target.fr_qq = Utils.findRequiredViewAsType(source, R.id.fr_qq, "field 'fr_qq'", FrameLayout.class);
    target.fr_sina = Utils.findRequiredViewAsType(source, R.id.fr_sina, "field 'fr_sina'", FrameLayout.class);
    target.fr_mi = Utils.findRequiredViewAsType(source, R.id.fr_mi, "field 'fr_mi'", FrameLayout.class);
    target.tab_bubble = Utils.findRequiredViewAsType(source, R.id.tab_bubble, "field 'tab_bubble'", TabBubbleWidget.class);
    target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMsgCodeActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_rooot = null;
    target.tv_ticket_desc = null;
    target.msg_code = null;
    target.tv_resend = null;
    target.tv_help = null;
    target.tv_get_msg_code_login = null;
    target.fr_we_chat = null;
    target.fr_qq = null;
    target.fr_sina = null;
    target.fr_mi = null;
    target.tab_bubble = null;
    target.tv_explain = null;
  }
}
