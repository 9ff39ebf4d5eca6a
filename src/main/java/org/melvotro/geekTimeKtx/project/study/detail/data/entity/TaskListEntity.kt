/*
 * Serializable data class, so equals, hashCode, copy and toString cover every constructor
 * property, including the mutable ones; changing a var therefore changes its equality and hash.
 */
package org.melvotro.geekTimeKtx.project.study.detail.data.entity

import org.melvotro.geekTime.bean.product.ProductInfo
import org.melvotro.geekTimeKtx.network.response.study.ResponseRace
import java.io.Serializable

data class TaskListEntity(
    val aid: Long,
    val title: String,
    var is_finished: Boolean,
    var rate: Int,
    val points: Int,
    val audio_size: Long,
    var weak_num: Int,
    var plantId: Long,

    var end_time: Long,

    var total_nums: Int,
    var week_points: Int,
    var start_time: Long,
    var learned_nums: Int,
    var race: ResponseRace?,
    var is_current: Boolean,
    var dividerLineShow: Boolean,
    var productInfo: ProductInfo?,
    var isAudioLearning: Boolean,
    var isLearning: Boolean,
    var isAudioLoading: Boolean,
    var nowAudioArticleId: Long,
): Serializable {
    /**
     * Ignores the entity's own fields and appends "%" to the argument, so 80 gives "80%".
     */
    fun getPercent(progress: Int):String {
        return "$progress%"
    }
}
