/*
 * Serializable response holding one nullable success flag, read under its snake_case JSON name.
 */
package org.melvotro.geekTimeKtx.network.responsefeedback

import java.io.Serializable

data class FeedbackResponse (
    val is_success:Boolean?,
) :Serializable
