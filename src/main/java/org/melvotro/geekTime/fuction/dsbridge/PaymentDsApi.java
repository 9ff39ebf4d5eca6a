/*
 * Handles payment calls from a web page hosted in a FragmentActivity. Calls aimed at the listener
 * (title, payFinish) switch to the UI thread with runOnUiThread and are dropped when the activity
 * is null or finishing. Subscription and half-screen events go out on RxBus under string keys for
 * other screens to observe. getOrderInfo returns locally stored order data to the page as a
 * synchronous return value. The listener comes from setPayDsListener, and events that arrive
 * before it is set are dropped.
 */
package org.melvotro.geekTime.fuction.dsbridge;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.core.app.BaseFunction;
import com.core.rxcore.RxBus;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.bean.function.account.PriceBean;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * <p>
 * ds bridge 订阅弹窗
 */
public class PaymentDsApi {
    private FragmentActivity mContext;
    private PayDsListener payDsListener;

    public PaymentDsApi(FragmentActivity context) {
        this.mContext = context;
    }

    @JavascriptInterface
    public void title(final Object arg) {
        // arg must be non-null because notifyTitle calls toString on it.
        if (mContext != null && !mContext.isFinishing() && arg != null) {
            mContext.runOnUiThread(() -> notifyTitle(arg));
        }
    }

    /**
     * 处理标题
     */
    private void notifyTitle(Object arg) {
        if (payDsListener != null) {
            payDsListener.title(arg.toString());
        }
    }

    /**
     * 获取本地保存的订单信息
     */
    @JavascriptInterface
    public Object getOrderInfo(Object arg) {
        // Runs on the bridge thread and returns straight to JavaScript; when no order has been
        // saved, the default empty string is returned.
        Object o = SPUtil.get(mContext, "orderInfo", "");
        return o;
    }

    /**
     * 通知支付成功
     */
    @JavascriptInterface
    public void payFinish(final Object arg) {
        // Unlike title, arg is not checked here, so a null payload reaches the listener as null.
        if (mContext != null && !mContext.isFinishing()) {
            mContext.runOnUiThread(() -> notifyPayFinish(arg));
        }
    }


    /**
     * 通知监听者，支付成功
     */
    private void notifyPayFinish(Object arg) {

        if (payDsListener != null) {
            payDsListener.payFinish(arg);
        }

    }


    /**
     * 订阅专栏成功
     */
    @JavascriptInterface
    public void subscribeColumnSuccess(final Object arg) {
        if (mContext != null && !mContext.isFinishing() && arg != null) {
            mContext.runOnUiThread(() -> {
                try {
                    // The payload must parse as a JSON object; a parse failure is swallowed and
                    // nothing is posted.
                    JSONObject jsonObject = new JSONObject(arg.toString());
                    RxBus.getInstance().post("column_intro_class_pay_success", jsonObject);
                } catch (Exception e) {
                }
            });
        }
    }


    /**
     * 半屏支付成功
     */
    @JavascriptInterface
    public void halfScreenPaySuccess(Object arg) {
        // arg is ignored and the event is posted from the bridge thread with an empty payload,
        // without switching to the UI thread.
        RxBus.getInstance().post("weex_half_pay_success", "");
    }


    /**
     * 直接回到首页
     */
    @JavascriptInterface
    public void halfScreenPopToRoot(Object arg) {
        RxBus.getInstance().post("weex_navigate_to_root", "");
    }


    /**
     * 支付
     */
    @JavascriptInterface
    public void pay(Object arg, CompletionHandler complete) {
        // The payload must be non-null and its text non-empty before it is parsed as a PriceBean.
        if (mContext != null && !mContext.isFinishing() && arg != null && !StrOperationUtil.isEmpty(arg.toString())) {
            mContext.runOnUiThread(() -> {
                try {
                    PriceBean priceBean = BaseFunction.gson.fromJson(arg.toString(), PriceBean.class);

                    // An id of 0 counts as no price; any parse exception is swallowed.
                    if (priceBean != null && priceBean.getId() != 0L) {
                        priceBean.getPrice();
                    }
                } catch (Exception e) {

                }

            });
        }
    }


    public interface PayDsListener {
        void title(String title);

        void payFinish(Object result);
    }

    /**
     * Passing null stops delivery of title and payFinish events.
     */
    public void setPayDsListener(PayDsListener payDsListener) {
        this.payDsListener = payDsListener;
    }
}
