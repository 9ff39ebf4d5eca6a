/*
 * Binds the activity's five annotated view fields by looking up each id in a source view, checking
 * it has the expected type and assigning it; unbind clears those fields again and may run only
 * once per binding.
 */
package org.melvotro.geekTime.project.mine.dailylesson.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.view.HeadView;

public class DailyVipActivity_ViewBinding implements Unbinder {

    private DailyVipActivity target;

    @UiThread
    public DailyVipActivity_ViewBinding(DailyVipActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DailyVipActivity_ViewBinding(DailyVipActivity target, View source) {
        this.target = target;

        target.rv_vip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rv_vip'", RecyclerView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", HeadView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
        target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyVipActivity target = this.target;
        // A second unbind finds the target already nulled and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_vip = null;
        target.iv_head = null;
        target.tv_user_name = null;
        target.iv_vip = null;
        target.tv_vip_time = null;
    }
}
