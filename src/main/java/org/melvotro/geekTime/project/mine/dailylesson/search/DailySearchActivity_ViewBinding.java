/*
 * Binds each @BindView field of DailySearchActivity to its view and clears the fields again. The
 * one-argument constructor looks under the activity window's decor view. The two-argument
 * constructor finds each id under source with Utils.findRequiredViewAsType, which fails with the
 * given field description when a view is missing or has another type. unbind nulls every bound
 * field and the stored target, so a second call throws IllegalStateException. Some of the
 * activity's late presenter callbacks check these fields for null and return early.
 */
package org.melvotro.geekTime.project.mine.dailylesson.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public class DailySearchActivity_ViewBinding implements Unbinder {
    private DailySearchActivity target;

    @UiThread
    public DailySearchActivity_ViewBinding(DailySearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DailySearchActivity_ViewBinding(DailySearchActivity target, View source) {
        this.target = target;

        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.ll_search_history = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'll_search_history'", LinearLayout.class);
        target.iv_search_history_all_delete = Utils.findRequiredViewAsType(source, R.id.iv_search_history_all_delete, "field 'iv_search_history_all_delete'", ImageView.class);
        target.rv_history_search = Utils.findRequiredViewAsType(source, R.id.rv_history_search, "field 'rv_history_search'", RecyclerView.class);
        target.srl_index = Utils.findRequiredViewAsType(source, R.id.srl_index, "field 'srl_index'", SmartRefreshLayout.class);
        target.rv_search_index = Utils.findRequiredViewAsType(source, R.id.rv_search_index, "field 'rv_search_index'", RecyclerView.class);
        // iv_clear is bound from R.id.iv_delete_cha, matching the activity's annotation rather
        // than the field name.
        target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_delete_cha, "field 'iv_clear'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailySearchActivity target = this.target;
        // target is nulled first, so unbind works only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_content = null;
        target.rl_top = null;
        target.edt_search = null;
        target.tv_cancel = null;
        target.ll_search_history = null;
        target.iv_search_history_all_delete = null;
        target.rv_history_search = null;
        target.srl_index = null;
        target.rv_search_index = null;
        target.iv_clear = null;
    }
}
