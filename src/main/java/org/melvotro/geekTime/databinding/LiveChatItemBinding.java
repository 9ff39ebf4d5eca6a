/*
 * Gives typed access to the live_chat_item layout, whose only named view is the pc_chat_single_msg
 * text view under a RelativeLayout root. The inflate overloads build the tree and pass it to bind.
 * bind either returns an instance holding that text view or throws a NullPointerException naming
 * the ID when the view is absent.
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

public final class LiveChatItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pcChatSingleMsg;

  private LiveChatItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView pcChatSingleMsg) {
    this.rootView = rootView;
    this.pcChatSingleMsg = pcChatSingleMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while inflating; the root is added to it only below,
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.live_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      TextView pcChatSingleMsg = ViewBindings.findChildViewById(rootView, R.id.pc_chat_single_msg);
      if (pcChatSingleMsg == null) {
        id = R.id.pc_chat_single_msg;
        break missingId;
      }

      // The root is cast only after the child is found, so a wrong root type surfaces as
      // ClassCastException only when pc_chat_single_msg exists.
      return new LiveChatItemBinding((RelativeLayout) rootView, pcChatSingleMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
