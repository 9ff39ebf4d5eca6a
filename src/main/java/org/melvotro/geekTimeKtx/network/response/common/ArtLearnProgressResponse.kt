package org.melvotro.geekTimeKtx.network.response.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.melvotro.geekTime.project.university.bean.classList.articleProgress.ArticleRateBean
import org.melvotro.geekTime.project.university.bean.classList.articleProgress.ArticleRatesBean

/**
 * 描述：专栏当前学习进度
 */
data class ArtLearnProgressResponse(
    @SerializedName("product_rate") val productRate: ArticleRateBean?,
    val rates: List<ArticleRatesBean>?
) : Serializable
