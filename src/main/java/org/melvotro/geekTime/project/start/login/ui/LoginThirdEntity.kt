/*
 * A login platform choice, with the two flags that decide which labels its row shows.
 */
package org.melvotro.geekTime.project.start.login.ui

import java.io.Serializable

data class LoginThirdEntity(
    val platform: String,
    var isRecommend: Boolean = false,
    var isLastLogin: Boolean = false
) : Serializable
