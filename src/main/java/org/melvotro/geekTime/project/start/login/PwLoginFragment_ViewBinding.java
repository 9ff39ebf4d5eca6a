/*
 * Wires a PwLoginFragment to the fifteen views of its inflated layout and releases them again. The
 * constructor finds each view by id in the source view, checks its class where the field is typed,
 * and assigns it to the fragment's package-visible field, so the fragment can use et_phone,
 * et_password, tv_login and the others from initView onward. unbind nulls exactly the same fields
 * after clearing its own target reference. Each binding therefore allows one constructor call and
 * at most one successful unbind.
 */
package org.melvotro.geekTime.project.start.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class PwLoginFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is the only guard against unbinding
     * twice.
     */
    private PwLoginFragment target;

    @UiThread
    public PwLoginFragment_ViewBinding(PwLoginFragment target, View source) {
        this.target = target;

        // If an id is missing from the layout, or its view has another class, the lookup throws
        // here, so the layout and these fields must change together.
        target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
        target.ll_area_code = Utils.findRequiredViewAsType(source, R.id.ll_area_code, "field 'll_area_code'", LinearLayout.class);
        target.tv_area_code = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.iv_clear_et = Utils.findRequiredViewAsType(source, R.id.iv_clear_et, "field 'iv_clear_et'", ImageView.class);
        target.phone_line = Utils.findRequiredView(source, R.id.phone_line, "field 'phone_line'");
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        target.iv_password = Utils.findRequiredViewAsType(source, R.id.iv_password, "field 'iv_password'", ImageView.class);
        // phone_line and pw_line are declared as View, so both use the untyped lookup.
        target.pw_line = Utils.findRequiredView(source, R.id.pw_line, "field 'pw_line'");
        target.tv_forget_pw = Utils.findRequiredViewAsType(source, R.id.tv_forget_pw, "field 'tv_forget_pw'", TextView.class);
        target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
        target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
        // The layout id permission_select differs from the field name permissionSelect; the quoted
        // text is used only in the error message.
        target.permissionSelect = Utils.findRequiredViewAsType(source, R.id.permission_select, "field 'permissionSelect'", ImageView.class);
        target.llPrivacy = Utils.findRequiredViewAsType(source, R.id.llPrivacy, "field 'llPrivacy'", LinearLayout.class);
        target.rvPlatform = Utils.findRequiredViewAsType(source, R.id.rvPlatform, "field 'rvPlatform'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PwLoginFragment target = this.target;
        // A second call finds the target already null and throws instead of succeeding silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This list must match the constructor's assignments one to one, or a view would stay
        // referenced by the fragment after unbind.
        target.llParent = null;
        target.ll_area_code = null;
        target.tv_area_code = null;
        target.et_phone = null;
        target.iv_clear_et = null;
        target.phone_line = null;
        target.et_password = null;
        target.iv_password = null;
        target.pw_line = null;
        target.tv_forget_pw = null;
        target.tv_login = null;
        target.tv_explain = null;
        target.permissionSelect = null;
        target.llPrivacy = null;
        target.rvPlatform = null;
    }
}
