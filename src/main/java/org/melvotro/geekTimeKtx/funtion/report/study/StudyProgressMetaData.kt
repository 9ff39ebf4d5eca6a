/*
 * Carries the product, action and article identity of a study event. The user data is optional and
 * can be set after construction.
 */
package org.melvotro.geekTimeKtx.funtion.report.study

import java.io.Serializable

data class StudyProgressMetaData(
        val product_type: String?,
        val sku: Long,
        val action: Long,
        val articleId: String,
        var userData: StudyProgressUserData? = null
) : Serializable {
}
