/*
 * Serializable request body holding a JSON array named type and a with_tag flag.
 */
package org.melvotro.geekTimeKtx.network.request.vip

import org.json.JSONArray
import java.io.Serializable

data class UserRightRequest(val type:JSONArray,val with_tag:Boolean): Serializable
