/*
 * Binds ChatFragment's annotated fields to views found in the inflated layout and routes the send
 * button's clicks to sendMsg; unbind reverses both. Every lookup is required, so a missing or
 * wrongly typed view throws during binding.
 */
package org.melvotro.geekTime.fuction.zhibo.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View sendView;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    target.mChatList = Utils.findRequiredViewAsType(source, R.id.chat_container, "field 'mChatList'", RecyclerView.class);
    target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.id_push_chat_layout, "field 'mChatLayout'", RelativeLayout.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.id_push_chat_input, "field 'mInput'", EditText.class);
    // Found as a plain View first because it serves both the field and the sendMsg click handler.
    View view = Utils.findRequiredView(source, R.id.id_push_chat_send, "field 'id_push_chat_send' and method 'sendMsg'");
    target.id_push_chat_send = Utils.castView(view, R.id.id_push_chat_send, "field 'id_push_chat_send'", ImageButton.class);
    sendView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before its reset runs, so
    // rapid repeats do not call sendMsg twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsg();
      }
    });
    target.mPrivateChatMsgMask = Utils.findRequiredViewAsType(source, R.id.id_private_chat_msg_mask, "field 'mPrivateChatMsgMask'", FrameLayout.class);
    target.rl_not_living = Utils.findRequiredViewAsType(source, R.id.rl_not_living, "field 'rl_not_living'", RelativeLayout.class);
    target.tv_not_living = Utils.findRequiredViewAsType(source, R.id.tv_not_living, "field 'tv_not_living'", TextView.class);
    target.rl_tip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rl_tip'", RelativeLayout.class);
    target.tv_chat_login = Utils.findRequiredViewAsType(source, R.id.tv_chat_login, "field 'tv_chat_login'", TextView.class);
    target.tv_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_unread'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because target is nulled here, a second unbind throws IllegalStateException.
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field and the send listener so the fragment no longer holds the destroyed
    // views.
    target.mChatList = null;
    target.mChatLayout = null;
    target.mInput = null;
    target.id_push_chat_send = null;
    target.mPrivateChatMsgMask = null;
    target.rl_not_living = null;
    target.tv_not_living = null;
    target.rl_tip = null;
    target.tv_chat_login = null;
    target.tv_unread = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
