/*
 * Wires the category list, channel list and root layout of ChannelListActivity into its fields,
 * failing at construction if any id is missing or has another type. unbind nulls them again and
 * may be called only once, since it clears the target first and throws on a repeat call.
 */
package org.melvotro.geekTime.project.tribe.channel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class ChannelListActivity_ViewBinding implements Unbinder {
  private ChannelListActivity target;

  @UiThread
  public ChannelListActivity_ViewBinding(ChannelListActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelListActivity_ViewBinding(ChannelListActivity target, View source) {
    this.target = target;

    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.rvChannelList = Utils.findRequiredViewAsType(source, R.id.rvChannelList, "field 'rvChannelList'", RecyclerView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelListActivity target = this.target;
    // A second unbind finds the target already cleared and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategory = null;
    target.rvChannelList = null;
    target.rlRoot = null;
  }
}
