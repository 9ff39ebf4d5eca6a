/*
 * Parcelable member comment with author name and avatar; only its content may be null.
 */
package org.melvotro.geekTimeKtx.project.member.data.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MemberCommentEntity(
    val content: String?,// 评论内容
    val userAvatar: String,
    val userName: String// 姓名
):Parcelable
