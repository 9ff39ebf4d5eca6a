/*
 * Gives typed access to the live_chat_item_old layout and its tvOld text view. Either inflate
 * method creates the tree and calls bind. bind is the single route to the private constructor: it
 * resolves tvOld under the root or throws a NullPointerException naming the ID it could not find.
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

public final class LiveChatItemOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvOld;

  private LiveChatItemOldBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvOld) {
    this.rootView = rootView;
    this.tvOld = tvOld;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but without attaching. The addView below is
    // the only step that attaches, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.live_chat_item_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatItemOldBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      TextView tvOld = ViewBindings.findChildViewById(rootView, R.id.tvOld);
      if (tvOld == null) {
        id = R.id.tvOld;
        break missingId;
      }

      // The cast to RelativeLayout happens after the lookup, so a root of another type throws
      // ClassCastException here.
      return new LiveChatItemOldBinding((RelativeLayout) rootView, tvOld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
