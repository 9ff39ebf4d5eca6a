/*
 * Serializable record of id, status and localLiveTd, with one check on status and id.
 */
package org.melvotro.geekTimeKtx.network.response.search

import java.io.Serializable

data class LiveSubResponse(var id: Long, val status: Int, val localLiveTd: Long) : Serializable {
    /**
     * True only when status is 10 and id is above 0; for example, status 10 with id 0 gives false.
     */
    fun isPre(): Boolean {
        return status == 10 && id > 0
    }
}
