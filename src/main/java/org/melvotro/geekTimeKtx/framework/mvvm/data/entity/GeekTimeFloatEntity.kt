package org.melvotro.geekTimeKtx.framework.mvvm.data.entity

import java.io.Serializable

/**
 * 全局状态下浮窗
 */
data class GeekTimeFloatEntity(
	val bottomOffset:Int = 0,
	val isAnimation:Boolean,
	val isNotify:Boolean,
) : Serializable
