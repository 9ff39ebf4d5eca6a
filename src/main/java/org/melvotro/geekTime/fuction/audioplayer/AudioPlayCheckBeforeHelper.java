/*
 * Decides whether audio may start playing, given download and network state, and reports the
 * outcome through a CheckResult callback. check looks for a file named fileKey in the download
 * directory, then checks whether there is a network connection, then whether it is Wi-Fi. Only on
 * a connected network that is not Wi-Fi does the subclass's needTip choose between the no-Wi-Fi
 * dialog and going on. CheckResult's default noNet and noWifiNeedTip show dialogs only when the
 * helper's context is a FragmentActivity.
 */
package org.melvotro.geekTime.fuction.audioplayer;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.core.util.NetWorkUtil;
import com.smallelement.dialog.BasePowfullDialog;

import java.io.File;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppFuntion;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;

public abstract class AudioPlayCheckBeforeHelper {

    /**
     * Compared for exact equality with the file names in the download directory.
     */
    public String fileKey;
    private Context mContext;

    public AudioPlayCheckBeforeHelper(String fileKey, Context context) {
        this.fileKey = fileKey;
        mContext = context;
    }

    /**
     * Returns null when the directory is missing, is not a directory, has no entries or cannot be
     * listed; otherwise it returns the absolute path of the first file whose name equals fileKey.
     */
    private String getLocalPath() {

        String downLoadPath = AppFuntion.getGkDownLoadPath(mContext);
        File dir = new File(downLoadPath);
        if (!dir.exists() || !dir.isDirectory()) {
            return null;
        }
        File[] files = dir.listFiles();
        if (files == null || files.length == 0) {
            return null;
        }
        for (File file : files) {
            if (file.getName().equals(fileKey)) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    public abstract boolean needTip();

    public abstract void changeTip();

    public void check(CheckResult checkResult) {
        String localPath = getLocalPath();
        // A downloaded file plays without any network check.
        if (!TextUtils.isEmpty(localPath)) {
            checkResult.goOn();
            return;
        }
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            checkResult.noNet();
            return;
        }
        if (NetWorkUtil.isWifiContected(mContext)) {
            checkResult.goOn();
            return;
        }
        // A connected network that is not Wi-Fi either prompts or continues, depending on the
        // subclass.
        if (needTip()) {
            checkResult.noWifiNeedTip();
        } else {
            checkResult.goOn();
        }
    }

    public Context getContext() {
        return mContext;
    }

    public static abstract class CheckResult {

        private AudioPlayCheckBeforeHelper helper;

        public CheckResult(AudioPlayCheckBeforeHelper helper) {
            this.helper = helper;
        }

        public abstract void goOn();


        public void noNet() {
            Context context = helper.getContext();
            // With any other kind of context, no dialog is shown and goOn is never called.
            if (context != null && context instanceof FragmentActivity) {
                DialogFactory.createDefalutMessageDialog(context, ((FragmentActivity) context).getSupportFragmentManager(), "网路链接异常，请检查网络设置").showDialog();
            }
        }

        public void noWifiNeedTip() {
            Context context = helper.getContext();
            if (context != null && context instanceof FragmentActivity) {
                new BasePowfullDialog.Builder(R.layout.dialog_nowifi_tip, context, ((FragmentActivity) context).getSupportFragmentManager())
                        .setDialogWidthForScreen(0.7)
                        .builder()
                        .setViewClickCancel(R.id.tv_cancel)
                        .setViewOnClickListener(R.id.tv_continue, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Continue plays this time.
                                goOn();
                            }
                        })
                        .setViewOnClickListener(R.id.tv_no, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // This button lets the subclass change its tip setting before
                                // continuing.
                                helper.changeTip();
                                goOn();
                            }
                        }).showDialog();

            }
        }
    }
}
