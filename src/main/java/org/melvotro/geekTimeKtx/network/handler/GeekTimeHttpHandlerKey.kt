/*
 * Keys that tell the network error handlers apart.
 */
package org.melvotro.geekTimeKtx.network.handler

enum class GeekTimeHttpHandlerKey(key: String) {
    CommonHttpException("common-http-exception")
}
