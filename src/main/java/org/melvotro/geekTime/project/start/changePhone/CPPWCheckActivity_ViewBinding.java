/*
 * Assigns CPPWCheckActivity's five view fields from a view tree and clears them on unbind; the
 * one-argument constructor searches the window's decor view. Each lookup is required, so a missing
 * id or a mismatched view type fails binding with an error naming the field.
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

public class CPPWCheckActivity_ViewBinding implements Unbinder {
    private CPPWCheckActivity target;

    @UiThread
    public CPPWCheckActivity_ViewBinding(CPPWCheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CPPWCheckActivity_ViewBinding(CPPWCheckActivity target, View source) {
        this.target = target;

        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        target.iv_password = Utils.findRequiredViewAsType(source, R.id.iv_password, "field 'iv_password'", ImageView.class);
        target.tv_certainly = Utils.findRequiredViewAsType(source, R.id.tv_certainly, "field 'tv_certainly'", TextView.class);
        target.tv_phone_check = Utils.findRequiredViewAsType(source, R.id.tv_phone_check, "field 'tv_phone_check'", TextView.class);
        target.pw_line = Utils.findRequiredView(source, R.id.pw_line, "field 'pw_line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CPPWCheckActivity target = this.target;
        // unbind may run only once: the first call nulls target and the five fields, so a second
        // call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_password = null;
        target.iv_password = null;
        target.tv_certainly = null;
        target.tv_phone_check = null;
        target.pw_line = null;
    }
}
