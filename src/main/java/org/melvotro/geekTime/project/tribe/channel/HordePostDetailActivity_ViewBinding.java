/*
 * Binds the four view fields of `HordePostDetailActivity` by id and clears them again. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * searches any given root and fails if a view is missing or has another type. `unbind` nulls every
 * field and its own target, so a second call throws.
 */
package org.melvotro.geekTime.project.tribe.channel;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;

public class HordePostDetailActivity_ViewBinding implements Unbinder {
    private HordePostDetailActivity target;

    @UiThread
    public HordePostDetailActivity_ViewBinding(HordePostDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HordePostDetailActivity_ViewBinding(HordePostDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name when the id is absent or the view cannot
        // be cast.
        target.d_web_view = Utils.findRequiredViewAsType(source, R.id.d_web_view, "field 'd_web_view'", NestedScrollDebView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.no_net_layout = Utils.findRequiredViewAsType(source, R.id.no_net_layout, "field 'no_net_layout'", RelativeLayout.class);
        target.tv_try = Utils.findRequiredViewAsType(source, R.id.tv_try, "field 'tv_try'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HordePostDetailActivity target = this.target;
        // A cleared target marks the binding as already released, so repeated unbinds fail loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.d_web_view = null;
        target.srl = null;
        target.no_net_layout = null;
        target.tv_try = null;
    }
}
