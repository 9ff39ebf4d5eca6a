/*
 * Serializable request body with a numeric category and optional content text, image strings and
 * contact, each sent under its own field name.
 */
package org.melvotro.geekTimeKtx.network.request.feedback

import java.io.Serializable

class FeedbackRequest(
    val category: Long,
    val content: String?,
    val images: List<String>?,
    val contact: String?
) : Serializable
