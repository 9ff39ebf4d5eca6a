/*
 * Fills each BaseMsgLoginFragment view field with the view of the matching id inside a source
 * view, and nulls those fields again on unbind. The constructor must run before the fragment uses
 * the fields, and unbind must run only once.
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

public class BaseMsgLoginFragment_ViewBinding implements Unbinder {
    private BaseMsgLoginFragment target;

    @UiThread
    public BaseMsgLoginFragment_ViewBinding(BaseMsgLoginFragment target, View source) {
        // The stored target is what unbind clears later; a null target marks the binding as
        // already released.
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from source or the
        // view has another type, so a layout mismatch shows up here rather than as a later null.
        target.ivLoginIcon = Utils.findRequiredViewAsType(source, R.id.ivLoginIcon, "field 'ivLoginIcon'", ImageView.class);
        target.ll_area_code = Utils.findRequiredViewAsType(source, R.id.ll_area_code, "field 'll_area_code'", LinearLayout.class);
        target.tv_area_code = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.iv_clear_et = Utils.findRequiredViewAsType(source, R.id.iv_clear_et, "field 'iv_clear_et'", ImageView.class);
        // Typed only as a plain View, so no cast is needed.
        target.phone_line = Utils.findRequiredView(source, R.id.phone_line, "field 'phone_line'");
        target.tv_get_msg_code = Utils.findRequiredViewAsType(source, R.id.tv_get_msg_code, "field 'tv_get_msg_code'", TextView.class);
        target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
        target.permissionSelect = Utils.findRequiredViewAsType(source, R.id.permission_select, "field 'permissionSelect'", ImageView.class);
        target.llPrivacy = Utils.findRequiredViewAsType(source, R.id.llPrivacy, "field 'llPrivacy'", LinearLayout.class);
        target.rvPlatform = Utils.findRequiredViewAsType(source, R.id.rvPlatform, "field 'rvPlatform'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseMsgLoginFragment target = this.target;
        // A second call throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this, every view field of the fragment is null until a new binding is created.
        this.target = null;
        target.ivLoginIcon = null;
        target.ll_area_code = null;
        target.tv_area_code = null;
        target.et_phone = null;
        target.iv_clear_et = null;
        target.phone_line = null;
        target.tv_get_msg_code = null;
        target.tv_explain = null;
        target.permissionSelect = null;
        target.llPrivacy = null;
        target.rvPlatform = null;
    }
}
