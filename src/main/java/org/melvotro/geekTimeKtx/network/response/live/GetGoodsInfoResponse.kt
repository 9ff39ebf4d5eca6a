package org.melvotro.geekTimeKtx.network.response.live

import java.io.Serializable

//无论是训练营、视频课、大专栏还是直播，商品结构统一，一些字段只有一类商品才有，请区分
data class GetGoodsInfoResponse(val info: GetGoodInfo) : Serializable
