/*
 * Decides whether the rate-the-app prompt may be shown, using two sources: a trigger time string
 * held in AppParams, and the user's last recorded response. That response is saved in preferences
 * under a key that includes the app version code. saveEvaluateAction stores the response type with
 * the current time, and isLocalShowEvaluateDialog reads it back. Because the key changes with the
 * version code, a new version does not read the previous version's record.
 */
package org.melvotro.geekTime.fuction.evaluate;

import com.core.app.BaseApplication;
import com.core.util.DeviceInfoUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.bean.function.evaluate.EvaluateActionBean;
import org.melvotro.geekTime.framework.application.AppConfig;
import org.melvotro.geekTime.framework.application.AppParams;

public class EvaluateUtil {

    private static EvaluateActionBean getEvaluateAction() {
        return (EvaluateActionBean) SPUtil.get(BaseApplication.getContext(), getEvaluateKey(),
                new EvaluateActionBean());
    }

    /**
     * des 本地存储评价行为所用的key，按版本号区分
     */
    private static String getEvaluateKey() {
        // For example, version code 42 gives local_evaluate_action_key_42.
        return "local_evaluate_action_key" + "_" + DeviceInfoUtil.getAppVersionCode(BaseApplication.getContext());
    }

    /**
     * des 获取接口返回设置的第一次触发引导评价的时间
     */
    public static String getTriggerShowEvaluateDialogTime() {
        return AppParams.getInstance().getTriggerShowEvaluateTime();
    }

    /**
     * Types 1 and 3 block the prompt. Type 0, unknown types and a missing record allow it. Type 2
     * allows it again only once the time since the save exceeds AppConfig.getEvaluateSpaceTime().
     */
    public static boolean isLocalShowEvaluateDialog() {
        boolean flag = true;
        EvaluateActionBean evaluateAction = EvaluateUtil.getEvaluateAction();
        if (evaluateAction == null) {
            return flag;
        }
        switch (evaluateAction.getType()) {
            case 0:
                flag = true;
                break;
            case 1:
                flag = false;
                break;
            case 2:
                // 超过间隔时间后再次显示
                long time = System.currentTimeMillis() - evaluateAction.getTime();
                // Example: saved at 1000 and now 5000 gives 4000, which shows the prompt only if
                // the space time is below 4000; equality keeps it hidden.
                if (time > AppConfig.getEvaluateSpaceTime()) {
                    flag = true;
                } else {
                    flag = false;
                }
                break;
            case 3:
                flag = false;
                break;
            default:
                break;
        }
        return flag;
    }

    /**
     * des 接口返回是否显示引导评价弹窗
     */
    public static boolean isTriggerShowEvaluateDialog() {
        // Any non-empty trigger time counts as on; the value itself is not parsed here.
        return !StrOperationUtil.isEmpty(AppParams.getInstance().getTriggerShowEvaluateTime());
    }

    /**
     * Overwrites this version's previous record; the stored time is what case 2 measures its
     * interval from.
     */
    public static void saveEvaluateAction(int action) {
        long time = System.currentTimeMillis();
        EvaluateActionBean evaluateActionBean = new EvaluateActionBean();
        evaluateActionBean.setType(action);
        evaluateActionBean.setTime(time);
        SPUtil.put(BaseApplication.getContext(), getEvaluateKey(), evaluateActionBean);
    }

    public static void setTriggerShowEvaluateDialogTime(String time) {
        AppParams.getInstance().setTriggerShowEvaluateTime(time);
    }
}
