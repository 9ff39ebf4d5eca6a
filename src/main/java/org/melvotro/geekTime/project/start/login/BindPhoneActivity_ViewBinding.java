/*
 * Binds eleven views of the bind-phone page to BindPhoneActivity's fields and releases them on
 * unbind. The constructor fills every field from one view tree in one pass, and unbind sets each
 * back to null after checking the binding is still live, so the activity must not use these fields
 * after unbind.
 */
package org.melvotro.geekTime.project.start.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.bytedance.applog.tracker.Tracker;
import com.core.http.exception.ApiException;
import com.core.http.utils.GsonFaultCreator;
import com.core.toast.ToastShow;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.smallelement.dialog.BasePowfullDialog;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.start.areaCode.AreaCodeHelper;
import org.melvotro.geekTime.project.start.areaCode.AreaCodeInfo;
import org.melvotro.geekTime.project.start.login.bean.BindPhoneUserInfo;
import org.melvotro.geekTime.project.start.login.listener.LoginEtListener;
import org.melvotro.geekTime.project.start.login.mvp.BindPhoneContact;
import org.melvotro.geekTime.project.start.login.mvp.BindPhoneModel;
import org.melvotro.geekTime.project.start.login.mvp.BindPhonePresenter;
import org.melvotro.geekTime.project.start.userCheck.AliCheckHelper;
import org.melvotro.geekTimeKtx.project.login.ThirdReBindActivity;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the binding was already
   * released.
   */
  private BindPhoneActivity target;

  /**
   * source must contain all eleven ids; the first absent or mistyped one stops binding with an
   * exception, leaving the fields bound before it set and the rest untouched.
   */
  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;
    View view;
    target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    target.iv_area_code = Utils.findRequiredViewAsType(source, R.id.iv_area_code, "field 'iv_area_code'", ImageView.class);
    target.tv_area_code = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
    // The area-code row is bound as a LinearLayout, so the layout element must be one or a
    // subclass, or the cast fails.
    target.ll_area_code = Utils.findRequiredViewAsType(source, R.id.ll_area_code, "field 'll_area_code'", LinearLayout.class);
    // phone_line and sms_code_line are requested as View.class, which any view satisfies, so only
    // their ids matter.
    target.phone_line = Utils.findRequiredViewAsType(source, R.id.phone_line, "field 'phone_line'", View.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.sms_code_line = Utils.findRequiredViewAsType(source, R.id.sms_code_line, "field 'sms_code_line'", View.class);
    target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
    target.iv_clear_et = Utils.findRequiredViewAsType(source, R.id.iv_clear_et, "field 'iv_clear_et'", ImageView.class);
    target.tv_get_msg_code = Utils.findRequiredViewAsType(source, R.id.tv_get_msg_code, "field 'tv_get_msg_code'", TextView.class);
    target.tv_help = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read the target into a local before clearing the field so the views can still be released
    // through it.
    BindPhoneActivity target = this.target;
    // A second unbind finds target already null and throws, which catches a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Fields are cleared in the order they were bound; each is independent, so the order has no
    // effect on the result.
    target.tv_finish = null;
    target.iv_area_code = null;
    target.tv_area_code = null;
    target.ll_area_code = null;
    target.phone_line = null;
    target.et_phone = null;
    target.sms_code_line = null;
    target.et_sms_code = null;
    target.iv_clear_et = null;
    target.tv_get_msg_code = null;
    target.tv_help = null;
  }
}
