/*
 * Inflates or binds the private_come layout, pairing its RelativeLayout root with a HeadView and a
 * TextView found by id. bind looks them up in order, head then message, and on the first miss
 * jumps to a NullPointerException naming that id. Only when both are found is the root cast to
 * RelativeLayout and the binding built.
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

public final class PrivateComeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadView idPrivateHead;

  @NonNull
  public final TextView idPrivateMsg;

  private PrivateComeBinding(@NonNull RelativeLayout rootView, @NonNull HeadView idPrivateHead,
      @NonNull TextView idPrivateMsg) {
    this.rootView = rootView;
    this.idPrivateHead = idPrivateHead;
    this.idPrivateMsg = idPrivateMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateComeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent; addView then
    // attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.private_come, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateComeBinding bind(@NonNull View rootView) {
    // If id_private_head is missing, the block exits with id set to it and id_private_msg is never
    // searched, so the error names only the first miss.
    int id;
    missingId: {
      id = R.id.id_private_head;
      HeadView idPrivateHead = ViewBindings.findChildViewById(rootView, id);
      if (idPrivateHead == null) {
        break missingId;
      }

      id = R.id.id_private_msg;
      TextView idPrivateMsg = ViewBindings.findChildViewById(rootView, id);
      if (idPrivateMsg == null) {
        break missingId;
      }

      return new PrivateComeBinding((RelativeLayout) rootView, idPrivateHead, idPrivateMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
