package org.melvotro.geekTimeKtx.network.response.infoq

import java.io.Serializable

/**
 *  @desc : InfoQ栏目操作返回的计数
 */
data class InfoQChannelOperateResponse(val count: Int) : Serializable
