/*
 * Holds one non-null name string and, unlike most of its neighbours, does not implement
 * Serializable.
 */
package org.melvotro.geekTimeKtx.network.request.store

data class MakeTagRequest(
    val name: String
)
