/*
 * Holds one field, channel, which defaults to android unless a caller passes another value.
 */
package org.melvotro.geekTimeKtx.project.member.data.request

data class RightPVIPRequest(
        val channel:String = "android"
)
