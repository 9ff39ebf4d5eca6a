/*
 * Connects a MsgLoginFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each required view by id in the given source view, checks its class where
 * the field is typed, and stores it in the matching field of the fragment. unbind reverses this by
 * nulling those same fields. The constructor must run on the UI thread before the fragment touches
 * the fields, and unbind may succeed only once per binding.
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

public class MsgLoginFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind and null afterwards; that null is how a second unbind is detected.
     */
    private MsgLoginFragment target;

    @UiThread
    public MsgLoginFragment_ViewBinding(MsgLoginFragment target, View source) {
        this.target = target;

        // If an id is missing from the layout, or its view has another class, the lookup throws
        // here, so the layout and these fields must change together.
        target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
        target.ll_area_code = Utils.findRequiredViewAsType(source, R.id.ll_area_code, "field 'll_area_code'", LinearLayout.class);
        target.tv_area_code = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.iv_clear_et = Utils.findRequiredViewAsType(source, R.id.iv_clear_et, "field 'iv_clear_et'", ImageView.class);
        // phone_line is declared as a plain View, so the untyped lookup is used and no class check
        // happens.
        target.phone_line = Utils.findRequiredView(source, R.id.phone_line, "field 'phone_line'");
        target.tv_get_msg_code = Utils.findRequiredViewAsType(source, R.id.tv_get_msg_code, "field 'tv_get_msg_code'", TextView.class);
        target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
        // The layout id permission_select differs from the field name permissionSelect; the quoted
        // text names the field only for the error message.
        target.permissionSelect = Utils.findRequiredViewAsType(source, R.id.permission_select, "field 'permissionSelect'", ImageView.class);
        target.llPrivacy = Utils.findRequiredViewAsType(source, R.id.llPrivacy, "field 'llPrivacy'", LinearLayout.class);
        target.rvPlatform = Utils.findRequiredViewAsType(source, R.id.rvPlatform, "field 'rvPlatform'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields, so any later unbind fails at once instead of
        // nulling the fields a second time.
        MsgLoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llParent = null;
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
