/*
 * Serializable holder whose read-only constructor fields are fixed at creation, while the plan,
 * product, time and audio-state fields stay mutable for later updates.
 */
package org.melvotro.geekTimeKtx.project.study.detail.data.entity

import org.melvotro.geekTime.bean.product.ProductInfo
import java.io.Serializable

class LearnedListEntity(
    val aid: Long,
    val title: String,
    val is_finished: Boolean,
    val rate: Int,
    val audio_size: Long,
    var plantId: Long,
    var dividerLineShow: Boolean,
    var productInfo: ProductInfo?,
    var cur_plant_create_time: Long,
    var cur_plant_end_time: Long,
    var isAudioLearning: Boolean,
    var isLearning: Boolean,
    var isAudioLoading: Boolean,
    var nowAudioArticleId: Long
) : Serializable {

    /**
     * Formats only the argument, not any field, with "%" appended; there is no clamping, so 45
     * gives "45%" and 150 gives "150%".
     */
    fun getPercent(progress: Int): String {
        return "$progress%"
    }
}
