/*
 * Builds the view_page_signin_signup tracking event for login and signup pages. Each report
 * carries the page type, whether the page showed for the first time, a fixed app id and a fixed
 * service source. A failure report also adds a readable reason. The reason comes from a
 * per-instance map, filled in the instance initializer, that turns one-tap login failure codes
 * into Chinese descriptions and falls back to the raw code. reportEventSuc and reportEventFail
 * each build a fresh event from the application context and add the shared keys in the same order.
 * Each chain ends with report.
 */
package org.melvotro.geekTime.bury.login;

import android.content.Context;

import com.core.app.BaseApplication;
import com.bramelor.AbsEvent;

import java.util.HashMap;

/**
 * 登录注册页面查看
 *
 */
public class ViewPageSigninSignup extends AbsEvent {
    /**
     * app_id
     */
    public final static String PARAM_APP_ID = "app_id";
    /**
     * 服务来源
     * 取值：
     * 极客时间
     */
    public final static String PARAM_SERVICE_REFER = "service_refer";
    /**
     * 首次触发
     * 取值："是" "否"
     */
    public final static String PARAM_FIRST_TIME_SHOW = "first_time_show";
    /**
     * 页面类型
     * 取值：
     * 一键登录弹窗
     * 全屏一键登录
     * 验证码登录注册页
     * 密码登录注册页
     * 一键登录拉起失败
     */
    public final static String PARAM_PAGE_TYPE = "page_type";
    /**
     * 失败原因
     * 取值：失败码对应的描述，无对应描述时为失败码
     */
    public final static String PARAM_FAILURE_REASON = "failure_reason";

    /**
     * Both report methods send these fixed values with every event; the app id goes out as the
     * string "1", not a number.
     */
    public final static String VALUE_SERVICE_REFER_ANDROID = "极客时间";
    public final static String VALUE_APP_ID_ANDROID = "1";
    public final static String VALUE_PAGE_TYPE_LOGIN_HALF_DIALOG = "一键登录弹窗";
    public final static String VALUE_PAGE_TYPE_LOGIN_PAGE = "全屏一键登录";
    public final static String VALUE_PAGE_TYPE_VER_PASSWORD = "验证码登录注册页";
    public final static String VALUE_PAGE_TYPE_PASSWORD = "密码登录注册页";
    public final static String VALUE_PAGE_TYPE_AUTO_LOGIN_FAIL = "一键登录拉起失败";
    public final static String VALUE_FIRST_TIME_SHOW_YES = "是";
    public final static String VALUE_FIRST_TIME_SHOW_NO = "否";

    /**
     * The initializer block below fills this map each time an instance is built, so every instance
     * holds its own copy; only getFailureReason reads it.
     */
    private final HashMap<String, String> failureDic = new HashMap<>();

    {
        // 唤起授权页失败
        failureDic.put("600002", "唤起授权页失败");
        // 获取运营商配置信息失败
        failureDic.put("600004", "获取运营商配置信息失败");
        // 手机终端不安全
        failureDic.put("600005", "手机终端不安全");
        // 权限未授权
        failureDic.put("600006", "read phone state 权限未授权");
        // SIM卡无法检测
        failureDic.put("600007", "SIM卡无法检测");
        // 蜂窝网络未开启
        failureDic.put("600008", "蜂窝网络未开启");
        // 无法判运营商
        failureDic.put("600009", "无法判运营商");
        // 未知异常
        failureDic.put("600010", "未知异常");
        // 获取token失败
        failureDic.put("600011", "获取token失败");
        // 预取号失败
        failureDic.put("600012", "预取号失败");
        // 系统维护，功能不可用
        failureDic.put("600013", "系统维护，功能不可用");
        // 该功能已达最大调用次数
        failureDic.put("600014", "该功能已达最大调用次数");
        // 请求超时
        failureDic.put("600015", "请求超时");
        // AppID Secret解析失败
        failureDic.put("600017", "AppID Secret解析失败");
        // 用户已切换上网卡
        failureDic.put("600021", "用户已切换上网卡");
        // 授权页收到onActivityResult
        failureDic.put("600022", "授权页收到onActivityResult");
        // "加载自定义控件异常
        failureDic.put("600023", "加载自定义控件异常");
        // 终端支持认证
        failureDic.put("600024", "终端支持认证");
        // "参数错误
        failureDic.put("600025", "参数错误");
        // "授权页已加载时不允许调用加速或预取号接口
        failureDic.put("600026", "授权页已加载时不允许调用加速或预取号接口");
        // 失败
        failureDic.put("600030", "失败");
        // 网络错误
        failureDic.put("600031", "网络错误");
        // "客户端设备时间错误
        failureDic.put("600032", "客户端设备时间错误");
        // "功能未开通
        failureDic.put("600033", "功能未开通");
        // "不合法的SDK密钥
        failureDic.put("600034", "不合法的SDK密钥");
        // "状态繁忙
        failureDic.put("600035", "状态繁忙");
        // "业务停机
        failureDic.put("600036", "业务停机");

        // 网关请求失败
        failureDic.put("300001", "网关请求失败");
    }

    /**
     * Looks the code up in failureDic and returns its description, or the code itself when no
     * entry exists. For example, "600015" gives "请求超时", while an unlisted code such as "123" comes
     * back as "123". A null code finds no entry in the HashMap and is returned as null.
     */
    private String getFailureReason(String code) {
        String failure = failureDic.get(code);
        if (failure != null) {
            return failure;
        }
        return code;
    }

    public ViewPageSigninSignup(Context context) {
        super(context);
    }

    public static ViewPageSigninSignup getInstance(Context context) {
        return new ViewPageSigninSignup(context);
    }


    /**
     * 事件类型
     * view_page_signin_signup
     */
    @Override
    public String eventName() {
        return "view_page_signin_signup";
    }

    /**
     * 埋点上报 失败
     *
     * @param page           页面类型
     * @param first_time     首次触发
     * @param failureCode 失败原因
     */
    public void reportEventFail(String page, boolean first_time, String failureCode) {
        // Reports through a separate instance built from the application context rather than
        // filling this one; this instance is used only for its failure map, through
        // getFailureReason. The boolean becomes "是" for true and "否" for false.
        ViewPageSigninSignup.getInstance(BaseApplication.getContext())
                .put(ViewPageSigninSignup.PARAM_FIRST_TIME_SHOW, first_time ? ViewPageSigninSignup.VALUE_FIRST_TIME_SHOW_YES : ViewPageSigninSignup.VALUE_FIRST_TIME_SHOW_NO)
                .put(ViewPageSigninSignup.PARAM_APP_ID, ViewPageSigninSignup.VALUE_APP_ID_ANDROID)
                .put(ViewPageSigninSignup.PARAM_SERVICE_REFER, ViewPageSigninSignup.VALUE_SERVICE_REFER_ANDROID)
                .put(ViewPageSigninSignup.PARAM_PAGE_TYPE, page)
                .put(ViewPageSigninSignup.PARAM_FAILURE_REASON, getFailureReason(failureCode))
                .report();
    }

    /**
     * 埋点上报 成功
     *
     * @param page       页面类型
     * @param first_time 首次触发
     */
    public void reportEventSuc(String page, boolean first_time) {
        // Same chain as reportEventFail minus the failure reason key, so a success report sets
        // four keys.
        ViewPageSigninSignup.getInstance(BaseApplication.getContext())
                .put(ViewPageSigninSignup.PARAM_FIRST_TIME_SHOW, first_time ? ViewPageSigninSignup.VALUE_FIRST_TIME_SHOW_YES : ViewPageSigninSignup.VALUE_FIRST_TIME_SHOW_NO)
                .put(ViewPageSigninSignup.PARAM_APP_ID, ViewPageSigninSignup.VALUE_APP_ID_ANDROID)
                .put(ViewPageSigninSignup.PARAM_SERVICE_REFER, ViewPageSigninSignup.VALUE_SERVICE_REFER_ANDROID)
                .put(ViewPageSigninSignup.PARAM_PAGE_TYPE, page)
                .report();
    }
}
