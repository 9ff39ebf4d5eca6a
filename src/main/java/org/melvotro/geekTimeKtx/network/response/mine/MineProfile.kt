/*
 * Holds the "mine" page profile that Gson builds from a JSON response, one nullable object per
 * page section plus a VIP-history flag, and is Serializable so it can be passed whole.
 */
package org.melvotro.geekTimeKtx.network.response.mine

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable with no default, so a section missing from the JSON comes back null and
 * callers must check each one; only showVipHistory maps a snake_case key.
 */
data class MineProfile(
    /**
     *我的计划
     */
    val plan: MinePagePlan?,
    /**
     *证书
     */
    val certificate: MinePageCertificate?,
    /**
     * 关于，设置
     */
    val setting: MinePageSetting?,
    /**
     * 购买的专栏，下载中心
     */
    val product: MinePageProduct?,
    /**
     * 已学课程，稍后取阅，购买历史
     */
    val learn: MinePageLearn?,
    /**
     *企业学习，企业ppt版权
     */
    val enterprise: MinePageEnterprise?,
    /**
     *余额，商城
     */
    val balance: MinePageBalance?,
    /**
     * 个人提问，我的报道
     */
    val comments: MinePageComments?,
    /**
     *优惠券
     */
    val coupon: MinePageCoupon?,
    /**
     * 是否展示vip购买记录
     */
    @SerializedName("show_vip_history")
    val showVipHistory: Boolean?
) : Serializable
