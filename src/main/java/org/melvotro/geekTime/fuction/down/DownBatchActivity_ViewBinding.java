/*
 * Binds the six views of DownBatchActivity by id, from the window's decor view or a given root,
 * and sets them back to null on unbind. Each lookup uses findRequiredViewAsType, which fails when
 * the id is missing or the view has another type.
 */
package org.melvotro.geekTime.fuction.down;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class DownBatchActivity_ViewBinding implements Unbinder {
  private DownBatchActivity target;

  @UiThread
  public DownBatchActivity_ViewBinding(DownBatchActivity target) {
    // Uses the decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownBatchActivity_ViewBinding(DownBatchActivity target, View source) {
    this.target = target;

    target.tv_select_all = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tv_select_all'", TextView.class);
    target.rl_look_cache = Utils.findRequiredViewAsType(source, R.id.rl_look_cache, "field 'rl_look_cache'", RelativeLayout.class);
    target.tv_look_cache = Utils.findRequiredViewAsType(source, R.id.tv_look_cache, "field 'tv_look_cache'", TextView.class);
    target.tv_selected_count = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'tv_selected_count'", TextView.class);
    target.rl_sdcard_info = Utils.findRequiredViewAsType(source, R.id.rl_sdcard_info, "field 'rl_sdcard_info'", RelativeLayout.class);
    target.tv_sdcard_info = Utils.findRequiredViewAsType(source, R.id.tv_sdcard_info, "field 'tv_sdcard_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownBatchActivity target = this.target;
    // Target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_select_all = null;
    target.rl_look_cache = null;
    target.tv_look_cache = null;
    target.tv_selected_count = null;
    target.rl_sdcard_info = null;
    target.tv_sdcard_info = null;
  }
}
