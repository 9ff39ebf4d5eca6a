/*
 * Wires the chat fragment's views. The constructor looks up fourteen views in the source view by
 * resource id and stores each one, cast to its type, in a ChatFragment field, and unbind later
 * sets those fields to null. The two calls must pair one to one, because unbind refuses to run a
 * second time.
 */
package org.melvotro.geekTime.fuction.live.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class ChatFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private ChatFragment target;

  /**
   * Must run on the UI thread. Each lookup fails with an exception that names the quoted field if
   * its view is absent or is not of the given class, so the layout must hold all fourteen ids.
   */
  @UiThread
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    // Field and id names differ here (rvChat comes from chat_container, and rvQuick below comes
    // from rvQucik), so renaming either side means changing this line too.
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.chat_container, "field 'rvChat'", RecyclerView.class);
    target.rvAssistant = Utils.findRequiredViewAsType(source, R.id.rvAssistant, "field 'rvAssistant'", RecyclerView.class);
    target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.id_push_chat_layout, "field 'mChatLayout'", RelativeLayout.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.id_push_chat_input, "field 'mInput'", EditText.class);
    target.id_push_chat_send = Utils.findRequiredViewAsType(source, R.id.id_push_chat_send, "field 'id_push_chat_send'", ImageButton.class);
    target.rl_not_living = Utils.findRequiredViewAsType(source, R.id.rl_not_living, "field 'rl_not_living'", RelativeLayout.class);
    target.tv_not_living = Utils.findRequiredViewAsType(source, R.id.tv_not_living, "field 'tv_not_living'", TextView.class);
    target.rl_tip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rl_tip'", RelativeLayout.class);
    target.tv_chat_login = Utils.findRequiredViewAsType(source, R.id.tv_chat_login, "field 'tv_chat_login'", TextView.class);
    target.tv_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_unread'", TextView.class);
    target.rvQuick = Utils.findRequiredViewAsType(source, R.id.rvQucik, "field 'rvQuick'", RecyclerView.class);
    target.flEnterContainer = Utils.findRequiredViewAsType(source, R.id.flEnterContainer, "field 'flEnterContainer'", FrameLayout.class);
    target.ivAssistant = Utils.findRequiredViewAsType(source, R.id.ivAssistant, "field 'ivAssistant'", ImageView.class);
    target.llAssistantContainer = Utils.findRequiredViewAsType(source, R.id.llAssistantContainer, "field 'llAssistantContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail at the check above instead of repeating
    // the work.
    this.target = null;

    // Dropping the view references lets the views be released while the fragment object lives on.
    target.rvChat = null;
    target.rvAssistant = null;
    target.mChatLayout = null;
    target.mInput = null;
    target.id_push_chat_send = null;
    target.rl_not_living = null;
    target.tv_not_living = null;
    target.rl_tip = null;
    target.tv_chat_login = null;
    target.tv_unread = null;
    target.rvQuick = null;
    target.flEnterContainer = null;
    target.ivAssistant = null;
    target.llAssistantContainer = null;
  }
}
