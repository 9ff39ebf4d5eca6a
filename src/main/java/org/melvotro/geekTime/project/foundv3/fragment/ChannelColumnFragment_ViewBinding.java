/*
 * Connects ChannelColumnFragment's rv field to the RecyclerView in the given view when the binding
 * is built, and clears it on unbind. The binding is built once for each created view and unbound
 * before that view is dropped.
 */
package org.melvotro.geekTime.project.foundv3.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

/**
 * Binds ChannelColumnFragment's views. Each required lookup throws if the view is missing or has the wrong type.
 */
public class ChannelColumnFragment_ViewBinding implements Unbinder {
  private ChannelColumnFragment target;

  @UiThread
  public ChannelColumnFragment_ViewBinding(ChannelColumnFragment target, View source) {
    this.target = target;

    // Throws if R.id.rv is absent or is not a RecyclerView; the quoted text names the field in
    // that message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelColumnFragment target = this.target;
    // A second unbind throws, because the target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
