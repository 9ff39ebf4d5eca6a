/*
 * Gives typed access to the live_chat_item_publisher layout and its tvPublisher text view. The
 * inflate overloads build the tree and forward it to bind. bind finds tvPublisher under the root
 * and wraps it with the root in a new instance, or throws a NullPointerException with the resource
 * name when the view is absent.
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

public final class LiveChatItemPublisherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPublisher;

  private LiveChatItemPublisherBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPublisher) {
    this.rootView = rootView;
    this.tvPublisher = tvPublisher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatItemPublisherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatItemPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. The root is attached below when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.live_chat_item_publisher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatItemPublisherBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      TextView tvPublisher = ViewBindings.findChildViewById(rootView, R.id.tvPublisher);
      if (tvPublisher == null) {
        id = R.id.tvPublisher;
        break missingId;
      }

      // Reached only when tvPublisher was found. The cast still throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LiveChatItemPublisherBinding((RelativeLayout) rootView, tvPublisher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
