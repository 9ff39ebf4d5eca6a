/*
 * Binds the five cover views of SubBaseFragment by id from the source view. findRequiredViewAsType
 * fails when a view is missing or has the wrong type. unbind nulls those fields again.
 */
package org.melvotro.geekTime.project.university.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class SubBaseFragment_ViewBinding implements Unbinder{
    private SubBaseFragment target;

    @UiThread
    public SubBaseFragment_ViewBinding(SubBaseFragment target, View source) {
        this.target = target;

        target.cover_area = Utils.findRequiredViewAsType(source, R.id.cover_area, "field 'cover_area'", LinearLayout.class);
        target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
        target.iv_error =  Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'iv_error'", ImageView.class);
        target.tv_loading_content =  Utils.findRequiredViewAsType(source, R.id.tv_loading_content, "field 'tv_loading_content'", TextView.class);
        target.tv_try =  Utils.findRequiredViewAsType(source, R.id.tv_try, "field 'tv_try'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubBaseFragment target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cover_area = null;
        target.pb_loading = null;
        target.iv_error =null;
        target.tv_loading_content=null;
        target.tv_try = null;
    }
}
