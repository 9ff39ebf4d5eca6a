/*
 * Holds the message and guideline fraction for a load-error row, with defaults.
 */
package org.melvotro.geekTimeKtx.framework.widget.itemBinders

import java.io.Serializable

data class GeekTimeErrorEntity(
  val tvDesc: String = "数据加载失败，请稍后再试",
  val topMarginPct: Float = 0.32f
) : Serializable
