/*
 * Looks up each view field of CPPHCheckActivity in a given view tree, assigns it, and clears the
 * fields again on unbind. The one-argument constructor uses the window's decor view as the tree,
 * so the layout must already be set when it runs. Every lookup is required, so a layout that lacks
 * one of these ids, or holds a view of another type there, fails at binding with an error naming
 * the field.
 */
package org.melvotro.geekTime.project.start.changePhone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class CPPHCheckActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private CPPHCheckActivity target;

    @UiThread
    public CPPHCheckActivity_ViewBinding(CPPHCheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CPPHCheckActivity_ViewBinding(CPPHCheckActivity target, View source) {
        this.target = target;

        target.tv_area_code = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
        target.iv_clear_et = Utils.findRequiredViewAsType(source, R.id.iv_clear_et, "field 'iv_clear_et'", ImageView.class);
        target.tv_get_msg_code = Utils.findRequiredViewAsType(source, R.id.tv_get_msg_code, "field 'tv_get_msg_code'", TextView.class);
        target.sms_code_line = Utils.findRequiredView(source, R.id.sms_code_line, "field 'sms_code_line'");
        target.tv_certainly = Utils.findRequiredViewAsType(source, R.id.tv_certainly, "field 'tv_certainly'", TextView.class);
        target.tv_help = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", TextView.class);
        target.tv_pw_check = Utils.findRequiredViewAsType(source, R.id.tv_pw_check, "field 'tv_pw_check'", TextView.class);
        target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CPPHCheckActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.tv_area_code = null;
        target.tv_phone = null;
        target.et_sms_code = null;
        target.iv_clear_et = null;
        target.tv_get_msg_code = null;
        target.sms_code_line = null;
        target.tv_certainly = null;
        target.tv_help = null;
        target.tv_pw_check = null;
        target.tv_explain = null;
    }
}
