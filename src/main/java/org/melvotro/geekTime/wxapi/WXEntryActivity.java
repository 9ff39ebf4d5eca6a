/*
 * Handles WeChat SDK callbacks. A request carrying an app-extension object with non-empty extInfo
 * is routed to the running main screen, or else used to relaunch the app with extInfo as an Intent
 * extra. A subscribe-message response whose action is confirm is broadcast on RxBus. Both handlers
 * then defer to the base class.
 */
package org.melvotro.geekTime.wxapi;

import android.app.Activity;
import android.content.Intent;

import com.core.app.AtyManager;
import com.core.rxcore.RxBus;
import com.core.util.StrOperationUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.util.List;

import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.start.MainActivity;

public class WXEntryActivity extends WXCallbackActivity {
    /**
     * Extra key under which the launch path passes extInfo to the app's launch activity.
     */
    public static final String WEIXIN_JUMP_AC = "weixin_jump_activity";

    @Override
    public void onReq(BaseReq req) {
        if (req != null && req instanceof ShowMessageFromWX.Req) {
            String extInfo = ((WXAppExtendObject) ((ShowMessageFromWX.Req) req).message.mediaObject).extInfo;
            if (!StrOperationUtil.isEmpty(extInfo)) {
                boolean isHave = false;
                List<Activity> activities = AtyManager.getInstance().getActivities();
                // Only the first MainActivity in the tracked list is checked. If it is finishing,
                // isHave stays false and the app is launched anew, even when a later entry is
                // another MainActivity.
                for (int i = 0; i < activities.size(); i++) {
                    Activity activity = activities.get(i);
                    if (activity instanceof MainActivity) {
                        if (!activity.isFinishing()) {
                            isHave = true;
                            AppFunction.weixinUriPace(this, extInfo);
                        }
                        break;
                    }
                }
                // No live main screen: launch the app and pass the jump info along
                if (!isHave) {
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    if (launchIntent != null) {
                        launchIntent.putExtra(WEIXIN_JUMP_AC, extInfo);
                        startActivity(launchIntent);
                    }
                }
            }
        }
        super.onReq(req);
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp != null && resp instanceof SubscribeMessage.Resp) {
            SubscribeMessage.Resp subscribeMsgResp = (SubscribeMessage.Resp) resp;
            if (!StrOperationUtil.isEmpty(subscribeMsgResp.action) && "confirm".equals(subscribeMsgResp.action)) {
                // Posts the whole response under the WX_SUBSCRIBE_RESP_SUCCESS tag; any other
                // action reaches only the base class.
                RxBus.getInstance().post("WX_SUBSCRIBE_RESP_SUCCESS", resp);
            }
        }
        super.onResp(resp);
    }
}
