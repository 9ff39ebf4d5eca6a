/*
 * Maps the JSON body of a live replay detail onto Kotlin data classes that Gson fills by key,
 * using the names given in each SerializedName rather than the property names. The top-level
 * response carries plain fields plus two nested objects, ArticleInfo and ProgInfo, and ProgInfo in
 * turn nests Avatar and Cover. Every constructor parameter of the response, ArticleInfo and
 * ProgInfo has a default, so Kotlin generates a no-argument constructor for each; Gson can build
 * through it, and any key missing from the JSON then keeps its default, such as 0, an empty string
 * or an empty nested object. Keep stops code shrinking from removing or renaming these classes,
 * which Gson's reflection relies on.
 */
package org.melvotro.geekTimeKtx.project.live.data.replay

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 *  直播回放详情
 */
@Keep
data class LiveReplayDetailResponse(
    @SerializedName("aid")
    val aid: Int = 0,
    @SerializedName("article_info")
    val articleInfo: ArticleInfo = ArticleInfo(),
    @SerializedName("data_type")
    val dataType: Int = 0,
    @SerializedName("data_url")
    val dataUrl: String = "",
    @SerializedName("data_jump_url")
    val dataJumpUrl: String = "",
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("live_status")
    val liveStatus: Int = 0,
    @SerializedName("live_time")
    val liveTime: Int = 0,
    @SerializedName("prog_info")
    val progInfo: ProgInfo = ProgInfo(),
    @SerializedName("sku")
    val sku: Long = 0,
    @SerializedName("subtitle")
    val subtitle: String = "",
    @SerializedName("title")
    val title: String = "",
) {
    /**
     * Article and media metadata for the replay, read from the article_info object. Durations come
     * in two forms here: audioTime and videoTime are strings, while readingTime and the preview
     * second counts are Int, so a JSON number with a fraction in an Int field fails to parse
     * rather than being rounded. offlinePackage is typed List<Any>, so Gson builds its elements as
     * generic values (maps, strings, doubles, booleans or lists) instead of typed objects, and
     * callers must cast or inspect them.
     */
    @Keep
    data class ArticleInfo(
        @SerializedName("action")
        val action: String = "",
        @SerializedName("ai_mindmap")
        val aiMindmap: String = "",
        @SerializedName("article_b_could_preview")
        val articleBCouldPreview: String = "",
        @SerializedName("article_could_preview")
        val articleCouldPreview: String = "",
        @SerializedName("article_cover")
        val articleCover: String = "",
        @SerializedName("article_cover_hidden")
        val articleCoverHidden: Int = 0,
        @SerializedName("article_ctime")
        val articleCtime: Int = 0,
        @SerializedName("article_poster_wxlite")
        val articlePosterWxlite: String = "",
        @SerializedName("article_sharetitle")
        val articleSharetitle: String = "",
        @SerializedName("article_source")
        val articleSource: Int = 0,
        @SerializedName("article_source_id")
        val articleSourceId: String = "",
        @SerializedName("article_subtitle")
        val articleSubtitle: String = "",
        @SerializedName("article_summary")
        val articleSummary: String = "",
        @SerializedName("article_title")
        val articleTitle: String = "",
        @SerializedName("article_vendor_id")
        val articleVendorId: Int = 0,
        @SerializedName("audio_download_url")
        val audioDownloadUrl: String = "",
        @SerializedName("audio_dubber")
        val audioDubber: String = "",
        @SerializedName("audio_md5")
        val audioMd5: String = "",
        @SerializedName("audio_size")
        val audioSize: Int = 0,
        @SerializedName("audio_time")
        val audioTime: String = "",
        @SerializedName("audio_title")
        val audioTitle: String = "",
        @SerializedName("audio_url")
        val audioUrl: String = "",
        @SerializedName("author_name")
        val authorName: String = "",
        @SerializedName("chapter_source_id")
        val chapterSourceId: Int = 0,
        @SerializedName("column_sku")
        val columnSku: String = "",
        @SerializedName("comment")
        val comment: String = "",
        @SerializedName("course_id")
        val courseId: Int = 0,
        @SerializedName("hls_media")
        val hlsMedia: String = "",
        @SerializedName("hls_vid")
        val hlsVid: String = "",
        @SerializedName("is_required")
        val isRequired: Int = 0,
        @SerializedName("offline_package")
        val offlinePackage: List<Any> = listOf(),
        @SerializedName("reading_time")
        val readingTime: Int = 0,
        @SerializedName("score")
        val score: Int = 0,
        @SerializedName("uri")
        val uri: String = "",
        @SerializedName("video_could_preview")
        val videoCouldPreview: Int = 0,
        @SerializedName("video_cover")
        val videoCover: String = "",
        @SerializedName("video_height")
        val videoHeight: Int = 0,
        @SerializedName("video_id")
        val videoId: String = "",
        @SerializedName("video_keypoints")
        val videoKeypoints: String = "",
        @SerializedName("video_media")
        val videoMedia: String = "",
        @SerializedName("video_media_open")
        val videoMediaOpen: String = "",
        @SerializedName("video_preview")
        val videoPreview: String = "",
        @SerializedName("video_preview_2")
        val videoPreview2: String = "",
        @SerializedName("video_preview_second")
        val videoPreviewSecond: Int = 0,
        @SerializedName("video_preview_second_2")
        val videoPreviewSecond2: Int = 0,
        @SerializedName("video_size")
        val videoSize: Int = 0,
        @SerializedName("video_summary")
        val videoSummary: String = "",
        @SerializedName("video_time")
        val videoTime: String = "",
        @SerializedName("video_url")
        val videoUrl: String = "",
        @SerializedName("video_width")
        val videoWidth: Int = 0
    )

    /**
     * Program data from the prog_info object. Its avatar and cover keys are read into the
     * field-less Avatar and Cover classes below, so only the scalar fields such as id, status,
     * liveDate and the texts hold real data after parsing.
     */
    @Keep
    data class ProgInfo(
        @SerializedName("avatar")
        val avatar: Avatar = Avatar(),
        @SerializedName("channel_id")
        val channelId: Int = 0,
        @SerializedName("cover")
        val cover: Cover = Cover(),
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("live_date")
        val liveDate: Int = 0,
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("subtitle")
        val subtitle: String = "",
        @SerializedName("summary")
        val summary: String = "",
        @SerializedName("summary_title")
        val summaryTitle: String = "",
        @SerializedName("title")
        val title: String = ""
    )

    /**
     * Declares no fields, so Gson reads the JSON cover object but keeps none of its content; it
     * exists only to give the cover key a type.
     */
    @Keep
    class Cover

    /**
     * Likewise has no fields: whatever the avatar object contains is read and then dropped. It is
     * a plain class, not a data class, so it has no generated equals or toString.
     */
    @Keep
    class Avatar


    /**
     *  时间轴标签
     */
    @Keep
    data class DotEntity(
        @SerializedName("s")
        val startTime: String,
        @SerializedName("e")
        val endTime: String,
        @SerializedName("c")
        val info: String,
    )
}
