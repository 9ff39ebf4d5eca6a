/*
 * Wraps one message string in a serializable data class compared by value.
 */
package org.melvotro.geekTimeKtx.project.live.data.entity

import java.io.Serializable

data class LiveSystemMsgEntity(val msg: String) : Serializable
