package org.melvotro.geekTime.project.foundv3.data.entity

import androidx.annotation.Keep
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse

/**
 * 最近热门学习block1
 */
@Keep
data class FoundRecentlyHotLearn1Entity(
    var title: String?,
    var subTitle: String?,
    var list: List<ChoiceProductResponse>,
)
