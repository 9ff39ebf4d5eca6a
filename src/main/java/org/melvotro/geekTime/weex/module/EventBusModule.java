/*
 * Relays events between Weex JS and native code. JS registers listeners through
 * addNativeEventListener, and they are stored in the static jsCallbackList, which all module
 * instances share. nativeFireGlobalEvent delivers a payload to every callback registered for a
 * type. fireNativeGlobalEvent turns JS events into RxBus posts. Types outside its first fixed
 * group are also wrapped in a DataSynEvent, may trigger type-specific native work, and are then
 * echoed back to JS listeners of the same type. removeListener drops every registration for a
 * type.
 */
package org.melvotro.geekTime.weex.module;

import com.core.app.BaseApplication;
import com.core.log.CatchHook;
import com.core.rxcore.RxBus;
import com.core.rxcore.RxManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.common.WXModule;
import org.melvotro.geekTime.bean.framework.eventbus.DataSynEvent;
import org.melvotro.geekTime.bean.project.common.LogoutEventBean;
import org.melvotro.geekTime.bean.third.ThirdEventBean;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.util.RouterUtil;

public class EventBusModule extends WXModule {

    /**
     * Each element holds a single type-to-callback pair. Registering the same type twice keeps
     * both pairs, so that listener list receives each event twice.
     */
    public static ArrayList<HashMap<String, JSCallback>> jsCallbackList = new ArrayList<>();

    public static void nativeFireGlobalEvent(String type,
        Map map) {
        // Each callback's failure is caught on its own, so one failing listener does not stop
        // delivery to the rest.
        for (int i = 0; i < jsCallbackList.size(); i++) {
            if (jsCallbackList.get(i).containsKey(type)) {
                try {
                    // invokeAndKeepAlive keeps the callback usable, so the same listener can
                    // receive later events.
                    jsCallbackList.get(i).get(type).invokeAndKeepAlive(map);
                } catch (Throwable e) {
                    CatchHook.catchHook(e);
                }
            }
        }
    }

    public static void removeListener(String type) {
        for (int i = 0; i < jsCallbackList.size(); i++) {
            if (jsCallbackList.get(i).containsKey(type)) {
                // Stepping the index back rechecks the element that shifted into slot i. For [a,
                // a, b] and type a, i=0 removes the first a, i returns to 0, and the second a is
                // removed too.
                jsCallbackList.remove(i);
                i--;
            }
        }
    }

    @JSMethod
    public void addNativeEventListener(String type, JSCallback callback) {
        HashMap<String, JSCallback> map = new HashMap<>();
        map.put(type, callback);
        jsCallbackList.add(map);
    }

    @JSMethod
    public void fireNativeGlobalEvent(String type, HashMap map) {
        // A null payload is ignored: nothing is posted and nothing is echoed to JS.
        if (map == null) {
            return;
        }
        // The seven types in this leading group only post a fixed RxBus tag. They skip the
        // DataSynEvent post and the echo to JS listeners.
        if (type.equals("note:update")) {
            RxBus.getInstance().post("note_update", "");
        } else if (type.equals("note:success")) {
            RxBus.getInstance().post("note_success", "");
        } else if (type.equals("note:delete")) {
            RxBus.getInstance().post("note_delete", "");
        } else if (type.equals("GKTUnBindThirdPlayformNotification")) {

            RxBus.getInstance().post("unbind_third_success", map);

        } else if (type.equals("halfScreenRoute:navigateUp")) {

            RxBus.getInstance().post("weex_navigate_up", "");

        } else if (type.equals("halfScreenRoute:navigatePopUpRoot")) {

            RxBus.getInstance().post("weex_navigate_to_root", "");
        } else if (type.equals("halfScreenRoute:paySuccess")) {

            RxBus.getInstance().post("weex_half_pay_success", "");

        } else {
            // Every other type is first posted to "present_activity_action" as a DataSynEvent
            // keyed by the event type, before any type-specific handling below.
            HashMap eventMap = new HashMap<>();
            eventMap.put(type, map);
            RxBus.getInstance().post("present_activity_action", new DataSynEvent(eventMap));

            if (type.equals("LoginSuccess")) {
                new RxManager().post("login_success", map);
            } else if (type.equals("subscribePay")) {
                RxBus.getInstance()
                    .post("third_present_event", new ThirdEventBean(32769, map));
            } else if (type.equals("SubscribeColumnSuccess")) {


                //1.更新UTM
                AppParams.getInstance().setUtm_term(null);

                // The utm term is cleared before the payload's "status" string is forwarded. The
                // payload must hold a String there, or the cast fails.
                String status = (String) map.get("status");
                RxBus.getInstance().post("column_intro_class_pay_success", status);


            } else if (type.equals("LogoutSuccess")) {
                // Builds a logout event with the not-logged-in operate code and a source
                // description, then hands it to AppFunction.sendLogoutEvent.
                LogoutEventBean logoutEventBean = new LogoutEventBean(4,
                    "EventBusModule@fireNativeGlobalEvent@LogoutSuccess");
                logoutEventBean.setOperateCode(LogoutEventBean.OPERATE_CODE_LOGIN_NOT);
                logoutEventBean.setSourceDes("Weex通过LogoutSuccess信号触发了未登录逻辑");
                AppFunction.sendLogoutEvent(logoutEventBean);
            } else if (type.equals("lastArticleId")) {
                RxBus.getInstance().post("last_read_article_id", map);
            } else if (type.equals("paymentJump")) {
                RxBus.getInstance().post("pay_success_active", map);
            } else if (type.equals("CheckOrderPaySuccess")) {

                // Opens the payload's "url" through RouterUtil, using the application context.
                String content_url = (String) map.get("url");
                RouterUtil.rootPresenterActivity(BaseApplication.getContext(),content_url);
            } else if (type.equals("articleLike")) {
                RxBus.getInstance().post("audio_play_article_like_event", map);
            }

            // Echoes the event to JS listeners of the same type as {"result": "success", "data":
            // payload}. This also happens for types that have no specific branch above.
            HashMap<String, Object> params = new HashMap<>();
            params.put("result", "success");
            params.put("data", map);
            nativeFireGlobalEvent(type, params);
        }
    }

}
