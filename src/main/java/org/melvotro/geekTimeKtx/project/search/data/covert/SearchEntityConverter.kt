/*
 * Turns search API responses into the entity objects the search screens show. Each public method
 * takes one response shape: the full result list, a single result item, an ad, hot lives,
 * associative suggestions or recommendations. The result-list methods first branch on item_type.
 * For "article" and "product" items they branch again on the product type code, and each case goes
 * to a private builder that copies bean fields into one entity constructor. The object keeps no
 * state between calls, so its methods can be called in any order.
 */
package org.melvotro.geekTimeKtx.project.search.data.covert

import org.melvotro.geekTime.R
import org.melvotro.geekTime.fuction.search.SearchResult
import org.melvotro.geekTimeKtx.network.response.search.SearchAssociateResponse
import org.melvotro.geekTimeKtx.network.response.search.SearchAssociationList
import org.melvotro.geekTimeKtx.network.response.search.SearchHotLivesResponse
import org.melvotro.geekTimeKtx.network.response.search.SearchRecommendResponse
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAdEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociateBlockEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociateBlockListContentEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociatePathAndCollectionEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchHotLivesEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchRecommendEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchBinaryTreeEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchColumnArticleEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchDailyVideoEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchGkNewsEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchOpenCourseArticleEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchOpenCourseVideoArticleEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchQconPreVideoEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchQconVideoEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchVideoColumnArticleEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.collection.SearchDailyCollectionEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.experience.SearchExperienceEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.infoq.SearchInfoQArticleEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.path.SearchPathEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchColumnEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchOpenCourseEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchVideoColumnEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchVideoOpenCourseEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.qconcollection.SearchQconCollectionEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.series.SearchSeriesEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.topic.SearchSubjectEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.training.SearchTrainingEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.user.SearchUserEntity

/**
 * Holds no fields; each builder only reads its arguments and calls one constructor with positional
 * arguments, so if an entity's parameter order changes, values of matching types land in the wrong
 * fields without any compile error.
 */
object SearchEntityConverter {

    /**
     * Builds an experience card from the nested bean. Score and item_type come from the outer list
     * item, and the fixed tag "experience" is passed just before item_type.
     */
    private fun converToSearchExperienceEntity(
        response: SearchResult.ListBean,
        experience: SearchResult.ListBean.ExperienceBean
    ): SearchExperienceEntity {
        return SearchExperienceEntity(
            response.score, experience.cover, experience.title, experience.description,
            experience.author_name, experience.author_title, experience.url,
            "experience", response.item_type
        )
    }

    /**
     * Reached for article product type "c9". Cover, title, id and product type come from the
     * article, and ctime is converted with toLong() before it is passed.
     */
    private fun convertSearchBinaryTreeEntity(
        response: SearchResult.ListBean,
        article: SearchResult.ListBean.ArticleBean
    ): SearchBinaryTreeEntity {
        return SearchBinaryTreeEntity(
            response.score, article.video_cover, article.ctime.toLong(), article.title,
            article.ctime.toLong(),
            article.id, article.product_type, response.item_type
        )
    }

    /**
     * Reached for article product type "c8". Title, content, id, product title and product type
     * come from the article, with ctime converted through toLong().
     */
    private fun convertSearchGkNewsEntity(
        response: SearchResult.ListBean,
        article: SearchResult.ListBean.ArticleBean
    ): SearchGkNewsEntity {
        return SearchGkNewsEntity(
            response.score, article.title, article.content,
            article.id, article.ctime.toLong(), article.product_title, article.ctime.toLong(),
            article.product_type, response.item_type
        )
    }

    /**
     * Maps an InfoQ bean; pub_time is converted with toLong(), and the fixed tag "infoq" is passed
     * before item_type.
     */
    private fun convertToInfoQArticleEntity(
        response: SearchResult.ListBean,
        infoQ: SearchResult.ListBean.InfoQBean
    ): SearchInfoQArticleEntity {
        return SearchInfoQArticleEntity(
            response.score, infoQ.title, infoQ.summary, infoQ.author_name, infoQ.url,
            infoQ.pub_time.toLong(), "infoq", response.item_type
        )
    }

    /**
     * Passes false as the last argument. The end field is only reassigned afterwards, by the apply
     * block in convertSearchResultWithEntity, so paths built by convertSearchResultEntity keep the
     * constructor value.
     */
    private fun convertToPathEntity(
        response: SearchResult.ListBean,
        path: SearchResult.ListBean.PathBean
    ): SearchPathEntity {
        return SearchPathEntity(
            response.score, path.id, path.title, path.learn_count,
            path.product_count, "path", response.item_type, false
        )
    }

    /**
     * The icon argument depends on product.type: "x49" or "x50" gives R.mipmap.icon_yanxuanke, and
     * anything else gives R.mipmap.ic_search_column. The product dispatch only sends "c1", "c2"
     * and "x49" here, so "x49" gets icon_yanxuanke while "c1" and "c2" get ic_search_column.
     */
    private fun convertToSearchColumnEntity(
        response: SearchResult.ListBean,
        product: SearchResult.ListBean.ProductBean
    ): SearchColumnEntity {
        return SearchColumnEntity(
            response.score, product.cover, product.title, product.subtitle,
            product.author_name,
            product.author_intro, product.id, product.type, product.isSubscribe,
            response.item_type,
            if (product.type == "x49" || product.type == "x50") R.mipmap.icon_yanxuanke else R.mipmap.ic_search_column
        )
    }

    /**
     * Used for "collection" items. It copies cover, count, title, subtitle and id, adds the tag
     * "collection", and passes play_count converted with toInt() as the last argument.
     */
    private fun convertToSearchDailyCollectionEntity(
        response: SearchResult.ListBean,
        collection: SearchResult.ListBean.CollectionBean
    ): SearchDailyCollectionEntity {
        return SearchDailyCollectionEntity(
            response.score, collection.cover, collection.count,
            collection.title,
            collection.subtitle, collection.id, "collection", response.item_type,
            collection.play_count.toInt()
        )
    }

    /**
     * Same fields as the daily collection but without a play count. It is also tagged
     * "collection", so item_type is the only value passed here that tells the two collection kinds
     * apart.
     */
    private fun convertToSearchQconCollectionEntity(
        response: SearchResult.ListBean,
        collection: SearchResult.ListBean.CollectionBean
    ): SearchQconCollectionEntity {
        return SearchQconCollectionEntity(
            response.score, collection.cover, collection.count, collection.title,
            collection.subtitle, collection.id, "collection", response.item_type
        )
    }

    /**
     * Maps a training bean. begin_time is converted with toLong(), and the sign-up flag
     * isCan_sign_up is passed before the fixed tag "training".
     */
    private fun convertToSearchTrainingEntity(
        response: SearchResult.ListBean,
        training: SearchResult.ListBean.TrainingBean
    ): SearchTrainingEntity {
        return SearchTrainingEntity(
            response.score, training.title, training.cover, training.author_name,
            training.author_title, training.stage, training.begin_time.toLong(),
            training.description, training.url, training.isCan_sign_up, "training",
            response.item_type
        )
    }

    /**
     * Built from the outer score and the user bean only; unlike the other builders, it passes no
     * item_type or tag.
     */
    private fun convertToSearchUserEntity(
        response: SearchResult.ListBean,
        user: SearchResult.ListBean.UserBean
    ): SearchUserEntity {
        return SearchUserEntity(
            response.score, user.uid, user.avatar, user.name, user.fans, user.isHas_sub,
            user.note, user.description, user.isIs_friend, user.isIs_pvip
        )
    }

    /**
     * Takes the same arguments and uses the same icon rule as convertToSearchColumnEntity. The
     * dispatch sends "c3" and "x50" here, so "x50" gets icon_yanxuanke and "c3" gets
     * ic_search_column.
     */
    private fun convertToSearchVideoColumnEntity(
        response: SearchResult.ListBean,
        product: SearchResult.ListBean.ProductBean
    ): SearchVideoColumnEntity {
        return SearchVideoColumnEntity(
            response.score, product.cover, product.title, product.subtitle,
            product.author_name,
            product.author_intro, product.id, product.type, product.isSubscribe,
            response.item_type,
            if (product.type == "x49" || product.type == "x50") R.mipmap.icon_yanxuanke else R.mipmap.ic_search_column
        )
    }

    /**
     * Mirrors convertToPathEntity. It uses the tag "series" and false as the last argument, and
     * end is only set afterwards in convertSearchResultWithEntity.
     */
    private fun convertToSeriesEntity(
        response: SearchResult.ListBean,
        series: SearchResult.ListBean.SeriesBean
    ): SearchSeriesEntity {
        return SearchSeriesEntity(
            response.score, series.id, series.title, series.learn_count,
            series.product_count, "series", response.item_type, false
        )
    }

    /**
     * Its argument order differs from the other builders: the subject fields come first, then
     * item_type, and score comes last.
     */
    private fun coverSearchSubjectEntity(
        response: SearchResult.ListBean,
        subject: SearchResult.ListBean.SubjectBean
    ): SearchSubjectEntity {
        return SearchSubjectEntity(
            subject.title, subject.subTitle, subject.cover,
            subject.url, response.item_type, response.score
        )
    }

    /**
     * The only builder that takes an end flag directly. convertSearchResultEntity always passes
     * false, while convertSearchResultWithEntity passes its own caller's value.
     */
    private fun covertToSearchColumnArticleEntity(
        searchResponse: SearchResult.ListBean,
        article: SearchResult.ListBean.ArticleBean,
        end: Boolean
    ): SearchColumnArticleEntity {
        return SearchColumnArticleEntity(
            searchResponse.score, article.title, article.content,
            article.product_author, article.author_introduction,
            article.id, article.ctime.toLong(), article.product_title, article.isSubscribe,
            article.product_type,
            searchResponse.item_type, end
        )
    }

    /**
     * Unlike the column article builders, this passes ctime without conversion. It also carries
     * price, video_duration, subtitle and the preview flag isIs_preview.
     */
    private fun covertToSearchDailyVideoEntity(
        searchResponse: SearchResult.ListBean,
        article: SearchResult.ListBean.ArticleBean
    ): SearchDailyVideoEntity {
        return SearchDailyVideoEntity(
            searchResponse.score, article.video_cover, article.video_time, article.title,
            article.product_title, article.product_author, article.author_introduction,
            article.ctime, article.id, article.isSubscribe, article.product_type,
            article.product_id, article.price, article.video_duration,
            article.subtitle, article.isIs_preview, searchResponse.item_type
        )
    }

    /**
     * Reached for article type "p29". It has the column article's fields minus the subscription
     * flag and end, with ctime converted through toLong().
     */
    private fun covertToSearchOpenCourseArticleEntity(
        searchResponse: SearchResult.ListBean,
        article: SearchResult.ListBean.ArticleBean
    ): SearchOpenCourseArticleEntity {
        return SearchOpenCourseArticleEntity(
            searchResponse.score, article.title, article.content, article.product_author,
            article.author_introduction, article.id, article.ctime.toLong(), article.product_title,
            article.product_type, searchResponse.item_type
        )
    }

    /**
     * Reached for product type "p29". It takes the same fields as the column product builders, but
     * no icon argument.
     */
    private fun covertToSearchOpenCourseColumnEntity(
        searchResponse: SearchResult.ListBean,
        product: SearchResult.ListBean.ProductBean
    ): SearchOpenCourseEntity {
        return SearchOpenCourseEntity(
            searchResponse.score, product.cover, product.title, product.subtitle,
            product.author_name,
            product.author_intro, product.id, product.type, product.isSubscribe,
            searchResponse.item_type
        )
    }

    /**
     * Reached for article types "p30" and "p35". It has the same fields as the open-course article
     * builder, plus product_id converted with toLong() as the final argument.
     */
    private fun covertToSearchOpenCourseVideoArticleEntity(
        searchResponse: SearchResult.ListBean,
        article: SearchResult.ListBean.ArticleBean
    ): SearchOpenCourseVideoArticleEntity {
        return SearchOpenCourseVideoArticleEntity(
            searchResponse.score, article.title, article.content, article.product_author,
            article.author_introduction, article.id, article.ctime.toLong(), article.product_title,
            article.product_type, searchResponse.item_type, article.product_id.toLong()
        )
    }

    /**
     * Chosen for "q" articles when isCan_appoint is true. Its argument list matches
     * covertToSearchQconVideoEntity exactly; only the constructed type differs.
     */
    private fun covertToSearchQconPreVideoEntity(
        searchResponse: SearchResult.ListBean,
        article: SearchResult.ListBean.ArticleBean
    ): SearchQconPreVideoEntity {
        return SearchQconPreVideoEntity(
            searchResponse.score, article.video_cover, article.video_time,
            article.title, article.isCan_appoint, article.product_title,
            article.product_author,
            article.author_introduction, article.ctime, article.id, article.isSubscribe,
            article.product_type,
            article.product_id, article.price, article.video_duration, article.subtitle,
            article.isIs_preview,
            searchResponse.item_type
        )
    }

    /**
     * Chosen for "q" articles when isCan_appoint is false.
     */
    private fun covertToSearchQconVideoEntity(
        searchResponse: SearchResult.ListBean,
        article: SearchResult.ListBean.ArticleBean
    ): SearchQconVideoEntity {
        return SearchQconVideoEntity(
            searchResponse.score, article.video_cover, article.video_time,
            article.title, article.isCan_appoint, article.product_title,
            article.product_author,
            article.author_introduction, article.ctime, article.id, article.isSubscribe,
            article.product_type,
            article.product_id, article.price, article.video_duration, article.subtitle,
            article.isIs_preview,
            searchResponse.item_type
        )
    }

    /**
     * Reached for article types "c3" and "x50". It carries video cover and time, ctime converted
     * with toLong(), product_id and the preview flag.
     */
    private fun covertToSearchVideoArticleEntity(
        searchResponse: SearchResult.ListBean,
        article: SearchResult.ListBean.ArticleBean
    ): SearchVideoColumnArticleEntity {
        return SearchVideoColumnArticleEntity(
            searchResponse.score, article.video_cover, article.video_time,
            article.title, article.product_title, article.product_author,
            article.author_introduction, article.ctime.toLong(), article.id, article.isSubscribe,
            article.product_type,
            article.product_id, article.isIs_preview, searchResponse.item_type
        )
    }

    /**
     * Reached for product types "p30" and "p35". It takes the same fields as
     * covertToSearchOpenCourseColumnEntity but builds the video variant.
     */
    private fun covertToSearchVideoOpenCourseColumnEntity(
        searchResponse: SearchResult.ListBean,
        product: SearchResult.ListBean.ProductBean
    ): SearchVideoOpenCourseEntity {
        return SearchVideoOpenCourseEntity(
            searchResponse.score, product.cover, product.title, product.subtitle,
            product.author_name,
            product.author_intro, product.id, product.type, product.isSubscribe,
            searchResponse.item_type
        )
    }

    /**
     * Copies the raw ListBean items from response.list without converting them, so callers get
     * beans, not entities. A null list gives an empty list.
     */
    fun convertSearchCatroyListResultEntity(response: SearchResult): MutableList<Any> {
        val searchResultList = mutableListOf<Any>()
        response.list?.forEach {
            searchResultList.add(it)
        }
        return searchResultList
    }

    /**
     * Same pass-through copy as convertSearchCatroyListResultEntity, but reading search_results; a
     * null value gives an empty list.
     */
    fun convertSearchCatroyResultEntity(response: SearchResult): MutableList<Any> {
        val searchResultList = mutableListOf<Any>()
        response.search_results?.forEach {
            searchResultList.add(it)
        }
        return searchResultList
    }

    /**
     * Image and group come from adBean.banner, and schema, type and params come from
     * banner.action. Both are read with plain member access, so the bean must carry a banner with
     * an action. keyWord may be null and is stored as given.
     */
    fun convertSearchResultAdEntity(adBean: SearchResult.AdBean, keyWord: String?): SearchAdEntity {
        return SearchAdEntity(
            adBean.banner.image,
            adBean.banner.action.schema, adBean.banner.group, adBean.banner.action.type,
            adBean.banner.action.params, keyWord
        )
    }

    /**
     * Keeps the order of response.list and returns an empty list when it is null. An item is
     * skipped when its item_type is unknown, its product code is unmatched, or the nested bean for
     * its type is null. Example: three items (article with "c1", product with an unlisted code,
     * user with a user bean) give two entities, a column article and a user.
     */
    fun convertSearchResultEntity(response: SearchResult): MutableList<Any> {
        val searchResultList = mutableListOf<Any>()
        response.list?.forEach {
            // The bean read depends on item_type; a mismatched or null bean is dropped through the
            // ?.let below.
            when (it.item_type) {
                "article" -> {//文章
                    // A null article bean adds nothing for this item.
                    it.article?.let { article ->
                        when (article.product_type) {
                            "c3", "x50" -> {//视频文章
                                searchResultList.add(covertToSearchVideoArticleEntity(it, article))
                            }
                            "d" -> {//日课
                                searchResultList.add(covertToSearchDailyVideoEntity(it, article))
                            }
                            "c1", "c2", "x49" -> {//专栏
                                // List conversion has no end information, so column articles here
                                // always get false.
                                searchResultList.add(
                                    covertToSearchColumnArticleEntity(it, article, false)
                                )
                            }
                            "p30", "p35" -> {//视频公开课
                                searchResultList.add(
                                    covertToSearchOpenCourseVideoArticleEntity(it, article)
                                )
                            }
                            "p29" -> {//文章公开课
                                searchResultList.add(
                                    covertToSearchOpenCourseArticleEntity(it, article)
                                )
                            }
                            "q" -> {//qcon
                                // isCan_appoint picks the entity type for qcon items: true gives
                                // the pre-video entity, false the plain video entity.
                                if (article.isCan_appoint) {
                                    searchResultList.add(
                                        covertToSearchQconPreVideoEntity(
                                            it, article
                                        )
                                    )
                                } else {
                                    searchResultList.add(
                                        covertToSearchQconVideoEntity(it, article)
                                    )
                                }
                            }
                            "c9" -> {
                                searchResultList.add(
                                    convertSearchBinaryTreeEntity(it, article)
                                )
                            }
                            "c8" -> {
                                searchResultList.add(
                                    convertSearchGkNewsEntity(it, article)
                                )
                            }
                            else -> {}
                        }
                    }
                }
                "product" -> {//专栏、公开课
                    // Product codes match the article branch, but each goes to its product
                    // builder. A null product bean adds nothing.
                    it.product?.let { p ->
                        when (p.type) {
                            "c3", "x50" -> {//视频专栏
                                searchResultList.add(
                                    convertToSearchVideoColumnEntity(it, p)
                                )
                            }
                            "c1", "c2", "x49" -> {//专栏
                                searchResultList.add(
                                    convertToSearchColumnEntity(it, p)
                                )
                            }
                            "p30", "p35" -> {//视频公开课
                                searchResultList.add(
                                    covertToSearchVideoOpenCourseColumnEntity(it, p)
                                )
                            }
                            "p29" -> {//文章公开课
                                searchResultList.add(
                                    covertToSearchOpenCourseColumnEntity(it, p)
                                )
                            }
                            else -> {}
                        }
                    }
                }
                "collection" -> {//每日一课
                    // Both "collection" and "qcon_collection" read the same collection bean; only
                    // the builder differs.
                    it.collection?.let { c ->
                        searchResultList.add(
                            convertToSearchDailyCollectionEntity(it, c)
                        )
                    }
                }

                "qcon_collection" -> {//qcon合集
                    it.collection?.let { c ->
                        searchResultList.add(
                            convertToSearchQconCollectionEntity(it, c)
                        )
                    }
                }
                "series" -> {//专题
                    // Series and path entities here keep the constructor's end value, because no
                    // apply block follows.
                    it.series?.let { s ->
                        searchResultList.add(convertToSeriesEntity(it, s))
                    }
                }
                "subject" -> {//微专栏
                    it.subject?.let { s ->
                        searchResultList.add(coverSearchSubjectEntity(it, s))
                    }
                }
                "training" -> { // 训练营
                    it.training?.let { s ->
                        searchResultList.add(convertToSearchTrainingEntity(it, s))
                    }
                }
                "user" -> {//用户
                    it.user?.let { u ->
                        searchResultList.add(convertToSearchUserEntity(it, u))
                    }
                }
                "experience" -> {//体验课
                    it.experience?.let { e ->
                        searchResultList.add(converToSearchExperienceEntity(it, e))
                    }
                }

                "infoq" -> {//infoq
                    it.infoq?.let { i ->
                        searchResultList.add(convertToInfoQArticleEntity(it, i))
                    }
                }

                "path" -> {//学习路径
                    it.path?.let { p ->
                        searchResultList.add(convertToPathEntity(it, p))
                    }
                }
            }
        }

        return searchResultList
    }

    /**
     * Converts one list item and returns the entity, or null when nothing matches. Unlike
     * convertSearchResultEntity, it does not skip items, so the caller must handle null. end only
     * reaches column articles (through the constructor) and series and path (through apply); all
     * other entities ignore it. Example: a series item with end = true gives a SearchSeriesEntity
     * whose end is true, while a user item with end = true gives a user entity with no end value.
     */
    fun convertSearchResultWithEntity(
        response: SearchResult.ListBean,
        end: Boolean
    ): Any? {
        // The when is the return value. Each branch's ?.let gives null when that type's nested
        // bean is null.
        return when (response.item_type) {
            "article" -> {//文章
                response.article?.let { article ->
                    when (article.product_type) {
                        "c3", "x50" -> {//视频文章
                            covertToSearchVideoArticleEntity(response, article)
                        }
                        "d" -> {//日课
                            covertToSearchDailyVideoEntity(response, article)
                        }
                        "c1", "c2", "x49" -> {//专栏
                            covertToSearchColumnArticleEntity(response, article, end)
                        }
                        "p30", "p35" -> {//视频公开课
                            covertToSearchOpenCourseVideoArticleEntity(response, article)
                        }
                        "p29" -> {//文章公开课
                            covertToSearchOpenCourseArticleEntity(response, article)
                        }
                        "q" -> {//qcon
                            // Same isCan_appoint choice as in the list conversion, returned
                            // instead of added.
                            if (article.isCan_appoint) {
                                covertToSearchQconPreVideoEntity(response, article)

                            } else {
                                covertToSearchQconVideoEntity(response, article)
                            }
                        }
                        "c9" -> {
                            convertSearchBinaryTreeEntity(response, article)
                        }
                        "c8" -> {
                            convertSearchGkNewsEntity(response, article)
                        }
                        else -> {
                            // An article with an unmatched product code makes the let return null,
                            // and that null is returned.
                            null
                        }
                    }
                }
            }
            "product" -> {//专栏、公开课
                response.product?.let { p ->
                    when (p.type) {
                        "c3", "x50" -> {//视频专栏
                            convertToSearchVideoColumnEntity(response, p)
                        }
                        "c1", "c2", "x49" -> {//专栏
                            convertToSearchColumnEntity(response, p)
                        }
                        "p30", "p35" -> {//视频公开课
                            covertToSearchVideoOpenCourseColumnEntity(response, p)
                        }
                        "p29" -> {//文章公开课
                            covertToSearchOpenCourseColumnEntity(response, p)
                        }
                        else -> {
                            // A product with an unmatched type code makes the let return null, and
                            // that null is returned.
                            null
                        }
                    }
                }
            }
            "collection" -> {//每日一课
                response.collection?.let { c ->
                    convertToSearchDailyCollectionEntity(response, c)
                }
            }

            "qcon_collection" -> {//qcon合集
                response.collection?.let { c ->
                    convertToSearchQconCollectionEntity(response, c)
                }
            }
            "series" -> {//专题
                response.series?.let { s ->
                    convertToSeriesEntity(response, s).apply {
                        this.end = end
                    }
                }
            }
            "subject" -> {//微专栏
                response.subject?.let { s ->
                    coverSearchSubjectEntity(response, s)
                }
            }
            "training" -> { // 训练营
                response.training?.let { s ->
                    convertToSearchTrainingEntity(response, s)
                }
            }
            "user" -> {//用户
                response.user?.let { u ->
                    convertToSearchUserEntity(response, u)
                }
            }
            "experience" -> {//体验课
                response.experience?.let { e ->
                    converToSearchExperienceEntity(response, e)
                }
            }

            "infoq" -> {//infoq
                response.infoq?.let { i ->
                    convertToInfoQArticleEntity(response, i)
                }
            }
            "path" -> {//学习路径
                response.path?.let { p ->
                    convertToPathEntity(response, p).apply {
                        // Same as the series branch: end is overwritten after construction, and
                        // the path entity is returned.
                        this.end = end
                    }
                }
            }
            else -> {
                // An unknown item_type returns null here, where the list conversion would silently
                // skip it.
                null
            }
        }
    }


    /**
     * Makes one SearchHotLivesEntity per element, in the same order. result.list is read without a
     * null check, and each entity copies eight fields straight across.
     */
    fun covertHotLivesEntity(result: SearchHotLivesResponse): List<SearchHotLivesEntity> {
        return result.list.map {
            SearchHotLivesEntity(
                it.cover,
                it.id,
                it.is_sub,
                it.live_time,
                it.status,
                it.subtitle,
                it.title,
                it.web_cover
            )
        }
    }

    /**
     * Types 1 and 2 give one flat entity each. Types 3 to 6 give one block entity holding a child
     * entity per content row. Any other type is dropped. The keyword is stamped on every entity
     * created, parent and child alike.
     */
    fun covertSearchAssociativeEntity(response: SearchAssociateResponse, keyWord: String): List<Any> {
        //转成可变集合
        val mutableList = arrayListOf<SearchAssociationList>()
        // The copy is what the loop iterates over; response.list itself is not changed here.
        mutableList.addAll(response.list)

        val searchList = mutableListOf<Any>()
        for (list in mutableList) {

            when (list.type) {
                //路径和专栏
                1, 2 -> {
                    // Path and column rows need content for badge and counts; without it the row
                    // is skipped.
                    list.content?.let {
                        searchList.add(
                            SearchAssociatePathAndCollectionEntity(
                                keyWord,
                                list.id, list.type, list.title, it.badge,
                                it.learnCount, it.productCount
                            )
                        )
                    }
                }
                //分块列表
                3, 4, 5, 6 -> {
                    // A null list skips the block. An empty list still adds a block with an empty
                    // child list.
                    list.list?.let {
                        val listContent = mutableListOf<SearchAssociateBlockListContentEntity>()
                        for (content in it) {
                            // The last-item flag is true when the content's last equal position is
                            // the final index. Example: three distinct rows a, b, c give positions
                            // 0, 1 and 2 against lastIndex 2, so only c is flagged. A row equal
                            // under equals to the final row is also flagged, because lastIndexOf
                            // returns the final position. Each child also copies the parent's more
                            // value.
                            listContent.add(
                                SearchAssociateBlockListContentEntity(
                                    keyWord,
                                    content.id, list.type,
                                    content.title, content.badge, content.productId,
                                    content.productType, content.isDlCollection,
                                    content.isQconpCollection,
                                    content.infoqUrl, content.universityUrl,
                                    it.lastIndexOf(content) == it.lastIndex, list.more
                                )
                            )
                        }
                        // The block repeats the parent's type, title and more alongside its
                        // children.
                        searchList.add(
                            SearchAssociateBlockEntity(
                                keyWord,
                                list.type, list.title, listContent, list.more
                            )
                        )
                    }
                }
                else -> {

                }
            }
        }

        return searchList
    }

    /**
     * Maps each element to mark, type and title, in list order; result.list is read without a null
     * check.
     */
    fun covertSearchRecommendEntity(result: SearchRecommendResponse): List<SearchRecommendEntity> {
        return result.list.map { SearchRecommendEntity(it.mark, it.type, it.title) }
    }
}
