package org.melvotro.geekTime.framework.util.helperutil;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.core.base.AbsHelperUtil;
import com.smallelement.dialog.BasePowfullDialog;
import com.umeng.message.inapp.IUmengInAppMsgCloseCallback;
import com.umeng.message.inapp.InAppMessageManager;

import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;

/**
 * The screen helper of the app's activities and fragments: one loading dialog per screen, message
 * dialogs and the push service's message cards.
 */
public class AbsBaseHelperUtil extends AbsHelperUtil {

    private BasePowfullDialog loadingDialog;

    public AbsBaseHelperUtil(Object baseObject) {
        super(baseObject);
    }

    /**
     * The screen's loading dialog, made on first use; null when the screen has no activity.
     */
    public BasePowfullDialog getLoadingDialog() {
        if (loadingDialog == null) {
            FragmentActivity activity = getActivity();
            FragmentManager fm = getSupportFragmentManager();
            if (activity == null || fm == null) {
                return null;
            }
            loadingDialog = DialogFactory.createLoadingDialog(activity, fm);
        }
        return loadingDialog;
    }

    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    /**
     * Shows the loading dialog; listener (may be null) is told when the user cancels it.
     */
    public void showLoadingDialog(final OnLoadingDialogCanceledListener listener) {
        if (!isValid()) {
            return;
        }
        BasePowfullDialog dialog = getLoadingDialog();
        if (dialog == null) {
            return;
        }
        dialog.setDialogOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (listener != null) {
                    listener.onLoadingDialogCanceled();
                }
            }
        });
        if (!dialog.isShowing() && !dialog.isAdded()) {
            dialog.showDialog();
        }
    }

    public void missLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.miss();
        }
    }

    public void showMsgDialg(String message) {
        showMsgDialg("提示", message);
    }

    public void showMsgDialg(String title, String message) {
        FragmentActivity activity = getActivity();
        FragmentManager fm = getSupportFragmentManager();
        if (!isValid() || fm == null) {
            return;
        }
        DialogFactory.createDefalutMessageDialog(activity, fm, title, message).showDialog();
    }

    /**
     * Shows the push service's message card of the given name on the activity.
     */
    public void regShowUmMsgCard(Activity activity, String cardName) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        InAppMessageManager.getInstance(activity).showCardMessage(activity, cardName, new IUmengInAppMsgCloseCallback() {
            @Override
            public void onClose() {
            }
        });
    }

    @Override
    public void onDestroy() {
        missLoadingDialog();
        loadingDialog = null;
        super.onDestroy();
    }

    public interface OnLoadingDialogCanceledListener {
        void onLoadingDialogCanceled();
    }
}
