/*
 * Fills the activity's five view fields with views looked up by id in a source view, and sets them
 * to null again on unbind. The one-argument constructor searches the window's decor view, so it
 * must run after the activity's content view is set.
 */
package org.melvotro.geekTime.project.mine.dailylesson.local;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class DailyLocalVideoActivity_ViewBinding implements Unbinder {
    private DailyLocalVideoActivity target;

    @UiThread
    public DailyLocalVideoActivity_ViewBinding(DailyLocalVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DailyLocalVideoActivity_ViewBinding(DailyLocalVideoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type, and the string
        // names the field in that error.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
        target.tv_select_all = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tv_select_all'", TextView.class);
        target.tv_delete_confirm = Utils.findRequiredViewAsType(source, R.id.tv_delete_confirm, "field 'tv_delete_confirm'", TextView.class);
        target.tv_selected_count = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'tv_selected_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyLocalVideoActivity target = this.target;
        // unbind works only once, because a second call finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.ll_delete = null;
        target.tv_select_all = null;
        target.tv_delete_confirm = null;
        target.tv_selected_count = null;
    }
}
