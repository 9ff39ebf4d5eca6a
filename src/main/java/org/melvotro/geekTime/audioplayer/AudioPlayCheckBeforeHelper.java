/*
 * Decides whether the audio named by fileKey may start playing and reports the decision to a
 * CheckResult callback. check looks first for a downloaded copy in the audio folder and then at
 * the network state. Only on a non-Wi-Fi connection does it ask the subclass, through needTip,
 * whether to warn the user. The warning dialog can call changeTip to turn the warning off.
 * CheckResult keeps a reference to the helper so its dialogs can reach the Context and changeTip.
 */
package org.melvotro.geekTime.audioplayer;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import java.io.File;

import org.melvotro.geekTime.R;
import com.smallelement.dialog.BasePowfullDialog;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.gen.download.DownUtil;
import org.melvotro.geekTime.modle.utils.NetWorkUtils;

/**
 * 播放前检查
 *
 */

public abstract class AudioPlayCheckBeforeHelper {
    public String fileKey;
    private Context mContext;

    public AudioPlayCheckBeforeHelper(String fileKey, Context context) {
        this.fileKey = fileKey;
        mContext=context;
    }

    /**
     * Scans the audio folder under DownUtil's root for a file named exactly fileKey and returns
     * its absolute path. A missing folder, an empty or null listing, or no matching name all
     * return null.
     */
    private String getLocalPath() {
        //查找本地缓存目录中名称与fileKey相同的文件
        File file = new File(DownUtil.getRootDirPath(mContext) + File.separator + "audio");
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                return null;
            } else {
                for (File innerFile : files) {
                    if (innerFile.getName().equals(fileKey)) {
                        return innerFile.getAbsolutePath();
                    }
                }
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * The order of these checks matters. A local copy plays even when offline. With no local copy
     * and no network, noNet is reported. Wi-Fi plays. On other networks the dialog appears only
     * while needTip is true. For example, with no file, mobile data and needTip false, the result
     * is goOn.
     */
    public void check(CheckResult checkResult) {
        String path = getLocalPath();
        if (!TextUtils.isEmpty(path)) {
            checkResult.goOn();
        } else if (!NetWorkUtils.isNetworkConnected(mContext)) {
            checkResult.noNet();
        } else if (NetWorkUtils.isWifiContected(mContext)) {
            //判断是否是wifi
            checkResult.goOn();
        } else if (needTip()) {
            //判断是否继续弹窗提示
            checkResult.noWifiNeedTip();
        } else {
            checkResult.goOn();
        }
    }

    public Context getContext() {
        return mContext;
    }

    //是否能继续弹出提示框，曾经是否点过不在提示
    public abstract boolean needTip();

    //修改为不再提示
    public abstract void changeTip();


    public abstract static class CheckResult {
        private AudioPlayCheckBeforeHelper helper;

        public CheckResult(AudioPlayCheckBeforeHelper helper) {
            this.helper = helper;
        }

        /**
         * Shows the network error dialog only when the context is a FragmentActivity; otherwise
         * nothing is shown, and goOn is never called for this check.
         */
        public void noNet() {
            Context context = helper.getContext();
            if (context != null && context instanceof FragmentActivity) {
                DialogFactory.createDefalutMessageDialog(context, ((FragmentActivity) context).getSupportFragmentManager(), "网路链接异常，请检查网络设置")
                        .showDialog();
            }
        }

        public abstract void goOn();

        /**
         * Dialog at 70% of screen width. Cancel just closes it and continue calls goOn. The
         * do-not-remind button calls changeTip first, so the subclass can make needTip false for
         * later checks, and then calls goOn. Nothing is shown when the context is not a
         * FragmentActivity.
         */
        public void noWifiNeedTip() {
            Context context = helper.getContext();
            if (context != null && context instanceof FragmentActivity) {
                new BasePowfullDialog.Builder(R.layout.dialog_nowifi_tip, context, ((FragmentActivity) context).getSupportFragmentManager())
                        .setDialogWidthForScreen(0.7)
                        .builder()
                        .setViewClickCancel(R.id.tv_cancel)
                        .setViewOnClickListener(R.id.tv_continue, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goOn();
                            }
                        })
                        .setViewOnClickListener(R.id.tv_no, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                helper.changeTip();
                                goOn();
                            }
                        })
                        .showDialog();
            }
        }
    }


}
