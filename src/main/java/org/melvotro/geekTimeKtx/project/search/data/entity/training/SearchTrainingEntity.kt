/*
 * Immutable search result for one training item, with data-class equals, hashCode and copy
 * generated from all twelve properties.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity.training

import java.io.Serializable

/**
 * Serializable works here because every property is a primitive or a String.
 */
data class SearchTrainingEntity(
    val score: Int,
    val title: String,
    val cover: String,
    val authorName: String,
    val authorTitle: String,
    val stage: Int,
    val beginTime: Long,
    val description: String,
    val url: String,
    val canSignUp: Boolean,
    val productType: String,
    val itemType: String
) : Serializable
