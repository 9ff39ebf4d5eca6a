/*
 * Launches PaymentActivity for an order given as a JSON string or as an object that a registered
 * converter turns into one. pay sends users who are not logged in to the login page first,
 * payForWeb skips that check, and payForRouter accepts only a string. Every path ends in
 * go2Payment, which fills app utm values into the JSON and saves it in preferences under
 * "orderInfo" instead of as an intent extra.
 */
package org.melvotro.geekTimeKtx.project.pay

import android.content.Context
import android.content.Intent
import com.core.app.BaseFunction
import com.core.util.ModuleStartActivityUtil
import com.core.util.SPUtil
import com.core.util.StrOperationUtil
import org.melvotro.geekTime.framework.application.AppParams
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTimeKtx.project.pay.data.PayDataMapping
import org.json.JSONObject

object PayUtils {

    /**
     * 把 utm 参数填充到订单信息中
     */
    private fun fillUtm(orderInfoJsonStr: String): String {
        if (StrOperationUtil.isEmpty(orderInfoJsonStr)) {
            return ""
        }
        return try {
            val jo = JSONObject(orderInfoJsonStr)
            // 填入 utm_term 值
            jo.let {
                val orderUtmTerm = it.optString("utm_term")
                val appUtmTerm = AppParams.getInstance().utm_term
                // Order values win: the app's utm_term is added only when the order's is missing
                // or empty, so {"id":1} with app term "a" becomes {"id":1,"utm_term":"a"}.
                if (StrOperationUtil.isEmpty(orderUtmTerm) && !StrOperationUtil.isEmpty(appUtmTerm)) {
                    it.put("utm_term", appUtmTerm)
                }
            }

            //填入 utm_source 值
            jo.let {
                val orderUtmSource = it.optString("utm_source")
                val appUtmSource = AppParams.getInstance().utm_source
                if (StrOperationUtil.isEmpty(orderUtmSource) && !StrOperationUtil.isEmpty(appUtmSource)) {
                    it.put("utm_source", appUtmSource)
                }
            }

            jo.let {
                it.toString()
            }
        } catch (e: Exception) {
            // Text that is not a JSON object is stored unchanged.
            orderInfoJsonStr
        }
    }

    /**
     * @param orderInfoJsonStr 订单信息
     */
    private fun go2Payment(context: Context, orderInfoJsonStr: String) {
        val intent = Intent(context, PaymentActivity::class.java)
            .apply {
                // Overwrites any earlier stored order.
                SPUtil.put(context, "orderInfo", fillUtm(orderInfoJsonStr))
            }
            .apply {
                putExtra("need_float", false)
            }
        ModuleStartActivityUtil.startActivity(context, intent)
    }

    private fun payInner(context: Context, any: Any?) {
        if (any == null) {
            return
        }
        if (any is String) {
            go2Payment(context, any)
            return
        }
        // Objects need a converter found for their runtime class, and without one, or on a null
        // conversion, the request is dropped.
        val payDateConverter = PayDataMapping.getPayDataConverter(any.javaClass)
        if (payDateConverter == null) return
        val payInfo = payDateConverter.convertToPayInfo(any)
        if (payInfo == null) return
        go2Payment(context, payInfo)
    }

    /**
     * 未登录时先跳转登录页
     */
    fun pay(context: Context, any: Any?) {
        if (!BaseFunction.isLogin(context)) {
            // The payment is not retried after login.
            RouterUtil.rootPresenterActivity(context, "time://login")
            return
        }
        payInner(context, any)
    }

    fun payForRouter(context: Context, payInfoStr: String?) {
        if (payInfoStr == null) return
        go2Payment(context, payInfoStr)
    }

    fun payForWeb(context: Context, any: Any?) {
        payInner(context, any)
    }
}
