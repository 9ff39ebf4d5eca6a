package org.melvotro.geekTimeKtx.network.response.infoq

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 *  @desc : InfoQ文章栏目一级列表返回
 */
@Keep
data class InfoQLevel1Bean(
    //栏目别名
    @SerializedName("alias")
    val alias: String,
    //文章数
    @SerializedName("article_count")
    val articleCount: Int,
    @SerializedName("child_list")
    val childList: List<InfoQLevel2Bean>?,
    //InfoQ文章栏目一级列表返回预览图
    @SerializedName("cover")
    val cover: String,
    @SerializedName("ctime")
    val cTime: Long,
    //描述
    @SerializedName("desc")
    val desc: String,
    @SerializedName("ebook_count")
    val ebookCount: Int,
    //栏目id
    @SerializedName("id")
    val id: Int,
    //是否订阅
    @SerializedName("is_sub")
    val isSub: Boolean,
    //栏目名字
    @SerializedName("name")
    val name: String,
    @SerializedName("pid")
    val pid: Int,
    @SerializedName("score")
    val score: Long,
    //总数
    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("type")
    val type: Int,
)
