/*
 * The order payload for the pay screen, filled by Gson, holding the line items, group-buy data and
 * exit-prompt data.
 */
package org.melvotro.geekTimeKtx.project.pay.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.melvotro.geekTime.framework.application.AppParams

class PayInfo : Serializable {
	var bestSaleType: Int = 0//最优惠类型
	var firstOrder: Boolean = false//是否首次购买
	var groupBuy: PayGroupInfo? = null
	var invoice: Boolean = false
	var isPromo: Boolean = false
	var usedPvipDiscount: Boolean = false
	/**
	 * Defaults to a single empty item, so an order that is never filled still has a first element.
	 */
	val list: List<PayDetailInfo> = listOf(PayDetailInfo())
	var shareSaleCode: String = ""
	var type: String = ""
	var callbackUrl: String = ""
	var isVirtualProduct: Boolean = true
	var ignore: String = ""
	@SerializedName("app_id")
	var appId: String = "3"
	@SerializedName("detail_url")
	var detailUrl: String = "https://shop.example"
	@SerializedName("order_type")
	var orderType: String = ""
	@SerializedName("utm_term")
	var utmTerm: String? = AppParams.getInstance().utm_term
	@SerializedName("utm_source")
	var utmSource: String? = AppParams.getInstance().utm_source
	var exitPayTips: ExitPayTipsInfo = ExitPayTipsInfo()

	fun payDetailInfo(): PayDetailInfo {
		// Falls back to a new empty item when the list is empty, so callers always get a non-null
		// item.
		return if (list.isEmpty()) PayDetailInfo() else list[0]
	}
}
