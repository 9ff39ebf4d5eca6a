/*
 * Handles events from a hybrid payment page hosted in a FragmentActivity. Success and navigation
 * events are rebroadcast on RxBus under fixed keys. Title and finish events go to the
 * PayDsListener set by the host. getOrderInfo returns the order data cached through SPUtil under
 * "orderInfo". Calls that touch the activity first check that it exists and is not finishing, then
 * switch to its UI thread with runOnUiThread.
 */
package org.melvotro.geekTime.fuction.dsbridge.api;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.core.app.BaseFunction;
import com.core.log.PrintLog;
import com.core.rxcore.RxBus;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.bean.function.account.PriceBean;
import org.melvotro.geekTime.framework.application.AppParams;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class PaymentDsApi {

    /**
     * Host activity; every UI-bound task is marshalled through its runOnUiThread.
     */
    private FragmentActivity mContext;
    private PayDsListener payDsListener;

    public PaymentDsApi(FragmentActivity activity) {
        this.mContext = activity;
    }

    public void setPayDsListener(PayDsListener payDsListener) {
        this.payDsListener = payDsListener;
    }

    //混合栈支付成功
    @JavascriptInterface
    public void subscribeColumnSuccess(final Object msg) {
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        if (msg == null) {
            return;
        }
        // Both UTM attribution values are cleared as soon as a non-null message arrives, even if
        // the payload later fails to parse.
        AppParams.getInstance().setUtm_term("");
        AppParams.getInstance().setUtm_source("");
        mContext.runOnUiThread(() -> {
            try {
                // Only a payload that parses as a JSON object is posted on
                // "column_intro_class_pay_success"; a malformed one is dropped without notice.
                JSONObject payInfo = new JSONObject(msg.toString());
                //支付成功，
                RxBus.getInstance().post("column_intro_class_pay_success", payInfo);
            } catch (Exception e) {
            }
        });

    }
    //混合栈支付成功
    @JavascriptInterface
    public void halfScreenPaySuccess(final Object msg) {
        // The payload is ignored and an empty string is posted; like halfScreenPopToRoot, this
        // runs on the bridge thread with no activity check.
        RxBus.getInstance().post("weex_half_pay_success", "");
    }

    //混合栈返回根页面
    @JavascriptInterface
    public void halfScreenPopToRoot(final Object msg) {
        RxBus.getInstance().post("weex_navigate_to_root", "");
    }

    //获取sp缓存数据
    @JavascriptInterface
    public Object getOrderInfo(final Object msg) {
        // Returns the value stored under "orderInfo", or an empty string when none is stored, as
        // the synchronous result of the bridge call.
        Object assess = SPUtil.get(mContext, "orderInfo", "");
        if (assess != null) {
            PrintLog.d("PaymentDsApi", "getOrderInfo = " + assess);
        }
        return assess;
    }

    @JavascriptInterface
    public void title(final Object title) {
        if (mContext == null || mContext.isFinishing() || title == null) {
            return;
        }
        mContext.runOnUiThread(() -> {
            if (payDsListener != null) {
                // The listener is read inside the UI task, so one set after the call but before
                // the task runs still receives the title.
                payDsListener.title(title.toString());
            }
        });
    }

    @JavascriptInterface
    public void pay(final Object obj, final CompletionHandler handler) {
        //判断mContext是否为空，或者是finishing()
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        if (obj == null) {
            return;
        }
        String objString = obj.toString();
        //判断obj是否为空或者objString是否为空
        if (StrOperationUtil.isEmpty(objString)) return;

        // Parsing into PriceBean happens on the UI thread, and any parse error is swallowed.
        mContext.runOnUiThread(() -> {
            try {
                PriceBean priceBean = BaseFunction.gson.fromJson(objString, PriceBean.class);
                //判断是否有效的商品id
                if (priceBean != null && priceBean.getId() != 0) {
                    priceBean.getPrice();
                }
            } catch (Exception e) {
            }
        });
    }

    //支付结束
    @JavascriptInterface
    public void payFinish(final Object obj) {
        //判断mContext是否为空，或者是finishing()
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        mContext.runOnUiThread(() -> {
            // The raw payload is passed through unchanged, including null, whereas title converts
            // its payload to text first.
            if (payDsListener != null) {
                payDsListener.payFinish(obj);
            }
        });

    }

    public interface PayDsListener {
        void payFinish(Object object);

        void title(String title);

    }
}
