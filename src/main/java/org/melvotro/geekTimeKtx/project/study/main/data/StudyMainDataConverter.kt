/*
 * Turns the study home page's server response into the ordered view entities its screens render,
 * and also builds a looping carousel list and a hot-underline list. Each public entry point reads
 * a GeekTimeResponse and picks sections by their name field. It then re-parses each section's
 * loosely typed data by writing it back to JSON with the shared gson and reading it as the
 * concrete type. The counts section is parsed once up front and shared by the stats card and the
 * lecture header subtitle. The card also adds a download total read from the local audio and video
 * DAO managers.
 */
package org.melvotro.geekTimeKtx.project.study.main.data

import com.core.util.CollectionUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.melvotro.geekTime.R
import org.melvotro.geekTime.fuction.down.dbmanager.AudioDaoManager
import org.melvotro.geekTime.fuction.down.dbmanager.VideoDaoManager
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.learn.LearnInfoBlocksData
import org.melvotro.geekTimeKtx.network.response.learn.LearnInfoBlocksStudyPlanData
import org.melvotro.geekTimeKtx.network.response.learn.LearnInfoBlocksStudyRaceData
import org.melvotro.geekTimeKtx.network.response.learn.LearnInfoBlocksTopicSignData
import org.melvotro.geekTimeKtx.network.response.learn.LearnInfoCountData
import org.melvotro.geekTimeKtx.network.response.learn.LearnInfoData
import org.melvotro.geekTimeKtx.network.response.learn.LearnInfoLectureData
import org.melvotro.geekTimeKtx.network.response.learn.LearnInfoResponse
import org.melvotro.geekTimeKtx.network.response.line.LineHotResponse
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyBannerEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyBlocksContentEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyBlocksEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyCardEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyImmersiveEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyLearningEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyProductEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyProductSplitEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyPunchBlockEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyUnderLineContentEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyUnderLineEntity

object StudyMainDataConverter {
    /**
     * Shared Gson used for every toJson/fromJson round trip below; all section re-parsing goes
     * through this one instance.
     */
    val gson: Gson = GeekTimeGsonCreator.getGsonInstance()

    /**
     * Matched against LearnInfoData.name to route each top-level section; a section whose name is
     * not one of these four adds nothing to the result.
     */
    const val NAME_COUNTS = "counts"
    const val NAME_BANNERS = "banners"
    const val NAME_LECTURE = "lecture"
    const val NAME_BLOCKS = "blocks"

    /**
     * Names of entries inside the blocks section; only these three are handled and any other block
     * name is skipped.
     */
    const val NAME_BLOCKS_TOPIC_SIGN = "topic_sign"
    const val NAME_BLOCKS_STUDY_PLAN = "study_plan"
    const val NAME_BLOCKS_STUDY_RACE = "study_race"

    /**
     * 用户累积学习天数
     */
    const val KEY_TOTAL_LEARN_DAYS = "total_learn_days"

    /**
     * 用户累计坚持天数
     */
    const val KEY_TOTAL_CONTINUE_DAYS = "total_continue_days"

    /**
     * 用户累计划线数
     */
    const val KEY_TOTAL_LINE_COUNT = "total_line_count"

    /**
     * 用户累计评论数
     */
    const val KEY_TOTAL_COMMENT_COUNT = "total_comment_count"

    /**
     * 用户累计点赞数
     */
    const val KEY_TOTAL_ARTICLE_LIKE_COUNT = "total_article_like_count"

    /**
     * 本周学习时长 单位分钟
     */
    const val KEY_WEEK_MIN = "week_min"

    /**
     * 本周排名百分比
     */
    const val KEY_WEEK_RANK_PERCENT = "week_rank_percent"

    /**
     * 下载的数量
     */
    const val KEY_TOTAL_DOWNLOAD_COUNT = "total_download_count"

    /**
     * 转化成学习首页列表
     */
    fun convertToStudyMainItems(
        response: GeekTimeResponse<LearnInfoResponse>,
        showCounts: Boolean
    ): List<Any> {
        val items = ArrayList<Any>()
        val data = response.data ?: return emptyList()
        // This test is true both when list is null and when it is empty, so either case returns an
        // empty result, as a null data does above.
        if (data.list?.isEmpty() != false) {
            return emptyList()
        }
        // Looked up before the loop because the lecture section's subtitle also needs the weekly
        // figures, wherever counts sits in the server list.
        var countsInfo = data.list.firstOrNull { it.name == NAME_COUNTS }
        var countsData = getCountData(countsInfo)

        // Output order follows the server's section order, and each section contributes zero, one
        // or several items.
        for (learnInfo in data.list) {
            when (learnInfo.name) {
                NAME_COUNTS -> {
                    // With showCounts false the counts data still feeds the lecture subtitle but
                    // no card is added.
                    if (showCounts) {
                        items.add(convertToStudyCardEntity(countsData))
                    }
                }

                NAME_BANNERS -> {
                    // A banner section that fails to parse or holds no products yields null, so no
                    // item is added.
                    coverToStudyBannerEntity(learnInfo)?.run {
                        items.add(this)
                    }
                }

                NAME_LECTURE -> {
                    items.addAll(
                        convertToStudyLearningItems(learnInfo, countsData)
                    )
                }

                NAME_BLOCKS -> {
                    items.addAll(convertToKeepLearningEasilyItems(learnInfo))
                }
            }
        }
        return items
    }

    /**
     * Builds one StudyBlocksEntity from the blocks section, combining the topic-sign block with
     * every parsable study plan and study race block in two passes over the same list.
     */
    private fun convertToKeepLearningEasilyItems(learnInfo: LearnInfoData): List<Any> {
        val list = ArrayList<Any>()
        if (learnInfo.data == null) {
            return emptyList()
        }
        val blocks =
            gson.fromJson<List<LearnInfoBlocksData>>(
                gson.toJson(learnInfo.data),
                object : TypeToken<List<LearnInfoBlocksData>>() {}.type
            )

        // A null or empty parse result returns an empty list, so the section adds nothing.
        if (blocks.isNullOrEmpty()) {
            return emptyList()
        }

        // Filled by the first pass; if several topic_sign blocks parse with non-empty lists the
        // last one wins, and it stays null when none do.
        var topicSignEntity: StudyPunchBlockEntity? = null
        blocks.forEach {
            when (it.name) {
                NAME_BLOCKS_TOPIC_SIGN -> {
                    try {
                        val topicSignData =
                            gson.fromJson<LearnInfoBlocksTopicSignData>(
                                gson.toJson(it.data),
                                LearnInfoBlocksTopicSignData::class.java
                            )
                        // A missing or empty list leaves topicSignEntity as it was.
                        topicSignData.list?.run {
                            if (this.isNotEmpty()) {
                                topicSignEntity = StudyPunchBlockEntity(topicSignData.hasGroup, this.map { child ->
                                    StudyPunchBlockEntity.StudyPunchBlockContentEntity(
                                        child.id,
                                        child.title,
                                        child.commentCount
                                    )
                                })
                            }
                        }
                    } catch (e: Exception) {
                        // 解析失败时保留已有的打卡数据
                    }
                }
            }
        }
        // Second pass keeps server order for plan and race blocks; a block whose parse throws
        // becomes null and is skipped, as is any other name.
        val blocksContent = ArrayList<StudyBlocksContentEntity>()
        blocks.forEach {
            val data = when (it.name) {
                NAME_BLOCKS_STUDY_PLAN -> {
                    try {
                        gson.fromJson<LearnInfoBlocksStudyPlanData>(
                            gson.toJson(it.data),
                            LearnInfoBlocksStudyPlanData::class.java
                        )
                    } catch (e: Exception) {
                        null
                    }
                }

                NAME_BLOCKS_STUDY_RACE -> {
                    try {
                        gson.fromJson<LearnInfoBlocksStudyRaceData>(
                            gson.toJson(it.data),
                            LearnInfoBlocksStudyRaceData::class.java
                        )
                    } catch (e: Exception) {
                        null
                    }
                }

                else -> null
            }
            // Each kept entry carries its block name so the consumer can tell plan data from race
            // data, together with the block's tips.
            data?.also { blockData ->
                blocksContent.add(StudyBlocksContentEntity(it.name, blockData, it.tips))
            }
        }

        // Added even when topicSignEntity is null and blocksContent is empty, so a blocks section
        // that reaches this point yields exactly one item.
        list.add(StudyBlocksEntity(topicSignEntity, blocksContent))
        return list
    }

    /**
     * Reads each total by key, using 0 for a missing key and the first entry when a key repeats.
     * The download count comes from local storage, so it is filled even without counts: no counts
     * and 3 finished downloads give (0, 0, 0, 0, 0, 3).
     */
    private fun convertToStudyCardEntity(counts: List<LearnInfoCountData>?): StudyCardEntity {
        val downloadCount = getDownloadCount()
        if (counts.isNullOrEmpty()) {
            return StudyCardEntity(0, 0, 0, 0, 0, downloadCount)
        }
        val learnTime = counts.firstOrNull { it.name == KEY_TOTAL_LEARN_DAYS }?.value ?: 0
        val continueTime = counts.firstOrNull { it.name == KEY_TOTAL_CONTINUE_DAYS }?.value ?: 0
        val lineCount = counts.firstOrNull { it.name == KEY_TOTAL_LINE_COUNT }?.value ?: 0
        val commentCount = counts.firstOrNull { it.name == KEY_TOTAL_COMMENT_COUNT }?.value ?: 0
        val likeCount = counts.firstOrNull { it.name == KEY_TOTAL_ARTICLE_LIKE_COUNT }?.value ?: 0
        return StudyCardEntity(
            learnTime,
            continueTime,
            lineCount,
            commentCount,
            likeCount,
            downloadCount
        )
    }

    /**
     * 转化成我的课程学习列表
     */
    private fun convertToStudyLearningItems(
        learnInfo: LearnInfoData,
        learnInfoCountData: List<LearnInfoCountData>?
    ): List<Any> {
        // Produces at most one StudyLearningEntity, whose product list comes from
        // getStudyProductEntities.
        val items = ArrayList<Any>()
        if (learnInfo.data == null) {
            return emptyList()
        }
        val data =
            gson.fromJson<LearnInfoLectureData>(
                gson.toJson(learnInfo.data),
                LearnInfoLectureData::class.java
            ) ?: return emptyList()
        // True when any product reports it has been learned; it picks between the in-progress
        // title and button and the prompt to choose a lesson from the repository.
        val hasHasPlan = data.products.any {
            it.extra.rate.isHas_learn
        }
        val planTitle =
            if (hasHasPlan) {
                getString(R.string.learning)
            } else {
                getString(R.string.select_lesson_to_learn)
            }
        val planButton =
            if (hasHasPlan) {
                getString(R.string.see_more)
            } else {
                getString(R.string.explore_lesson_repository)
            }
        // Stays null unless a product is in progress and the counts section supplied at least one
        // entry.
        var planSubTitle: String? = null

        if (hasHasPlan) {
            if (learnInfoCountData.isNullOrEmpty().not()) {
                // Missing weekly keys default to 0, so the tip can show zero time and zero
                // percent.
                val learnTimeMin =
                    learnInfoCountData?.firstOrNull { it.name == KEY_WEEK_MIN }?.value ?: 0
                val learnSurPassCount =
                    learnInfoCountData?.firstOrNull { it.name == KEY_WEEK_RANK_PERCENT }?.value ?: 0
                // Weekly minutes are split by integer division into hours and minutes, so 135
                // gives 2 and 15; the rank percent is passed through unchanged.
                planSubTitle =
                    getString(
                        R.string.study_learn_time_tips,
                        learnTimeMin / 60,
                        learnTimeMin % 60,
                        learnSurPassCount
                    )
            }
        }

        items.add(
            StudyLearningEntity(
                planTitle,
                planButton,
                planSubTitle,
                getStudyProductEntities(data)
            )
        )
        return items
    }

    /**
     * Pairs each product with the article whose id equals its last_article_id, where an id of 0
     * never matches and no match leaves the article null, and inserts a split entry where the
     * recommend flag changes.
     */
    private fun getStudyProductEntities(learnInfoLectureData: LearnInfoLectureData): List<StudyProductEntity> {
        val list = ArrayList<StudyProductEntity>()
        learnInfoLectureData.products.forEach {
            val productArticle =
                learnInfoLectureData.articles.firstOrNull { item ->
                    return@firstOrNull item.id == it.extra.rate.last_article_id && it.extra.rate.last_article_id != 0L
                }
            val productEntity = StudyProductEntity(it, productArticle)
            // With recommend flags [true, true, false] the result is P1, P2, split(P3), P3; the
            // split reuses the product and article of the item after it, and a null extra or
            // group_tag counts as not recommended.
            if (list.isNotEmpty()) {
                val lastIsTop =
                    list.last().productInfo.extra?.group_tag?.isIs_recommend ?: false
                val currentItemIsTop = it.extra?.group_tag?.isIs_recommend ?: false
                if (lastIsTop != currentItemIsTop) {
                    list.add(StudyProductSplitEntity(it, productArticle))
                }
            }
            list.add(productEntity)
        }
        return list
    }

    /**
     * A missing section or null data returns null, which convertToStudyCardEntity and the subtitle
     * logic treat the same as an empty list.
     */
    private fun getCountData(learnInfo: LearnInfoData?): List<LearnInfoCountData>? {
        if (learnInfo == null) {
            return null
        }
        if (learnInfo.data == null) {
            return null
        }
        return gson.fromJson<List<LearnInfoCountData>>(
            gson.toJson(learnInfo.data),
            object : TypeToken<List<LearnInfoCountData>>() {}.type
        )
    }

    /**
     * 转化成banner我的课程列表
     */
    private fun coverToStudyBannerEntity(learnInfo: LearnInfoData): StudyBannerEntity? {
        val data = learnInfo.data ?: return null
        // Any exception during parsing, a null result or an empty list makes the method return
        // null.
        try {
            val list =
                gson.fromJson<List<ExploreProductB1>>(
                    gson.toJson(data),
                    object : TypeToken<List<ExploreProductB1>>() {}.type
                )
            if (list.isNullOrEmpty()) {
                return null
            }
            return StudyBannerEntity(
                list
            )
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Adds the sizes of the finished audio and finished video lists from the local download
     * databases; a list CollectionUtil reports as empty adds nothing.
     */
    fun getDownloadCount(): Int {
        var count = 0
        val audioList =
            AudioDaoManager.getInstance().finish
        if (!CollectionUtil.isEmpty(audioList)) {
            count += audioList.size
        }
        val videoList = VideoDaoManager.getInstance().finish
        if (!CollectionUtil.isEmpty(videoList)) {
            count += videoList.size
        }
        return count
    }

    /**
     * Builds carousel items from the lecture section only, pairing products with articles the same
     * way getStudyProductEntities does but with no split entries.
     */
    fun convertToStudyImmersiveItems(response: GeekTimeResponse<LearnInfoResponse>): List<StudyImmersiveEntity> {
        val list = ArrayList<StudyImmersiveEntity>()
        val data = response.data ?: return emptyList()
        if (data.list?.isEmpty() != false) {
            return emptyList()
        }
        // Only the first lecture section is used; without one, or with null data, the result is
        // empty.
        val learnInfo = data.list.firstOrNull { it.name == NAME_LECTURE }
        if (learnInfo?.data == null) {
            return emptyList()
        }
        val learnInfoLectureData =
            gson.fromJson<LearnInfoLectureData>(
                gson.toJson(learnInfo.data),
                LearnInfoLectureData::class.java
            ) ?: return emptyList()
        learnInfoLectureData.products.forEachIndexed { index, item ->
            val productArticle =
                learnInfoLectureData.articles.firstOrNull { obj ->
                    return@firstOrNull obj.id == item.extra.rate.last_article_id && item.extra.rate.last_article_id != 0L
                }
            val studyImmersiveEntity = StudyImmersiveEntity(item, productArticle)
            // Marks the real last product; this is set before the padding below, so the padded
            // first entry, being the same instance, also carries the flag.
            if (index == learnInfoLectureData.products.size - 1) {
                studyImmersiveEntity.isLastItem = true
            }
            list.add(studyImmersiveEntity)
        }
        // 首尾各补一项，便于循环滑动
        if (list.size > 1) {
            val firstItem = list.first()
            val lastItem = list.last()
            list.add(0, lastItem)
            list.add(firstItem)
        }
        return list
    }

    /**
     * Wraps all hot-underline entries into one StudyUnderLineEntity, or returns an empty list when
     * there are none, so no underline section is shown.
     */
    fun convertToLineHotItems(
        response: GeekTimeResponse<LineHotResponse>
    ): List<Any> {
        val list = ArrayList<Any>()
        val contentItems =
            getStudyLineContentItems(response)
        if (contentItems.isNotEmpty()) {
            list.add(
                StudyUnderLineEntity(contentItems.toMutableList())
            )
        }
        return list
    }

    /**
     * Maps each response entry field by field in server order; null data or an empty list gives an
     * empty result.
     */
    fun getStudyLineContentItems(response: GeekTimeResponse<LineHotResponse>): List<StudyUnderLineContentEntity> {
        val lineItems = ArrayList<StudyUnderLineContentEntity>()
        val list = response.data?.list
        if (list.isNullOrEmpty()) {
            return emptyList()
        }
        list.forEach {
            lineItems.add(
                StudyUnderLineContentEntity(
                    it.productId,
                    it.productType,
                    it.aid,
                    it.tips,
                    it.note,
                    it.from,
                    it.uLineId
                )
            )
        }
        return lineItems
    }
}
