/*
 * Holds one flag, supply, for a sign-in call.
 */
package org.melvotro.geekTimeKtx.project.member.data.request

data class SignInRequest(
    val supply: Boolean,
)
