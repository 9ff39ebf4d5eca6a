/*
 * Gives typed access to the live_chat_item_assistant layout: an image, a text view and the root
 * container. The inflate methods create the tree and delegate to bind. bind finds ivImg, then
 * tvAssistant, and throws a NullPointerException naming the first ID it cannot find. Otherwise it
 * builds the only instance through the private constructor.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LiveChatItemAssistantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Not looked up: bind stores the root view here, so this public field and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvAssistant;

  private LiveChatItemAssistantBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImg, @NonNull RelativeLayout root, @NonNull TextView tvAssistant) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.root = root;
    this.tvAssistant = tvAssistant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatItemAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatItemAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. The root is attached afterwards just
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.live_chat_item_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatItemAssistantBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // ivImg is checked before tvAssistant, so if both are absent the message names ivImg.
      ImageView ivImg = ViewBindings.findChildViewById(rootView, R.id.ivImg);
      if (ivImg == null) {
        id = R.id.ivImg;
        break missingId;
      }

      // Reuses the root rather than searching for a child, so this view needs no null check. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      TextView tvAssistant = ViewBindings.findChildViewById(rootView, R.id.tvAssistant);
      if (tvAssistant == null) {
        id = R.id.tvAssistant;
        break missingId;
      }

      // Root appears twice: as the private rootView and as the public root, both the same
      // reference.
      return new LiveChatItemAssistantBinding((RelativeLayout) rootView, ivImg, root,
          tvAssistant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
