/*
 * Serializable value holding an avatar, a name and a column title, all as non-null strings.
 */
package org.melvotro.geekTimeKtx.project.study.plan.data.entity

import java.io.Serializable

data class HasMakePLanFeedEntity (

    val avatar: String,

    val name: String,

    val columnTitle: String
): Serializable
