/*
 * Holds the message and vertical position for an empty-state row, with defaults.
 */
package org.melvotro.geekTimeKtx.framework.widget.itemBinders

import java.io.Serializable

data class GeekTimeEmptyEntity(
  val desc: String = "暂无数据",
  val topMarginPct: Float = 0.32f
) : Serializable
