/*
 * Binds the activity's annotated view fields by looking up each id in a source view, and nulls
 * them again in unbind. Each lookup uses ButterKnife's Utils.findRequiredViewAsType, which fails
 * when a view is missing or has another type, naming the field in its message. ddm is not among
 * the fields set here; the activity inflates it itself. unbind works only once, because it clears
 * target on its first call.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.videoList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smallelement.dropmenu.DropDownMenuExtend;

import org.melvotro.geekTime.R;

public class DLConVideoListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards.
     */
    private DLConVideoListActivity target;

    @UiThread
    public DLConVideoListActivity_ViewBinding(DLConVideoListActivity target) {
        // With no source given, the window's decor view serves as the root for all id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DLConVideoListActivity_ViewBinding(DLConVideoListActivity target, View source) {
        // Each field is set straight on the activity, so these fields must stay non-private and
        // keep their names and types.
        this.target = target;
        target.ddmSecond = Utils.findRequiredViewAsType(source, R.id.ddm_second, "field 'ddmSecond'", DropDownMenuExtend.class);
        target.llPopSecond = Utils.findRequiredViewAsType(source, R.id.ll_pop_second, "field 'llPopSecond'", LinearLayout.class);
        target.llPopOne = Utils.findRequiredViewAsType(source, R.id.ll_pop_one, "field 'llPopOne'", LinearLayout.class);
        target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rlEmptyView, "field 'rlEmptyView'", RelativeLayout.class);
        target.tvTry = Utils.findRequiredViewAsType(source, R.id.tv_try, "field 'tvTry'", TextView.class);
        target.tv_error_des = Utils.findRequiredViewAsType(source, R.id.tv_error_des, "field 'tv_error_des'", TextView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        target.tvHot = Utils.findRequiredViewAsType(source, R.id.tvHottest, "field 'tvHot'", TextView.class);
        target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNewest, "field 'tvNew'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DLConVideoListActivity target = this.target;
        if (target != null) {
            // target is cleared first, so a second unbind call reaches the exception below.
            this.target = null;
            target.ddmSecond = null;
            target.llPopSecond = null;
            target.llPopOne = null;
            target.rlEmptyView = null;
            target.tvTry = null;
            target.tv_error_des = null;
            target.rlRoot = null;
            target.llRoot = null;
            target.tvHot = null;
            target.tvNew = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
