/*
 * Finds the pager under id vp_down and stores it in the activity's vp_down field; unbind clears
 * that field again.
 */
package org.melvotro.geekTime.fuction.down;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;

public class DownLoadActivity_ViewBinding implements Unbinder {
    private DownLoadActivity target;

    @UiThread
    public DownLoadActivity_ViewBinding(DownLoadActivity target) {
        // With no explicit root view, the search covers the whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DownLoadActivity_ViewBinding(DownLoadActivity target, View source) {
        this.target = target;

        target.vp_down = Utils.findRequiredViewAsType(source, R.id.vp_down, "field 'vp_down'", RollCtrlViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DownLoadActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vp_down = null;
    }
}
