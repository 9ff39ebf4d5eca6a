/*
 * Parcelable member privilege with icons, titles, button text and a redirect type and parameter;
 * only coverSquare may be null.
 */
package org.melvotro.geekTimeKtx.project.member.data.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MemberPrivilegeEntity(
    val id: Int,
    val cover: String,// 特权图标
    val coverSquare: String?,
    val title: String,// 标题
    val subTitle: String,// 副标题
    val redirectType: String,// 跳转类型
    val redirectParam: String,// 跳转参数
    val btnText: String// 按钮文字
):Parcelable
