/*
 * Serializable record of seven read-only fields; as a data class, equality compares all of them.
 */
package org.melvotro.geekTimeKtx.project.study.main.data.entity

import java.io.Serializable

data class StudyUnderLineContentEntity(
    val productId: Long,
    val productType: String,
    val aid: Long,
    val tips: String,
    val note: String,
    val from: String,
    val uLineId: Int
) : Serializable
