/*
 * Holds only non-null title and subTitle strings and implements java.io.Serializable.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import java.io.Serializable

data class ChoiceRecommendTitleResponse(
    val title: String,
    val subTitle: String
) : Serializable
