/*
 * Wraps a single mutable url that stays an empty string until it is assigned.
 */
package org.melvotro.geekTimeKtx.network.response.common

import java.io.Serializable

class WxLiteUrlResponse : Serializable {
    var url = ""
}
