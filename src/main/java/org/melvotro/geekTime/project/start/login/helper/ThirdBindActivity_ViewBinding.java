/*
 * Binds the third-party bind page's root view, a ConstraintLayout, to ThirdBindActivity.rootLayout
 * and clears it on unbind. The constructor must run before any code reads rootLayout, and unbind
 * must run at most once, after which the field is null again.
 */
package org.melvotro.geekTime.project.start.login.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.BindView;
import com.core.app.AtyManager;
import com.core.app.BaseApplication;
import com.core.base.BaseActivity;
import com.core.http.exception.ApiException;
import com.core.toast.ToastShow;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.smallelement.dialog.BasePowfullDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.SystemUtils;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.project.columnIntro.utils.ColumnStatusBarUtils;
import org.melvotro.geekTime.project.start.login.BindPhoneActivity;
import org.melvotro.geekTime.project.start.login.LoginAlertMessage;
import org.melvotro.geekTime.project.start.login.mvp.LoginContact;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.melvotro.geekTime.project.start.login.mvp.LoginPresenter;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class ThirdBindActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; null marks a released binding.
   */
  private ThirdBindActivity target;

  /**
   * source must contain a view with id rootLayout that is a ConstraintLayout or subclass;
   * otherwise the lookup throws with a message naming field 'rootLayout' and the field stays
   * unset.
   */
  @UiThread
  public ThirdBindActivity_ViewBinding(final ThirdBindActivity target, View source) {
    this.target = target;
    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be nulled before the view field, so a repeat call fails at
    // the check below instead of reaching a null target.
    ThirdBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // After this the activity no longer references the root view, so code running later must not
    // use rootLayout.
    target.rootLayout = null;
  }
}
