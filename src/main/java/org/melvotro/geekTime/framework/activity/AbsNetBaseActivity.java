/*
 * Base activity that adds network error handling, access to a loading dialog and a jump to the
 * login screen on top of AbsBaseActivity, and hands each of these to a NetBaseHelperUtil built in
 * createHelperUtil. The presenter and model come from TUtil.getT, with index 0 for the presenter
 * and 1 for the model. An ApiException goes through three stages in order: a subclass intercept
 * hook, the helper's common handling, and then a subclass fallback that by default shows the
 * message in a dialog.
 */
package org.melvotro.geekTime.framework.activity;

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
import com.core.util.TUtil;
import com.smallelement.dialog.BasePowfullDialog;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.framework.util.helperutil.AbsBaseHelperUtil;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;

/**
 * Desc:带Loading和错误提示的抽象基类
 */
public abstract class AbsNetBaseActivity<
        P extends BasePresenter, M extends BaseModel>
        extends AbsBaseActivity<P, M> implements BaseLoadingView {

    @Override
    public P createPresenter() {
        return TUtil.getT(this, 0);
    }

    @Override
    public M createModel() {
        return TUtil.getT(this, 1);
    }

    /**
     * Stops as soon as a stage returns true. Common handling runs only if the intercept hook
     * returned false, and the fallback runs only if both earlier stages returned false, so the
     * fallback's value becomes the overall result.
     */
    @Override
    public boolean handleException(String apiName, ApiException e) {
        // No.1: 子类可以优先拦截处理
        if (childInterceptException(apiName, e)) {
            return true;
        }
        // No.2: 公共处理
        if (commonHandlerException(apiName, e)) {
            return true;
        }
        // No.3: 掉到子类最后处理
        return childHandlerException(apiName, e);
    }

    private boolean commonHandlerException(String apiName, ApiException e) {
        // instanceof is false for null, and it also skips common handling when a subclass's
        // createHelperUtil returns a helper of another type.
        if (mHelperUtil != null && mHelperUtil instanceof NetBaseHelperUtil) {
            return ((NetBaseHelperUtil) mHelperUtil).handleException(apiName, e);
        }
        return false;
    }

    /**
     * 子类出来异常
     *
     * @return true : 返回拦截话子类就不处理了
     */
    public boolean childInterceptException(String apiName, ApiException e) {
        return false;
    }

    /**
     * 最后停留 走到这一步
     *
     * @return true : 表示这个异常这个地方处理完毕，其他地方，不需要处理这个异常了
     */
    public boolean childHandlerException(String apiName, ApiException e) {
        // The default fallback shows the display message but still returns false, so the exception
        // is reported as not handled.
        if (mHelperUtil != null && mHelperUtil instanceof NetBaseHelperUtil) {
            ((NetBaseHelperUtil) mHelperUtil).showMsgDialg(e.getDisplayMessage());
        }
        return false;
    }

    /**
     * 跳转登录界面
     */
    public void jump2Login() {
        // The orientation change needs an Activity, so with any other context nothing happens,
        // including the login jump.
        if (!(mContext instanceof Activity)) {
            return;
        }
        Activity pActivity = (Activity) AbsNetBaseActivity.this.mContext;
        boolean isPortrait = isPortrait(pActivity);
        // Example: in landscape the activity first requests portrait, and doJumpLogin runs on the
        // main thread 600 ms later so the rotation can take effect first. In portrait the jump
        // happens at once.
        if (!isPortrait) {
            onToPro(pActivity);
            // 切回竖屏后延迟600ms再跳转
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
        // Reads the application's configuration, not the activity's. Any value other than
        // landscape, including undefined, counts as portrait.
        int orientation = activity.getApplicationContext().getResources().getConfiguration().orientation;
        return orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public void onToPro(Activity pActivity) {
        pActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        onRequestOrientationPortrait(pActivity);
    }

    /**
     * 清除全屏相关的窗口标记
     *
     * @param activity
     */
    public void onRequestOrientationPortrait(Activity activity) {
        // Any failure here is swallowed, so the delayed login jump still goes ahead.
        try {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            // Masks the fullscreen bit out of the current flags and writes the attributes back,
            // then clears the no-limits layout flag as well.
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } catch (Exception e) {
            // 忽略异常
        }
    }

    @Override
    public AbsHelperUtil createHelperUtil() {
        // The network paths in this class check for this helper type, so an override that returns
        // a different helper turns them off.
        return new NetBaseHelperUtil(this);
    }

    @Override
    public BasePowfullDialog getLoadingDialog() {
        if (mHelperUtil != null && mHelperUtil instanceof AbsBaseHelperUtil) {
            return ((AbsBaseHelperUtil) mHelperUtil).getLoadingDialog();
        }
        return null;
    }

    public NetBaseHelperUtil getNetBaseHeplperUtil() {
        // Unlike the other accessors here, this casts without an instanceof check.
        return (NetBaseHelperUtil) mHelperUtil;
    }
}
