package org.melvotro.geekTimeKtx.project.store.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 标签实体类
 * @param tagId Int 标签id
 * @param tagName String 标签名称
 * @param tagContentNumber Int 标签内容数量
 */
data class TagEntity(
    @SerializedName("id")
    val tagId:Int,//标签id
    @SerializedName("name")
    var tagName:String,//标签名称
    @SerializedName("count")
    val tagContentNumber:Int//标签内容数量
): Serializable
