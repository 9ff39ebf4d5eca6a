/*
 * Wraps a banner's title, redirect parameter and redirect type as an IAdJump; the other interface
 * members return fixed empty, false or zero values.
 */
package org.melvotro.geekTimeKtx.project.member.data.entity

import org.melvotro.geekTime.project.common.helper.IAdJump

class BannerJumpEntity(val title:String, val param:String, val type: String) : IAdJump {
    override fun getAdTitle()=title
    override fun getRedirectParam()=param
    override fun getRedirectType()=type
    override fun isHadSub(): Boolean =false
    override fun getUtmSource() = ""
    override fun getUtmTerm() = ""
    override fun getColumnId() = 0L
    override fun getColumnSku() = ""
}
