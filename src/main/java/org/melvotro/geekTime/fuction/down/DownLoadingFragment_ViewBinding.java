/*
 * Binds the views of the download-in-progress fragment's layout into its fields by id, and clears
 * them again on unbind. The constructor fills the fields from the root view, and unbind nulls them
 * and drops the fragment reference.
 */
package org.melvotro.geekTime.fuction.down;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class DownLoadingFragment_ViewBinding implements Unbinder {
  private DownLoadingFragment target;

  @UiThread
  public DownLoadingFragment_ViewBinding(DownLoadingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view id is missing from the layout or has another type;
    // the quoted string names the field in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_down_all = Utils.findRequiredViewAsType(source, R.id.tv_down_all, "field 'tv_down_all'", TextView.class);
    target.tv_down_clear = Utils.findRequiredViewAsType(source, R.id.tv_down_clear, "field 'tv_down_clear'", TextView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.tv_select_all = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tv_select_all'", TextView.class);
    target.tv_delete_confirm = Utils.findRequiredViewAsType(source, R.id.tv_delete_confirm, "field 'tv_delete_confirm'", TextView.class);
    target.rl_sdcard_info = Utils.findRequiredViewAsType(source, R.id.rl_sdcard_info, "field 'rl_sdcard_info'", RelativeLayout.class);
    target.tv_sdcard_info = Utils.findRequiredViewAsType(source, R.id.tv_sdcard_info, "field 'tv_sdcard_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoadingFragment target = this.target;
    // Unbinding is one-shot: a second call finds target null and throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding views of a layout that has been torn
    // down.
    target.rv = null;
    target.tv_down_all = null;
    target.tv_down_clear = null;
    target.ll_delete = null;
    target.tv_select_all = null;
    target.tv_delete_confirm = null;
    target.rl_sdcard_info = null;
    target.tv_sdcard_info = null;
  }
}
