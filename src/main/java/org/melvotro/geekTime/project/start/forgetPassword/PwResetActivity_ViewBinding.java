/*
 * Connects PwResetActivity's nine layout views to its @BindView fields, and releases them again.
 * The constructor resolves each ID under a root view, by default the window's decor view. unbind
 * drops its own reference to the activity, then nulls the same fields.
 */
package org.melvotro.geekTime.project.start.forgetPassword;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class PwResetActivity_ViewBinding implements Unbinder {
    private PwResetActivity target;

    @UiThread
    public PwResetActivity_ViewBinding(PwResetActivity target) {
        // The window must already hold the activity's layout; otherwise the required lookups below
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PwResetActivity_ViewBinding(PwResetActivity target, View source) {
        this.target = target;

        // Each lookup throws if its ID is missing or belongs to the wrong view class, and names
        // the field in the message; pw_line1 and pw_line2 accept any View.
        target.tvInitPassword = Utils.findRequiredViewAsType(source, R.id.tvInitPassword, "field 'tvInitPassword'", TextView.class);
        target.et_password1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'et_password1'", EditText.class);
        target.iv_password1 = Utils.findRequiredViewAsType(source, R.id.iv_password1, "field 'iv_password1'", ImageView.class);
        target.pw_line1 = Utils.findRequiredView(source, R.id.pw_line1, "field 'pw_line1'");
        target.iv_password2 = Utils.findRequiredViewAsType(source, R.id.iv_password2, "field 'iv_password2'", ImageView.class);
        target.et_password2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'et_password2'", EditText.class);
        target.pw_line2 = Utils.findRequiredView(source, R.id.pw_line2, "field 'pw_line2'");
        target.tv_certainly = Utils.findRequiredViewAsType(source, R.id.tv_certainly, "field 'tv_certainly'", TextView.class);
        target.tv_next_one = Utils.findRequiredViewAsType(source, R.id.tv_next_one, "field 'tv_next_one'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PwResetActivity target = this.target;
        // Because target is cleared before the fields, a repeated call reaches this check and
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvInitPassword = null;
        target.et_password1 = null;
        target.iv_password1 = null;
        target.pw_line1 = null;
        target.iv_password2 = null;
        target.et_password2 = null;
        target.pw_line2 = null;
        target.tv_certainly = null;
        target.tv_next_one = null;
    }
}
