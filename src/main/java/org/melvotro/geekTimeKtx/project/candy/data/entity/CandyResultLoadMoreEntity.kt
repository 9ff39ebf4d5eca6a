/*
 * Carries only the hasMore flag, which the load-more row binder uses both to pick its label and to
 * decide whether a click loads anything.
 */
package org.melvotro.geekTimeKtx.project.candy.data.entity

import java.io.Serializable

data class CandyResultLoadMoreEntity(val hasMore: Boolean) : Serializable {
}
