/*
 * Wraps an inflated LinearLayout and keeps direct references to three views inside it (a
 * RelativeLayout, a RecyclerView and a SmartRefreshLayout), each found once by ID. Both inflate
 * overloads build the view tree and then pass its root to bind. bind can also be called on a view
 * that was inflated some other way. bind stops at the first view it cannot find and throws, so any
 * instance it returns has every field set.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

/**
 * 文件描述 : 消息中心布局
 */
public final class LayoutMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlMessageCenterRemind;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private LayoutMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlMessageCenterRemind, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rlMessageCenterRemind = rlMessageCenterRemind;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a container and is
    // not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while attaching is decided in the next
    // step. If attachToParent is true and parent is null, the call to addView fails.
    View root = inflater.inflate(R.layout.layout_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageCenterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the missing view. For
    // example, if rv is absent, the message ends with a resource name of the form package:id/rv.
    int id;
    missingId: {
      id = R.id.rl_message_center_remind;
      RelativeLayout rlMessageCenterRemind = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageCenterRemind == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new LayoutMessageCenterBinding((LinearLayout) rootView, rlMessageCenterRemind, rv,
          srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
