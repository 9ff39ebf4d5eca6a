/*
 * Carries an id, a numeric type, a title and a schema string, all Java-serializable.
 */
package org.melvotro.geekTimeKtx.network.response.fav

import java.io.Serializable

data class CommonsContent(
   val id:Long,
   val type:Long,
   val title:String,
   val schema:String
): Serializable
