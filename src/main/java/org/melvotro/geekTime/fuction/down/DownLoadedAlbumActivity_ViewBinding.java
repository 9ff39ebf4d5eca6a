/*
 * Looks up eleven views of DownLoadedAlbumActivity by id under a root view and assigns them to its
 * fields. unbind drops the activity reference and nulls those same fields.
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

public class DownLoadedAlbumActivity_ViewBinding implements Unbinder {
    private DownLoadedAlbumActivity target;

    @UiThread
    public DownLoadedAlbumActivity_ViewBinding(DownLoadedAlbumActivity target) {
        // With no explicit root view, the search covers the whole window decor view, so every id
        // must be in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DownLoadedAlbumActivity_ViewBinding(DownLoadedAlbumActivity target, View source) {
        this.target = target;

        // Each findRequired call throws when its id is missing, and the AsType form also throws
        // when the view has another type. The quoted field name goes into the message, so a layout
        // change that drops one of these ids fails at bind time.
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        target.ll_operation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'll_operation'", LinearLayout.class);
        // Kept as a plain View, so this field accepts any view type.
        target.v_operation_line = Utils.findRequiredView(source, R.id.v_operation_line, "field 'v_operation_line'");
        target.tv_down_more = Utils.findRequiredViewAsType(source, R.id.tv_down_more, "field 'tv_down_more'", TextView.class);
        target.tv_go_special = Utils.findRequiredViewAsType(source, R.id.tv_go_special, "field 'tv_go_special'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
        target.tv_select_all = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tv_select_all'", TextView.class);
        target.tv_delete_confirm = Utils.findRequiredViewAsType(source, R.id.tv_delete_confirm, "field 'tv_delete_confirm'", TextView.class);
        target.rl_sdcard_info = Utils.findRequiredViewAsType(source, R.id.rl_sdcard_info, "field 'rl_sdcard_info'", RelativeLayout.class);
        target.tv_sdcard_info = Utils.findRequiredViewAsType(source, R.id.tv_sdcard_info, "field 'tv_sdcard_info'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        DownLoadedAlbumActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to the views once the bindings are
        // cleared.
        target.rl_content = null;
        target.ll_operation = null;
        target.v_operation_line = null;
        target.tv_down_more = null;
        target.tv_go_special = null;
        target.rv = null;
        target.ll_delete = null;
        target.tv_select_all = null;
        target.tv_delete_confirm = null;
        target.rl_sdcard_info = null;
        target.tv_sdcard_info = null;
    }
}
