/*
 * Wraps the private_user_item layout, exposing its message, time, user head and user name views as
 * final fields. inflate creates the tree from the layout and hands it to bind. bind can also be
 * called alone on a view inflated elsewhere. It resolves all four children before building the
 * object, so it never returns a partly bound instance.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.view.HeadView;

public final class PrivateUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idPrivateMsg;

  @NonNull
  public final TextView idPrivateTime;

  @NonNull
  public final HeadView idPrivateUserHead;

  @NonNull
  public final TextView idPrivateUserName;

  private PrivateUserItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView idPrivateMsg,
      @NonNull TextView idPrivateTime, @NonNull HeadView idPrivateUserHead,
      @NonNull TextView idPrivateUserName) {
    this.rootView = rootView;
    this.idPrivateMsg = idPrivateMsg;
    this.idPrivateTime = idPrivateTime;
    this.idPrivateUserHead = idPrivateUserHead;
    this.idPrivateUserName = idPrivateUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to be applied against, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.private_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateUserItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first miss. If msg and time are found but
    // id_private_user_head is not, id holds R.id.id_private_user_head, the name lookup is skipped,
    // and the exception reports the head view's resource name.
    missingId: {
      id = R.id.id_private_msg;
      TextView idPrivateMsg = ViewBindings.findChildViewById(rootView, id);
      if (idPrivateMsg == null) {
        break missingId;
      }

      id = R.id.id_private_time;
      TextView idPrivateTime = ViewBindings.findChildViewById(rootView, id);
      if (idPrivateTime == null) {
        break missingId;
      }

      id = R.id.id_private_user_head;
      HeadView idPrivateUserHead = ViewBindings.findChildViewById(rootView, id);
      if (idPrivateUserHead == null) {
        break missingId;
      }

      id = R.id.id_private_user_name;
      TextView idPrivateUserName = ViewBindings.findChildViewById(rootView, id);
      if (idPrivateUserName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so any other root type in the layout throws
      // ClassCastException here.
      return new PrivateUserItemBinding((RelativeLayout) rootView, idPrivateMsg, idPrivateTime,
          idPrivateUserHead, idPrivateUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
