package org.melvotro.geekTimeKtx.project.search.data.entity.article

import java.io.Serializable

/**
 * Without a serialVersionUID, any field change breaks reading copies serialized earlier. cTime is
 * Long, unlike SearchQconVideoEntity.
 */
data class SearchVideoColumnArticleEntity(
    val score: Int,//相关度得分
    val imgUrl: String,//视频图片
    val time: String,//视频上架时间
    val title: String,//视频标题
    val productTitle: String,//付费专栏的名字
    val author: String,//作者
    val authorIntro: String,//作者介绍
    val cTime: Long,//文章创建时间
    val id: Int,//视频id
    val hasSub: Boolean,
    val productType: String,
    val sku: Int,//专栏id
    val preview: Boolean,//是否试读
    val itemType: String//课程类型
) : Serializable
