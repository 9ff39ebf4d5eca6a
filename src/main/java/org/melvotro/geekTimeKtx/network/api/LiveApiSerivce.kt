package org.melvotro.geekTimeKtx.network.api

/**
 * 直播相关接口
 */
interface LiveApiSerivce
