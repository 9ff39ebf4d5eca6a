/*
 * Base for the mine page's item models: each keeps red-dot and tip state, decides its own
 * visibility, and reloads itself from a response.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.entity

import java.io.Serializable

abstract class BaseMineEntity : Serializable {

    var hasRedPoint: Boolean = false
    var tipImage: Any? = null
    var redTips: String = ""

    /**
     * 是否展示该item
     */
    open fun isItemShow():Boolean = true

    /**
     * 刷新数据
     */
    abstract fun refresh(response: Any? = null)

}
