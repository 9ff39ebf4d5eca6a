/*
 * Inflates or binds the private_list layout. It holds the RelativeLayout root and eleven public
 * views: three ImageViews, a TextView, a RecyclerView, a Button, a plain View and four
 * RelativeLayouts, one of which, idPopupWindowOutsideView, is the root itself. Both inflate
 * overloads feed bind, which looks up the other ten by id in a fixed order. It throws a
 * NullPointerException naming the first id not found, so any returned binding has every field
 * non-null.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class PrivateListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idListBack;

  @NonNull
  public final ImageView idListClose;

  @NonNull
  public final TextView idListTitle;

  @NonNull
  public final RecyclerView idListUser;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Not found by id: bind assigns the root view here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View idPrivateLine;

  @NonNull
  public final RelativeLayout idPrivateListChatLayout;

  @NonNull
  public final Button idPrivateListChatSend;

  @NonNull
  public final ImageView idPrivateListEmoji;

  @NonNull
  public final RelativeLayout idPrivateTitle;

  private PrivateListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idListBack,
      @NonNull ImageView idListClose, @NonNull TextView idListTitle,
      @NonNull RecyclerView idListUser, @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull View idPrivateLine,
      @NonNull RelativeLayout idPrivateListChatLayout, @NonNull Button idPrivateListChatSend,
      @NonNull ImageView idPrivateListEmoji, @NonNull RelativeLayout idPrivateTitle) {
    this.rootView = rootView;
    this.idListBack = idListBack;
    this.idListClose = idListClose;
    this.idListTitle = idListTitle;
    this.idListUser = idListUser;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.idPrivateLine = idPrivateLine;
    this.idPrivateListChatLayout = idPrivateListChatLayout;
    this.idPrivateListChatSend = idPrivateListChatSend;
    this.idPrivateListEmoji = idPrivateListEmoji;
    this.idPrivateTitle = idPrivateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the RelativeLayout root, which bind casts;
    // attaching is manual, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.private_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateListBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and a break leaves it at the failing id, skipping the
    // constructor and reaching the throw. For example, if id_list_user is absent, back, close and
    // title are found first and the message names id_list_user.
    int id;
    missingId: {
      id = R.id.id_list_back;
      ImageView idListBack = ViewBindings.findChildViewById(rootView, id);
      if (idListBack == null) {
        break missingId;
      }

      id = R.id.id_list_close;
      ImageView idListClose = ViewBindings.findChildViewById(rootView, id);
      if (idListClose == null) {
        break missingId;
      }

      id = R.id.id_list_title;
      TextView idListTitle = ViewBindings.findChildViewById(rootView, id);
      if (idListTitle == null) {
        break missingId;
      }

      id = R.id.id_list_user;
      RecyclerView idListUser = ViewBindings.findChildViewById(rootView, id);
      if (idListUser == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // Unlike the fields around it, this one is the root itself. The cast comes after five
      // lookups, so a missing earlier view is reported before a wrong root type can raise
      // ClassCastException.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.id_private_line;
      View idPrivateLine = ViewBindings.findChildViewById(rootView, id);
      if (idPrivateLine == null) {
        break missingId;
      }

      id = R.id.id_private_list_chat_layout;
      RelativeLayout idPrivateListChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (idPrivateListChatLayout == null) {
        break missingId;
      }

      id = R.id.id_private_list_chat_send;
      Button idPrivateListChatSend = ViewBindings.findChildViewById(rootView, id);
      if (idPrivateListChatSend == null) {
        break missingId;
      }

      id = R.id.id_private_list_emoji;
      ImageView idPrivateListEmoji = ViewBindings.findChildViewById(rootView, id);
      if (idPrivateListEmoji == null) {
        break missingId;
      }

      id = R.id.id_private_title;
      RelativeLayout idPrivateTitle = ViewBindings.findChildViewById(rootView, id);
      if (idPrivateTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, the same object as idPopupWindowOutsideView.
      return new PrivateListBinding((RelativeLayout) rootView, idListBack, idListClose, idListTitle,
          idListUser, idPopupWindowAnimView, idPopupWindowOutsideView, idPrivateLine,
          idPrivateListChatLayout, idPrivateListChatSend, idPrivateListEmoji, idPrivateTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
