/*
 * Connects the views in ForgetPwCheckActivity's layout to its fields, and later releases them. The
 * constructor looks up each view by resource ID under a root view and assigns it to the activity.
 * unbind clears the same fields and drops the reference to the activity, so a binding can be
 * unbound only once.
 */
package org.melvotro.geekTime.project.start.forgetPassword;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class ForgetPwCheckActivity_ViewBinding implements Unbinder {
    private ForgetPwCheckActivity target;

    @UiThread
    public ForgetPwCheckActivity_ViewBinding(ForgetPwCheckActivity target) {
        // Uses the activity window's decor view as the search root, so the layout must already be
        // set on the window before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPwCheckActivity_ViewBinding(ForgetPwCheckActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing ID, or a view of another class, makes ButterKnife
        // throw, and the quoted field name goes into that error message.
        target.ll_area_code = Utils.findRequiredViewAsType(source, R.id.ll_area_code, "field 'll_area_code'", LinearLayout.class);
        target.tv_area_code = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
        target.iv_area_code = Utils.findRequiredViewAsType(source, R.id.iv_area_code, "field 'iv_area_code'", ImageView.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.iv_clear_et = Utils.findRequiredViewAsType(source, R.id.iv_clear_et, "field 'iv_clear_et'", ImageView.class);
        // phone_line and sms_code_line use findRequiredView without a type check, so any View
        // subclass is accepted for them.
        target.phone_line = Utils.findRequiredView(source, R.id.phone_line, "field 'phone_line'");
        target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
        target.tv_get_msg_code = Utils.findRequiredViewAsType(source, R.id.tv_get_msg_code, "field 'tv_get_msg_code'", TextView.class);
        target.sms_code_line = Utils.findRequiredView(source, R.id.sms_code_line, "field 'sms_code_line'");
        target.tv_help = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", TextView.class);
        target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPwCheckActivity target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll_area_code = null;
        target.tv_area_code = null;
        target.iv_area_code = null;
        target.et_phone = null;
        target.iv_clear_et = null;
        target.phone_line = null;
        target.et_sms_code = null;
        target.tv_get_msg_code = null;
        target.sms_code_line = null;
        target.tv_help = null;
        target.tv_finish = null;
    }
}
