/*
 * Contract for turning a source object into a payment JSON string.
 */
package org.melvotro.geekTimeKtx.project.pay.data.converter

/**
 * 数据转换器
 */
interface  IPayDateConverter {

    fun convertToPayInfo(data: Any?): String?
}
