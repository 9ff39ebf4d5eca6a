/*
 * Binds eleven views of the change-phone page to fields on ChangePhoneActivity and clears them on
 * unbind. The one-argument constructor takes the views from the activity's window decor view, so
 * the content view must be set first; the two-argument one takes any view tree that holds the ids.
 */
package org.melvotro.geekTime.project.start.changePhone;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the given type;
    // the quoted text names the field in that message.
    target.areaCode = Utils.findRequiredViewAsType(source, R.id.areaCode, "field 'areaCode'", ViewGroup.class);
    target.iv_area_code = Utils.findRequiredViewAsType(source, R.id.iv_area_code, "field 'iv_area_code'", ImageView.class);
    target.tv_area_code = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
    target.tv_get_msg_code = Utils.findRequiredViewAsType(source, R.id.tv_get_msg_code, "field 'tv_get_msg_code'", TextView.class);
    target.iv_clear_et = Utils.findRequiredViewAsType(source, R.id.iv_clear_et, "field 'iv_clear_et'", ImageView.class);
    target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    target.tv_help = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", TextView.class);
    // The two line views are looked up without a type, so these fields get plain View objects.
    target.phone_line = Utils.findRequiredView(source, R.id.phone_line, "field 'phone_line'");
    target.sms_code_line = Utils.findRequiredView(source, R.id.sms_code_line, "field 'sms_code_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw rather than run again.
    ChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaCode = null;
    target.iv_area_code = null;
    target.tv_area_code = null;
    target.et_phone = null;
    target.et_sms_code = null;
    target.tv_get_msg_code = null;
    target.iv_clear_et = null;
    target.tv_finish = null;
    target.tv_help = null;
    target.phone_line = null;
    target.sms_code_line = null;
  }
}
