package org.melvotro.geekTimeKtx.project.store.data.entity

import java.io.Serializable

/**
 *
 * @param text String 创建表前的标签名
 */
data class MakeTagEntity(
    val text: String//创建表前的标签名
): Serializable
