/*
 * Request body carrying a page string, which has no default value.
 */
package org.melvotro.geekTimeKtx.project.member.data.request

data class MyMemberIntroRequest(
    val page: String
)
