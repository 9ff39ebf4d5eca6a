package org.melvotro.geekTimeKtx.project.search.data.entity.article

import java.io.Serializable

/**
 * No serialVersionUID is declared, so changing fields breaks reading copies serialized earlier.
 * cTime is Int here but Long in SearchVideoColumnArticleEntity.
 */
data class SearchQconVideoEntity(
    val score: Int,//相关度得分
    val imgUrl: String,//视频图片
    val time: String,
    val title: String,//标题
    val can_appoint: Boolean,
    val productTitle: String,//视频分类
    val author: String,//作者
    val authorIntro: String,//作者描述
    val cTime: Int,//上架时间
    val id: Int,//视频id
    val hasSub: Boolean,
    val productType: String,
    val sku: Int,//专栏id
    val price: Int,//视频价格
    val videoDuration: Int,//视频时长
    val subTile: String,//二级标题
    val preview: Boolean,//是否试读
    val itemType: String//课程类型
) : Serializable
