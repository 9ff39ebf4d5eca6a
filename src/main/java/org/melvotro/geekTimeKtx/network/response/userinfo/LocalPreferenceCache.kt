/*
 * Stores four preference answers as strings, each defaulting to empty when not given.
 */
package org.melvotro.geekTimeKtx.network.response.userinfo

data class LocalPreferenceCache(
        val myPosition: String = "",
        val workYear: String = "",
        val directionInterest: String = "",
        val learnGoal: String = ""
)
