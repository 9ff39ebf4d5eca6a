/*
 * Turns an ApiException's code into a handled or unhandled result. For two of the codes it also
 * shows a dialog first. handleException is the entry point and sends code 100005 to
 * chainValidationFailed and code -4050 to accountRefundError. Both helpers get their host from
 * getActivity and getSupportFragmentManager in AbsBaseHelperUtil, and both skip the dialog without
 * any error when either one is null. accountRefundError moves its dialog onto the previous
 * activity that AtyManager tracks, when that activity is a FragmentActivity. jump2Login is
 * separate from the error path and only opens the login flow.
 */
package org.melvotro.geekTime.framework.util.helperutil;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.AtyManager;
import com.core.http.exception.ApiException;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;

public class NetBaseHelperUtil extends AbsBaseHelperUtil {

    public NetBaseHelperUtil(Object baseObject) {
        super(baseObject);
    }

    /**
     * Returns true for every code listed in the switch, and this includes the two dialog codes
     * even when their helper returned early without showing anything. Any other code returns
     * false, so the caller still has to handle it.
     */
    public boolean handleException(final String tag, ApiException ex) {
        boolean checked = false;

        switch (ex.getCode()) {
            //以下错误码视为已处理，不做额外操作
            case -3050:
            case -3057:
            case 100016:
            case 100012:
            case 100010:
            case -2000:
            case -1001:
            case 400:
            case 401:
            case 403:
            case 404:
            case 405:
            case 408:
            case 451:
            case 452:
            case 500:
            case 502:
            case 503:
            case 504:
            case 100000:
            case 100006:
            case 100002:
            case 100003:
            case 100004:

                checked = true;
                break;
            case 100005:
                // Shows the exception's display message as a warning. checked is set to true
                // whether or not the dialog appeared.
                chainValidationFailed(tag, ex);
                checked = true;
                break;
            case -4050:
                accountRefundError(tag, ex);
                checked = true;
                break;
            default:
                break;
        }
        return checked;
    }

    private void accountRefundError(final String tag, ApiException ex) {
        FragmentManager fm = getSupportFragmentManager();
        Activity activity = getActivity();

        if (activity == null) return;
        if (fm == null) return;

        boolean needFinish;
        // If the previous activity is a FragmentActivity, the current activity is finished and the
        // dialog is shown on the previous one using its own fragment manager, so the left button
        // has nothing to close. Otherwise the dialog stays on the current activity, and the left
        // button finishes that activity.
        final Activity preActivity = AtyManager.getInstance().preActivity();

        if (!(preActivity instanceof FragmentActivity)) {
            needFinish = true;
        } else {
            needFinish = false;
            fm = ((FragmentActivity) preActivity).getSupportFragmentManager();
            activity.finish();
            //弹窗改在上一个页面显示
            activity = preActivity;
        }

        // Checked again because fm may have been replaced by the previous activity's manager.
        if (fm == null) return;
        final boolean finalNeedFinish = needFinish;

        final Activity finalActivity = activity;
        // These final copies are captured by the anonymous click listener and the lifecycle
        // callback below.
        final FragmentManager finalFm = fm;

        // The dialog is sized to 80% of the screen width and tagged "Refund".
        new BasePowfullDialog
                .Builder(R.layout.dialog_account_refund_article, finalActivity, fm)
                .setDialogTag("Refund")
                .setDialogWidthForScreen(0.80)
                .builder()
                .setViewOnClickListener(R.id.btn_left,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the click to the applog tracker before the dialog's own handling
                        // runs.
                        Tracker.onClick(view);
                        if (finalNeedFinish) {
                            finalActivity.finish();
                        }
                    }
                })
                .setPwDialogLife(new IPwDialogLifeIml() {
            @Override
            public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                // After the dialog view is created, fills tv_kf with the support label and phone
                // string resources. The host activity and fragment manager are passed on so
                // AppFunction can attach its call behaviour.
                AppFunction.fillPhoneTextViewAndCall((TextView) view.findViewById(R.id.tv_kf),
                        finalActivity.getString(R.string.account_refund_article_kf),
                        finalActivity.getString(R.string.account_refund_article_kf_phone),
                        finalActivity, finalFm);
            }
        })
                .showDialog();
    }

    private void chainValidationFailed(final String tag, ApiException ex) {
        FragmentManager fm = getSupportFragmentManager();
        final FragmentActivity activity = getActivity();

        if (activity == null) return;
        if (fm == null) return;

        // Builds a message dialog with a fixed title, the exception's display message, an empty
        // left label and one confirm label, with no click listeners.
        DialogFactory.createDefalutMessageDialog(activity,
                fm, "安全警告", ex.getDisplayMessage(),
                "", "知道了", null, null, 0, 0)
                .showDialog();
    }

    public void jump2Login() {
        new LoginJumpHelper().openLogin();
    }

}
