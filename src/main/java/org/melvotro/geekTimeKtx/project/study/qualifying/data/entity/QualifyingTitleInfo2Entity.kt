/*
 * Describes one title tier by its fire range, its user count and its position flags.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.data.entity

import java.io.Serializable

data class QualifyingTitleInfo2Entity(
    val fireNumStart: Int = 0,
    val fireEnd: Int = 0,
    val des: String = "",
    val userNum: Int = 0,
    val isFirst: Boolean = false,
    val isLast: Boolean = false
) : Serializable {
    /**
     * Checks only userNum < fireEnd, so userNum 3 with fireEnd 5 gives true, and 5 with 5 gives
     * false.
     */
    fun isIn(): Boolean {
        return userNum < fireEnd
    }

}
