/*
 * Binds the scroll view and the section container of MoreRecommendFragment from the inflated
 * layout, and clears both fields on unbind.
 */
package org.melvotro.geekTime.fuction.zhibo.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class MoreRecommendFragment_ViewBinding implements Unbinder {
    private MoreRecommendFragment target;

    @UiThread
    public MoreRecommendFragment_ViewBinding(MoreRecommendFragment target, View source) {
        this.target = target;

        // Both lookups are required, so a missing id or a view of another type throws at bind time
        // instead of leaving a field null.
        target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", NestedScrollView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreRecommendFragment target = this.target;
        // target is set to null on the first unbind, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sv_content = null;
        target.ll_content = null;
    }
}
