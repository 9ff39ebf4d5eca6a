/*
 * Builds a package-order JSON by hand with org.json from a wrapper that holds a package and the
 * current column. It returns null if the input type is wrong or either part is missing. The column
 * becomes the single list entry, and the package id sits beside it with packageOrder set to true.
 */
package org.melvotro.geekTimeKtx.project.pay.data.converter

import org.melvotro.geekTime.project.columnIntro.bean.packer.ColumnPackagePayWrapper
import org.json.JSONArray
import org.json.JSONObject

class PayColumnPackageConvertImpl: IPayDateConverter {

    override fun convertToPayInfo(data: Any?): String? {
        if (data !is ColumnPackagePayWrapper) {
            return null
        }
        val packageInfo = data.packageInfo
        val currentIntro  = data.currentIntro
        if (packageInfo == null || currentIntro == null) {
            return null
        }
        // Any exception thrown while building, such as a JSONException from put, is swallowed, and
        // the method falls through to null.
        try {
            val json = JSONObject()
            // collection_id is always sent empty, and count is fixed at 1.
            json.put("collection_id", "")
            json.put("sku", currentIntro.id.toString())
            json.put("price", JSONObject().apply {
                put("sale", currentIntro.price.sale)
                put("market", currentIntro.price.market)
            })
            json.put("count", 1)
            json.put("image", currentIntro.cover.rectangle)
            json.put("sellout", false)
            json.put("type", "column")
            json.put("desc", "${currentIntro.article.count}讲 ｜ ${currentIntro.extra.sub.count}人已学习")
            json.put("name", currentIntro.title)
            return JSONObject().apply {
                val jsonArray = JSONArray()
                jsonArray.put(json)
                put("list", jsonArray)
                put("packageSku", packageInfo.packageId.toString())
                put("packageOrder", true)
            }.toString()
        } catch (e: Exception) {

        }
        return null
    }
}
