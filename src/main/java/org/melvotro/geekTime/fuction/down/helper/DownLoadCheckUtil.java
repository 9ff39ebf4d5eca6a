/*
 * Decides whether a download may start from an activity, and starts the download engine when it
 * may. commonCheck runs its checks in order: the activity must be a FragmentActivity, the network
 * must be up, the user must be logged in, and the caller's CheckBusessListener must pass. On
 * Wi-Fi, or on a mobile network once the "check_no_wifi_download_audio" preference is true, it
 * initialises AliDownManager and reports onSuccess, or shows a toast when initialisation fails.
 * Otherwise it calls canAdd and opens the onIn4GNet dialog, whose confirm button stores the
 * preference and runs the same initialisation.
 */
package org.melvotro.geekTime.fuction.down.helper;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.toast.ToastShow;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.fuction.down.ali.AliDownManager;

/**
 * 下载check
 */
public class DownLoadCheckUtil {

    /**
     * Each failed check ends the call: a null or non-FragmentActivity activity returns silently,
     * no network shows a toast, and not being logged in opens the login page only when the
     * activity is an AbsNetBaseActivity. A null listener skips the business check.
     */
    public static void commonCheck(Activity activity, FragmentManager fragmentManager, CheckBusessListener listener, CheckResultListener checkResultListener) {
        if (activity == null)
            return;
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        if (!NetWorkUtil.isNetworkConnected(activity)) {
            ToastShow.showLong(activity, ResUtil.getResString(activity, R.string.no_net));
            return;
        }
        if (!BaseFunction.isLogin(activity)) {
            if (activity instanceof AbsNetBaseActivity) {
                ((AbsNetBaseActivity) activity).jump2Login();
            }
            return;
        }
        if (listener != null) {
            if (!listener.pass()) {
                return;
            }
        }
        if (NetWorkUtil.isNetworkConnected(activity)) {
            // On Wi-Fi the download manager is initialised without asking; the result callback
            // decides between onSuccess and the failure toast.
            if (NetWorkUtil.isWifiContected(activity)) {
                AliDownManager.getInstance().init(activity, initSuccess -> {
                    if (initSuccess) {
                        if (checkResultListener != null) {
                            checkResultListener.onSuccess();
                        }
                    } else {
                        initFail(activity, fragmentManager);
                    }
                });

            } else {
                // The preference defaults to false, so the first download on a mobile network
                // always asks the user first.
                boolean isAllowIn4G = (boolean) SPUtil.get(BaseApplication.getContext(), "check_no_wifi_download_audio", false);
                if (isAllowIn4G) {
                    AliDownManager.getInstance().init(activity, initSuccess -> {
                        if (initSuccess) {
                            if (checkResultListener != null) {
                                checkResultListener.onSuccess();
                            }
                        } else {
                            initFail(activity, fragmentManager);
                        }
                    });

                } else {
                    // canAdd fires before the dialog is shown, whatever the user then chooses.
                    if (checkResultListener != null) {
                        checkResultListener.canAdd();
                    }
                    onIn4GNet(activity, fragmentManager, checkResultListener);
                }
            }
        } else {
            if (checkResultListener != null) {
                checkResultListener.canAdd();
            }
            ToastShow.showLong(activity, ResUtil.getResString(activity, R.string.no_net));
        }

    }

    private static void initFail(Activity activity, FragmentManager fragmentManager) {
        ToastShow.showLong(activity, "暂不支持下载");
    }

    /**
     * Cancel only records the click. Confirm stores the mobile-network permission, so later
     * commonCheck calls skip this dialog, and then initialises the download manager, reporting
     * onSuccess or the failure toast.
     */
    public static void onIn4GNet(Activity activity, FragmentManager fragmentManager, CheckResultListener checkResultListener) {
        DialogFactory.createDefalutMessageDialog(activity, fragmentManager,
                "",
                ResUtil.getResString(activity, R.string.no_wifi_download_audio_content),
                "取消",
                "开启下载",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        // The permission is stored before initialisation, so it stays set even if
                        // initialisation then fails.
                        SPUtil.put(BaseApplication.getContext(), "check_no_wifi_download_audio", true);
                        AliDownManager.getInstance().init(activity, initSuccess -> {
                            if (initSuccess) {
                                if (checkResultListener != null) {
                                    checkResultListener.onSuccess();
                                }
                            } else {
                                initFail(activity, fragmentManager);
                            }
                        });
                    }
                }, 0, 0).showDialog();
    }

    /**
     * Shows a single-button notice that the network connection is abnormal.
     */
    public static void onWithOutNet(Activity activity, FragmentManager fragmentManager) {
        DialogFactory.createDefalutMessageDialog(activity, fragmentManager,
                "提示",
                "网路链接异常，请检查网络设置",
                "确定"
        ).showDialog();
    }

    /**
     * Returning false from pass stops commonCheck with no message of its own, so the
     * implementation shows any feedback itself.
     */
    public interface CheckBusessListener {
        boolean pass();
    }

    /**
     * canAdd has an empty default, so subclasses override it only when they need the early signal;
     * onSuccess is called once the download manager has been initialised.
     */
    public static abstract class CheckResultListener {
        public void canAdd() {}

        public abstract void onSuccess();

    }
}
