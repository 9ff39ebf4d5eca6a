/*
 * Holds study progress details as strings, with defaults for every constructor field.
 */
package org.melvotro.geekTimeKtx.funtion.report.study

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class StudyProgressUserData(
        var current_offset: String = "0",
        var max_offset: String = "0",
        var article_len: String = "0",
        var product_type: String? = "",
        var article_features: String = "1"
) : Serializable {
    /**
     * These four are declared outside the constructor, so data-class equality, hashCode, copy and
     * toString ignore them.
     */
    var enterprise_info: String? = null
    var learn_time: String? = null
    var version: String? = null
    var source: String? = "1"
}
