/*
 * Serializable rate entry with an id, a rate percent and a finished flag, plus a list of
 * ArticlePlantDetailBean records that may be null.
 */
package org.melvotro.geekTimeKtx.network.response.study.plantrate

import java.io.Serializable

data class ArticlePlantRatesBean (
        val id : Long,
        val rate_percent : Int,
        val is_finished : Boolean,
        val rate : List<ArticlePlantDetailBean>?
 ) : Serializable
