/*
 * Holds a named count with a title and an integer value, and implements java.io.Serializable.
 */
package org.melvotro.geekTimeKtx.network.response.learn

import java.io.Serializable

data class LearnInfoCountData(
    val name: String,
    val title: String,
    val value: Int,
) : Serializable
