/*
 * Serializes any object to JSON with the shared Gson instance.
 */
package org.melvotro.geekTimeKtx.framework.utils

import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator

fun Any.covert2Json(): String {
    return GeekTimeGsonCreator.getGsonInstance().toJson(this)
}
