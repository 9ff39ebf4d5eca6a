/*
 * Java-serializable title and subtitle pair, with equality and copy from data class.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import java.io.Serializable

data class ChoiceOpenMemberResponse(
    val title: String,
    val subTitle: String
): Serializable
