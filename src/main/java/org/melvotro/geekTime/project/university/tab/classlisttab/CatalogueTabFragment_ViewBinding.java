/*
 * Binds the five @BindView fields of CatalogueTabFragment to the required views in the given root
 * in the constructor and nulls them again in unbind.
 */
package org.melvotro.geekTime.project.university.tab.classlisttab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public class CatalogueTabFragment_ViewBinding implements Unbinder {
    private CatalogueTabFragment target;

    @UiThread
    public CatalogueTabFragment_ViewBinding(CatalogueTabFragment target, View source) {
        this.target = target;

        // Each lookup is required: it fails when the id is missing or the view is not of the
        // expected type.
        target.ref = Utils.findRequiredViewAsType(source, R.id.ref, "field 'ref'", SmartRefreshLayout.class);
        target.class_list_rv = Utils.findRequiredViewAsType(source, R.id.class_list_rv, "field 'class_list_rv'", RecyclerView.class);
        target.tv_index_last_learn = Utils.findRequiredViewAsType(source, R.id.tv_index_last_learn, "field 'tv_index_last_learn'", TextView.class);
        target.ll_nps_grade_content = Utils.findRequiredViewAsType(source, R.id.ll_nps_grade_content, "field 'll_nps_grade_content'", LinearLayout.class);
        target.iv_cancel_nps_grade = Utils.findRequiredViewAsType(source, R.id.iv_cancel_nps_grade, "field 'iv_cancel_nps_grade'", ImageView.class);
    }

    /**
     * Can run once only; a second call throws because the target reference was cleared on the
     * first call, and all five view fields are set back to null.
     */
    @Override
    @CallSuper
    public void unbind() {
        CatalogueTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ref = null;
        target.class_list_rv = null;
        target.tv_index_last_learn = null;
        target.ll_nps_grade_content = null;
        target.iv_cancel_nps_grade = null;
    }
}
