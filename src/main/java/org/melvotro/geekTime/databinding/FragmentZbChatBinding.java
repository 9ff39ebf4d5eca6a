/*
 * Binds the fragment_zb_chat layout, the largest here. inflate turns the layout into a view tree
 * rooted at a RelativeLayout and passes it to bind, which looks up sixteen views by id and stores
 * them in final fields: three recycler views, an input field with its send button, several
 * containers, text views and a plain view. Lookups are strictly ordered and all-or-nothing, so the
 * constructor runs only after every id resolves; otherwise bind throws naming the first missing
 * one.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class FragmentZbChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chatContainer;

  @NonNull
  public final FrameLayout flEnterContainer;

  @NonNull
  public final LinearLayout idPrivateChatMsgMask;

  @NonNull
  public final EditText idPushChatInput;

  @NonNull
  public final RelativeLayout idPushChatLayout;

  @NonNull
  public final ImageButton idPushChatSend;

  @NonNull
  public final ImageView ivAssistant;

  @NonNull
  public final LinearLayout llAssistantContainer;

  @NonNull
  public final RelativeLayout rlNotLiving;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final RecyclerView rvAssistant;

  @NonNull
  public final RecyclerView rvQucik;

  @NonNull
  public final TextView tvChatLogin;

  @NonNull
  public final TextView tvNotLiving;

  @NonNull
  public final TextView tvUnread;

  /**
   * Typed as plain View, so bind accepts any view class under the vLine id.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so a binding only comes from bind, after every argument has been checked against
   * null.
   */
  private FragmentZbChatBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chatContainer, @NonNull FrameLayout flEnterContainer,
      @NonNull LinearLayout idPrivateChatMsgMask, @NonNull EditText idPushChatInput,
      @NonNull RelativeLayout idPushChatLayout, @NonNull ImageButton idPushChatSend,
      @NonNull ImageView ivAssistant, @NonNull LinearLayout llAssistantContainer,
      @NonNull RelativeLayout rlNotLiving, @NonNull RelativeLayout rlTip,
      @NonNull RecyclerView rvAssistant, @NonNull RecyclerView rvQucik,
      @NonNull TextView tvChatLogin, @NonNull TextView tvNotLiving, @NonNull TextView tvUnread,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.flEnterContainer = flEnterContainer;
    this.idPrivateChatMsgMask = idPrivateChatMsgMask;
    this.idPushChatInput = idPushChatInput;
    this.idPushChatLayout = idPushChatLayout;
    this.idPushChatSend = idPushChatSend;
    this.ivAssistant = ivAssistant;
    this.llAssistantContainer = llAssistantContainer;
    this.rlNotLiving = rlNotLiving;
    this.rlTip = rlTip;
    this.rvAssistant = rvAssistant;
    this.rvQucik = rvQucik;
    this.tvChatLogin = tvChatLogin;
    this.tvNotLiving = tvNotLiving;
    this.tvUnread = tvUnread;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZbChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZbChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here on purpose, since addView below does the attaching; with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_zb_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZbChatBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break it still identifies the missing view.
    // For example, with rl_tip absent, the block ends right after that lookup; rvAssistant and
    // later ids are never tried, and the message names rl_tip.
    missingId: {
      id = R.id.chat_container;
      // The generic lookup returns the declared type, so if the view under chat_container is not a
      // RecyclerView, the implicit cast at this assignment throws ClassCastException.
      RecyclerView chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.flEnterContainer;
      FrameLayout flEnterContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEnterContainer == null) {
        break missingId;
      }

      id = R.id.id_private_chat_msg_mask;
      LinearLayout idPrivateChatMsgMask = ViewBindings.findChildViewById(rootView, id);
      if (idPrivateChatMsgMask == null) {
        break missingId;
      }

      id = R.id.id_push_chat_input;
      EditText idPushChatInput = ViewBindings.findChildViewById(rootView, id);
      if (idPushChatInput == null) {
        break missingId;
      }

      id = R.id.id_push_chat_layout;
      RelativeLayout idPushChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (idPushChatLayout == null) {
        break missingId;
      }

      id = R.id.id_push_chat_send;
      ImageButton idPushChatSend = ViewBindings.findChildViewById(rootView, id);
      if (idPushChatSend == null) {
        break missingId;
      }

      id = R.id.ivAssistant;
      ImageView ivAssistant = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistant == null) {
        break missingId;
      }

      id = R.id.llAssistantContainer;
      LinearLayout llAssistantContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAssistantContainer == null) {
        break missingId;
      }

      // The same id constant rl_not_living is also bound by FragmentZbQaBinding; each bind only
      // searches the root it is given, so the two lookups do not interfere.
      id = R.id.rl_not_living;
      RelativeLayout rlNotLiving = ViewBindings.findChildViewById(rootView, id);
      if (rlNotLiving == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.rvAssistant;
      RecyclerView rvAssistant = ViewBindings.findChildViewById(rootView, id);
      if (rvAssistant == null) {
        break missingId;
      }

      id = R.id.rvQucik;
      RecyclerView rvQucik = ViewBindings.findChildViewById(rootView, id);
      if (rvQucik == null) {
        break missingId;
      }

      id = R.id.tv_chat_login;
      TextView tvChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvChatLogin == null) {
        break missingId;
      }

      id = R.id.tv_not_living;
      TextView tvNotLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLiving == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new FragmentZbChatBinding((RelativeLayout) rootView, chatContainer, flEnterContainer,
          idPrivateChatMsgMask, idPushChatInput, idPushChatLayout, idPushChatSend, ivAssistant,
          llAssistantContainer, rlNotLiving, rlTip, rvAssistant, rvQucik, tvChatLogin, tvNotLiving,
          tvUnread, vLine);
    }
    // Turns the numeric id into its resource name so the exception text names the view, e.g.
    // tv_unread when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
