/*
 * Wires the views of NewsListActivity's layout into the activity's fields, and clears them again.
 * One constructor looks the views up under the window's decor view, and the other looks them up
 * under any root it is given. Each lookup throws at once if the id is absent or the view has the
 * wrong type. unbind may run only once; after it, every bound field is null.
 */
package org.melvotro.geekTime.project.found.newslist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.melvotro.geekTime.R;

public class NewsListActivity_ViewBinding implements Unbinder {
    /**
     * Held only between binding and unbind; null marks the binding as already cleared, and unbind
     * relies on that.
     */
    private NewsListActivity target;

    @UiThread
    public NewsListActivity_ViewBinding(NewsListActivity target) {
        // The decor view spans the whole window, so every id in the activity's content view lies
        // below it. This needs the content view to be set before the binding is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsListActivity_ViewBinding(NewsListActivity target, View source) {
        this.target = target;

        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        // v_cover is kept as a plain View, so unlike the other fields it gets no type check.
        target.v_cover = Utils.findRequiredView(source, R.id.v_cover, "field 'v_cover'");
        target.rl_des = Utils.findRequiredViewAsType(source, R.id.rl_des, "field 'rl_des'", RelativeLayout.class);
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.rl_tab_top = Utils.findRequiredViewAsType(source, R.id.rl_tab_top, "field 'rl_tab_top'", RelativeLayout.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.iv_down_batch = Utils.findRequiredViewAsType(source, R.id.iv_down_batch, "field 'iv_down_batch'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsListActivity target = this.target;
        // Reading and nulling target before the fields are touched makes a second unbind throw
        // rather than repeat the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the activity from keeping references to views of a layout that
        // is being torn down.
        target.collapsingToolbarLayout = null;
        target.app_bar = null;
        target.v_cover = null;
        target.rl_des = null;
        target.iv_cover = null;
        target.rl_tab_top = null;
        target.tv_count = null;
        target.iv_down_batch = null;
        target.tv_title = null;
        target.tv_sub_title = null;
    }
}
