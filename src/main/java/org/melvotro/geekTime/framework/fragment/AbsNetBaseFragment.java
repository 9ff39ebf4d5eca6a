/*
 * Fragment base that builds its presenter and model from its own type arguments and sends API
 * errors and login jumps through a NetBaseHelperUtil. createHelperUtil supplies that helper. Most
 * methods act only when mHelperUtil is one, so a subclass that returns another helper loses the
 * shared error handling, message dialogs and login jump. Errors pass a three-step chain: subclass
 * intercept, then the shared helper, then the subclass fallback.
 */
package org.melvotro.geekTime.framework.fragment;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.core.base.AbsHelperUtil;
import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.http.exception.ApiException;
import com.core.toast.ToastShow;
import com.core.util.TUtil;
import com.smallelement.dialog.BasePowfullDialog;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.framework.util.helperutil.AbsBaseHelperUtil;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;

/**
 * Desc:带Loading和错误提示的抽象基类 (the fragment side of AbsNetBaseActivity)
 */
public abstract class AbsNetBaseFragment<P extends BasePresenter, M extends BaseModel>
        extends AbsBaseFragment<P, M> implements BaseLoadingView {

    @Override
    public P createPresenter() {
        // Index 0 here and index 1 in createModel follow the order of P and M in the type
        // parameters.
        return TUtil.getT(this, 0);
    }

    @Override
    public M createModel() {
        return TUtil.getT(this, 1);
    }

    /**
     * The chain stops at the first step that returns true: subclass intercept, then the shared
     * helper, then the subclass fallback.
     */
    @Override
    public boolean handleException(String apiName, ApiException e) {
        if (childInterceptException(apiName, e)) {
            return true;
        }
        if (commonHandlerException(apiName, e)) {
            return true;
        }
        return childHandlerException(apiName, e);
    }

    private boolean commonHandlerException(String apiName, ApiException e) {
        if (mHelperUtil != null && mHelperUtil instanceof NetBaseHelperUtil) {
            return ((NetBaseHelperUtil) mHelperUtil).handleException(apiName, e);
        }
        return false;
    }

    /**
     * @return true : 返回拦截话子类就不处理了
     */
    public boolean childInterceptException(String apiName, ApiException e) {
        return false;
    }

    /**
     * @return true : 表示这个异常这个地方处理完毕
     */
    public boolean childHandlerException(String apiName, ApiException e) {
        // The default fallback shows the error's display message in a dialog but still returns
        // false, so handleException reports the error as unhandled to its caller.
        if (mHelperUtil != null && mHelperUtil instanceof NetBaseHelperUtil) {
            showMsgDialg(e.getDisplayMessage());
        }
        return false;
    }

    /**
     * 跳转登录界面; in landscape the page turns to portrait first and jumps 600 ms later.
     */
    public void jump2Login() {
        Activity pActivity = getActivity();
        if (pActivity == null) {
            return;
        }
        // A landscape page is asked to turn portrait first, and the jump is posted 600 ms later on
        // the main looper so the rotation has time to take effect. A portrait page jumps at once.
        if (!isPortrait(pActivity)) {
            onToPro(pActivity);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    doJumpLogin();
                }
            }, 600);
        } else {
            doJumpLogin();
        }
    }

    public void doJumpLogin() {
        if (mHelperUtil != null && mHelperUtil instanceof NetBaseHelperUtil) {
            ((NetBaseHelperUtil) mHelperUtil).jump2Login();
        }
    }

    public boolean isPortrait(Activity activity) {
        // Reads the application context's configuration, not the activity's. Any value other than
        // landscape, including undefined, counts as portrait.
        int orientation = activity.getApplicationContext().getResources().getConfiguration().orientation;
        return orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public void onToPro(Activity pActivity) {
        pActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        try {
            WindowManager.LayoutParams attrs = pActivity.getWindow().getAttributes();
            // Clearing the fullscreen and no-limits flags shows the status bar again along with
            // the portrait request. Errors here are swallowed, so the orientation request made
            // above still stands.
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            pActivity.getWindow().setAttributes(attrs);
            pActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } catch (Exception e) {
            // 忽略异常
        }
    }

    @Override
    public AbsHelperUtil createHelperUtil() {
        return new NetBaseHelperUtil(this);
    }

    @Override
    public BasePowfullDialog getLoadingDialog() {
        // Null when the helper is not an AbsBaseHelperUtil, or when it has no activity to build
        // the dialog with.
        if (mHelperUtil != null && mHelperUtil instanceof AbsBaseHelperUtil) {
            return ((AbsBaseHelperUtil) mHelperUtil).getLoadingDialog();
        }
        return null;
    }

    public void toastLong(String msg) {
        ToastShow.showLong(mContext, msg);
    }

    public void toastShort(String msg) {
        ToastShow.showShort(mContext, msg);
    }

    public NetBaseHelperUtil getNetBaseHeplperUtil() {
        // Precondition: mHelperUtil must be a NetBaseHelperUtil or null. Any other helper type
        // makes this cast throw ClassCastException.
        return (NetBaseHelperUtil) mHelperUtil;
    }
}
