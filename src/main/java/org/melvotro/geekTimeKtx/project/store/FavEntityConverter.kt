/*
 * Turns favourite-list network responses into the display entities of the favourites screen. The
 * two list converters, convertFavResultEntity for the main list and convertTagItemsResultEntity
 * for one tag's items, walk the response's index list in order. For each entry they choose a
 * private builder by target type and product type, and find the matching article, product, topic,
 * InfoQ record or common record by id in the response's side lists. They then stamp the entry's
 * score, type and ids onto the built entity. The builders fill only content fields and leave score
 * and favType at 0, so that stamping must follow every build. The category, tag-tab and coupon
 * converters map their input one to one with no lookup.
 */
package org.melvotro.geekTimeKtx.project.store

import android.text.TextUtils
import org.melvotro.geekTime.bean.article.ArticleInfo
import org.melvotro.geekTime.bean.product.ProductInfo
import org.melvotro.geekTime.project.infoq.result.InfoQInfo
import org.melvotro.geekTime.project.qcon.bean.TopicInfo
import org.melvotro.geekTimeKtx.network.response.fav.CommonsContent
import org.melvotro.geekTimeKtx.network.response.fav.FavCategoryContent
import org.melvotro.geekTimeKtx.network.response.fav.FavCoupunResponse
import org.melvotro.geekTimeKtx.network.response.fav.FavItemsResponse
import org.melvotro.geekTimeKtx.network.response.fav.FavTagCategoryContent
import org.melvotro.geekTimeKtx.network.response.fav.FavTagCategoryResponse
import org.melvotro.geekTimeKtx.network.response.fav.FavTagItemsResponse
import org.melvotro.geekTimeKtx.project.store.entity.FavActivityEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavArticleEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavCatalogEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavColumnEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavCoupunEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavDailyTopicEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavDailyVideoEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavFreeArticleEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavInfoQArticleEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavTagTabEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavVideoColumnEntity
import org.melvotro.geekTimeKtx.project.store.entity.base.BaseFavEntity

/**
 * Holds no state: every function builds new lists and entities from its arguments alone, so calls
 * do not depend on one another or on their order.
 */
object FavEntityConverter {

    /**
     * score is 0 here; favType, tid, tfid, pType, score and relateId are filled in by
     * the callers.
     */
    private fun convertToActivityEntity(commons: CommonsContent):FavActivityEntity{
        // The two positional arguments are the common record's id and title, and schema is copied
        // unchanged; the activity builder takes nothing from the index entry.
        return FavActivityEntity(
            commons.id,

            commons.title,
            score = 0,
            schema = commons.schema,
            )
    }


    private fun convertToArticleEntity(articleInfo: ArticleInfo?,products: List<ProductInfo>?): FavArticleEntity{
        // Every field is read with a safe call, so a null articleInfo gives an entity whose
        // content fields are all null, and the whole products list of the response is attached
        // rather than only this article's product.
        return FavArticleEntity(
            articleInfo?.id,
            score = 0,
            favType = 0,
            title = articleInfo?.title,
            productTitle = articleInfo?.chapter_title,
            authorName = articleInfo?.author?.name,
            products = products,
            pid = articleInfo?.pid
        )
    }

    /**
     * hasSub and count are null when productInfo is null, because of the safe calls.
     */
    private fun convertToColumnEntity(productInfo: ProductInfo?): FavColumnEntity {
       // The cover uses the square variant, and count is read from the product's nested article
       // counter rather than from the index entry.
       return FavColumnEntity(
           productInfo?.id,
           score = 0,
           favType = 0,
           cover = productInfo?.cover?.square,
           title = productInfo?.title,
           authorName = productInfo?.author?.name,
           hasSub = productInfo?.hasSub(),
           count = productInfo?.article?.count
       )
    }

    /**
     * id takes the topic's id; count comes from the topic's count.
     */
    private fun convertToDailyTopicEntity(topciInfo: TopicInfo?):FavDailyTopicEntity{
        // subtitle and play_count map to subTitle and playCount, and every field is null when
        // topciInfo is null; score and favType start at 0 for the caller to overwrite.
        return FavDailyTopicEntity(
            score = 0,
            favType = 0,
            id = topciInfo?.id?.toLong(),
            cover = topciInfo?.cover,
            title = topciInfo?.title,
            subTitle = topciInfo?.subtitle,
            playCount = topciInfo?.play_count,
            count = topciInfo?.count
        )
    }

    /**
     * productTitle and name are both filled from the article author's name, and the
     * cover uses its defaultX image.
     */
    private fun convertToDailyVideoEntity(articleInfo: ArticleInfo?,products: List<ProductInfo>?): FavDailyVideoEntity{
        // duration comes from the article's video block and qsubTitle from the article subtitle,
        // while subTitle takes the chapter title; a null articleInfo leaves all of them null.
        return FavDailyVideoEntity(
            score = 0,
            favType = 0,
            id = articleInfo?.id,
            cover = articleInfo?.cover?.defaultX,
            title = articleInfo?.title,
            subTitle = articleInfo?.chapter_title,
            productTitle = articleInfo?.author?.name,
            name = articleInfo?.author?.name,
            duration = articleInfo?.video?.duration,
            products = products,
            qsubTitle = articleInfo?.subtitle
        )
    }

    private fun convertToInfoQArticleEntity(infoqInfo: InfoQInfo?,products: List<ProductInfo>?):FavInfoQArticleEntity{
        // Starts empty so that a record with no authors shows no author suffix at all.
        var authorName = ""
        // isNullOrEmpty is true for a null infoqInfo as well as for a null or empty author list,
        // which is what lets the !! below assume a non-empty list.
        if(!infoqInfo?.author.isNullOrEmpty()){
           // Only the first author is used, with a separator in front so the text can follow other
           // text; for example a nickname abc gives " | abc".
           authorName = " | ${infoqInfo?.author!![0]?.nickname}"
        }
        // The record is keyed by aid instead of id, and its own type and uuid are kept beside
        // favType, which the callers later set from the target type.
        return FavInfoQArticleEntity(
            aid = infoqInfo?.aid,
            score = 0,
            favType = 0,
            title = infoqInfo?.article_title,
            authorName = authorName,
            source = infoqInfo?.source,
            type = infoqInfo?.type,
            uuid = infoqInfo?.uuid,
            products = products
        )
    }



    private fun convertToVideoColumnEntity(productInfo: ProductInfo?): FavVideoColumnEntity {
        // Built like the column entity but without hasSub; the callers pick it for the video
        // product types c3, c6, c17 and x50.
        return FavVideoColumnEntity(
            id = productInfo?.id,
            score = 0,
            favType = 0,
            cover = productInfo?.cover?.square,
            title = productInfo?.title,
            authorName = productInfo?.author?.name,
            count = productInfo?.article?.count
        )
    }

    /**
     * 转换用户收藏对象至ExpandEntity Bean
     */
    fun convertFavResultToExpandEntity(response: FavItemsResponse):List<Any>{
        // Widens the element type to Any so the caller can mix these rows with other kinds of
        // items in one list; the list returned is new and mutable.
        val favItems: MutableList<Any> = mutableListOf()
        favItems.addAll(convertFavResultEntity(response = response))
        return favItems
    }

    /**
     * 转换收藏三级分类的收藏条目
     */
    fun convertTagItemsResultEntity(response: FavTagItemsResponse):List<BaseFavEntity>{
        // Result order follows response.list, not the order of the side lists. An entry whose
        // target id matches nothing is dropped, and one that matches several side entries adds one
        // entity per match.
        val favItems: MutableList<BaseFavEntity> = mutableListOf()
        // response.list is read without a null check here, unlike in convertFavResultEntity, so
        // this function needs a non-null list.
        response.list.forEach { content ->
            when (content.targetType) {
                1L -> {
                    // For articles, the product type picks the entity class; for example
                    // productType c1 with targetId 5 finds article 5 and yields a
                    // FavArticleEntity.
                    when (content.productType) {
                        "u21" -> {
                            // Each index entry scans the whole article list, so the cost grows
                            // with the product of the two list sizes.
                            response.articles?.forEach {
                                if (content.targetId == it.id) {
                                    // Under u21 the article's own type splits the case: type 1
                                    // becomes a plain article entity and any other type a daily
                                    // video entity.
                                    if (it.type != 1) {
                                        /**
                                         * 每日一课
                                         */
                                        convertToDailyVideoEntity(
                                            it, response.products
                                        ).apply {
                                            // Tag items carry relateId and leave favType, tid and
                                            // tfid at the builder's values, unlike the main list,
                                            // which sets those three and no relateId.
                                            relateId = content.relateId
                                            pType = content.productType
                                            // pid here comes from the index entry's productId,
                                            // converted to Long, and replaces the article pid the
                                            // builder may have set.
                                            pid = content.productId.toLong()
                                            score = content.score
                                            favItems.add(this)
                                        }
                                    } else {
                                        convertToArticleEntity(
                                            it,response.products
                                        ).apply {
                                            relateId = content.relateId
                                            pType = content.productType
                                            score = content.score
                                            // Same override as above: the article entity's pid is
                                            // taken from the index entry, not from the article.
                                            pid = content.productId.toLong()
                                            favItems.add(this)
                                        }
                                    }
                                }
                            }
                        }

                        "c1",
                        "p29",
                        "x49" -> {
                            response.articles?.forEach {
                                if (content.targetId == it.id) {
                                    // These product types always give a plain article entity,
                                    // whatever the article's own type is.
                                    convertToArticleEntity(it, response.products).apply {
                                        relateId = content.relateId
                                        pType = content.productType
                                        score = content.score
                                        pid = content.productId.toLong()
                                        favItems.add(this)
                                    }
                                }
                            }
                        }
                        "d",
                        "q",
                        "c3",
                        "c6",
                        "p30",
                        "p35",
                        "x50" -> {
                            // Video-style product types; here pid is taken from the matched
                            // article itself, not from the index entry.
                            response.articles?.forEach {
                                if (content.targetId == it.id) {
                                    convertToDailyVideoEntity(
                                        it, response.products
                                    ).apply {
                                        relateId = content.relateId
                                        pType = content.productType
                                        pid = it.pid
                                        score = content.score
                                        favItems.add(this)
                                    }
                                }
                            }
                        }
                        else -> {
                            // Any other product type, a null one included, falls back to the free
                            // article entity, and no pid override is applied to it.
                            response.articles?.forEach {
                                if (content.targetId == it.id) {
                                    convertToFreeArticleEntity(
                                        it, response.products
                                    ).apply {
                                        relateId = content.relateId
                                        pType = content.productType
                                        score = content.score
                                        favItems.add(this)
                                    }
                                }
                            }
                        }
                    }
                }

                // Products are matched by id; the four listed product types become video columns
                // and every other type an ordinary column.
                4L -> {
                    when (content.productType) {
                        "c3",
                        "c6",
                        "c17",
                        "x50" -> {
                            response.products?.forEach {
                                if (content.targetId == it.id) {
                                    convertToVideoColumnEntity(productInfo = it).apply {
                                        // Column entities get no pType in either branch, only
                                        // relateId and score.
                                        relateId = content.relateId
                                        score = content.score
                                        favItems.add(this)
                                    }
                                }
                            }
                        }

                        else -> {
                            response.products?.forEach {
                                if (content.targetId == it.id) {
                                    convertToColumnEntity(productInfo = it).apply {
                                        relateId = content.relateId
                                        score = content.score
                                        favItems.add(this)
                                    }
                                }
                            }
                        }
                    }
                }

                8L -> {
                    response.topics?.forEach {
                        // The topic id is converted to Long so that it compares against the Long
                        // target id as a like value.
                        if (content.targetId == it.id.toLong()) {
                            convertToDailyTopicEntity(it).apply {
                                relateId = content.relateId
                                score = content.score
                                favItems.add(this)
                            }
                        }
                    }
                }

                // All six InfoQ target types share one builder, and favType is set to the target
                // type itself so the entity keeps which of the six it was.
                9L,10L,11L,12L,13L,14L -> {
                    response.infoqs?.forEach {
                        // InfoQ records are matched on aid, converted to Long for the comparison.
                        if (content.targetId == it.aid.toLong()) {
                            convertToInfoQArticleEntity(
                                infoqInfo = it, products = response.products).apply {
                                favType = content.targetType
                                relateId = content.relateId
                                pType = content.productType
                                score = content.score
                                favItems.add(this)
                            }
                        }
                    }
                }

                 15L -> {
                     response.commons?.forEach {
                         if (content.targetId == it.id){
                             convertToActivityEntity(it).apply {
                                 // Activity rows get fixed values: favType 15, tfid 0 and pType a,
                                 // with tid copied from targetId. Unlike the main list, the
                                 // product type is not checked first.
                                 favType = 15
                                 tid = content.targetId
                                 tfid = 0
                                 pType = "a"
                                 score = content.score
                                 relateId = content.relateId
                                 favItems.add(this)
                             }
                         }
                     }
                 }

            }
        }
        // Only the final entity is flagged with isLast; an empty result stays empty and nothing is
        // flagged.
        if (favItems.isNotEmpty()){
            favItems.last().isLast = true
        }
        return favItems
    }

    /**
     * Uses the same dispatch as the tag version but reads type, ptype, tid and tfid, and sets
     * favType, tid and tfid on each entity instead of relateId. Example: entries type 1 ptype c1
     * tid 5 and type 4 ptype c3 tid 7, with article 5 and product 7 present, give a
     * FavArticleEntity with tid 5 and then a FavVideoColumnEntity with tid 7 and isLast true.
     */
    fun convertFavResultEntity(response: FavItemsResponse): List<BaseFavEntity> {
        val result: MutableList<BaseFavEntity> = mutableListOf()
         // A null index list gives an empty result, and the isLast step below is then skipped.
         response.list?.forEach {favContent ->
             when (favContent.type) {
                 1L -> {
                     /**
                      * 收藏内容为文章系列
                      */
                     when (favContent.ptype) {
                         "u21" -> {
                             response.articles?.forEach {
                                 if (favContent.tid == it.id) {
                                     // An article of type 1 becomes a plain article; any other
                                     // type becomes a daily video.
                                     if (it.type != 1) {
                                         /**
                                          * 每日一课
                                          */
                                         convertToDailyVideoEntity(it, response.products).apply {
                                             // favType receives the index entry's type unchanged,
                                             // so it is 1 for every entity built in this branch.
                                             favType = favContent.type
                                             tid = favContent.tid
                                             tfid = favContent.tfid
                                             pType = favContent.ptype
                                             // pid comes from the article here, while the tag
                                             // version takes it from the entry's productId.
                                             pid = it.pid
                                             pType = favContent.ptype
                                             score = favContent.score
                                             result.add(this)
                                         }
                                     } else {
                                         // This branch adds no pid of its own and keeps whatever
                                         // the builder copied from the article.
                                         convertToArticleEntity(it,response.products).apply {
                                             favType = favContent.type
                                             tid = favContent.tid
                                             tfid = favContent.tfid
                                             pType = favContent.ptype
                                             score = favContent.score
                                             result.add(this)
                                         }
                                     }
                                 }
                             }
                         }

                         "c1",
                         "p29",
                         "x49"-> {
                             response.articles?.forEach {
                                 if (favContent.tid == it.id) {
                                     convertToArticleEntity(it,response.products).apply {
                                         favType = favContent.type
                                         tid = favContent.tid
                                         tfid = favContent.tfid
                                         pType = favContent.ptype
                                         score = favContent.score
                                         result.add(this)
                                     }
                                 }
                             }
                         }
                         "d",
                         "q",
                         "c3",
                         "c6",
                         "p30",
                         "p35",
                         "x50"
                         ->{
                             response.articles?.forEach {
                                 if (favContent.tid == it.id) {
                                     // pid is set again from the article after the builder,
                                     // matching the u21 daily video branch.
                                     convertToDailyVideoEntity(it, response.products).apply {
                                         favType = favContent.type
                                         tid = favContent.tid
                                         tfid = favContent.tfid
                                         pType = favContent.ptype
                                         pid = it.pid
                                         score = favContent.score
                                         result.add(this)
                                     }
                                 }
                             }
                         }

                         else -> {
                             response.articles?.forEach {
                                 if (favContent.tid == it.id) {
                                     // Unknown or null ptype values fall back to the free article
                                     // entity, so an article is still shown whenever its id
                                     // matches.
                                     convertToFreeArticleEntity(it, response.products).apply {
                                         favType = favContent.type
                                         tid = favContent.tid
                                         tfid = favContent.tfid
                                         pType = favContent.ptype
                                         score = favContent.score
                                         result.add(this)
                                     }
                                 }
                             }
                         }
                     }
                 }

                 // Product entries never receive a pType, only favType, tid, tfid and score.
                 4L -> {
                     /**
                      * 收藏的内容为专栏系列
                      */
                     when (favContent.ptype) {
                         "c3",
                         "c6",
                         "c17",
                         "x50"
                         -> {
                             response.products?.forEach {
                                 if (favContent.tid == it.id) {
                                     // The video column builder is used for c3, c6, c17 and x50,
                                     // the same four types as in the tag version.
                                     convertToVideoColumnEntity(productInfo = it).apply {
                                         favType = favContent.type
                                         tid = favContent.tid
                                         tfid = favContent.tfid
                                         score = favContent.score
                                         result.add(this)
                                     }
                                 }
                             }
                         }
                         else -> {
                             response.products?.forEach {
                                 if (favContent.tid == it.id) {
                                     convertToColumnEntity(it).apply {
                                         favType = favContent.type
                                         tid = favContent.tid
                                         tfid = favContent.tfid
                                         score = favContent.score
                                         result.add(this)
                                     }
                                 }
                             }
                         }
                     }
                 }

                 8L -> {
                     response.topics?.forEach {
                         // The topic id is converted to Long so that it can be compared with tid.
                         if (favContent.tid == it.id.toLong()) {
                             convertToDailyTopicEntity(it).apply {
                                 favType = favContent.type
                                 tid = favContent.tid
                                 tfid = favContent.tfid
                                 score = favContent.score
                                 result.add(this)
                             }
                         }
                     }
                 }

                 9L,10L,11L,12L,13L,14L -> {
                     response.infoqs?.forEach {
                         // aid is converted to Long for the comparison with tid; each of the six
                         // InfoQ types is stored with its own number in favType.
                         if (favContent.tid == it.aid.toLong()) {
                             convertToInfoQArticleEntity(
                                 infoqInfo = it, products = response.products).apply {
                                 favType = favContent.type
                                 tid = favContent.tid
                                 tfid = favContent.tfid
                                 pType = favContent.ptype
                                 score = favContent.score
                                 result.add(this)
                             }
                         }
                     }
                 }

                 15L -> {
                     /**
                      * 收藏的内容为活动系列
                      */
                     if (TextUtils.equals("a", favContent.ptype)) {
                         response.commons?.forEach {
                             if (favContent.tid == it.id) {
                                 convertToActivityEntity(it).apply {
                                     favType = favContent.type
                                     tid = favContent.tid
                                     tfid = favContent.tfid
                                     pType = favContent.ptype
                                     score = favContent.score
                                     result.add(this)
                                 }
                             }
                         }
                     }
                 }

             }
         }
        // Marks only the last converted entity, after every entry has been processed.
        if (result.isNotEmpty()){
            result.last().isLast = true
        }
        return result
    }

    /**
     * 转换用户收藏目录
     */
    fun convertFavResultToCatalogEntity(favCategoryList: List<FavCategoryContent>):List<Any>{
        // One catalog entity per category, in input order; an empty input gives an empty list.
        val favList: MutableList<Any> = mutableListOf()
        favCategoryList.forEach {
            favList.add(convertToFavCatalogEntity(it))
        }
        return favList
    }

    /**
     * 转换收藏的三级分类
     */
    fun convertTagTabResultEntity(response: FavTagCategoryResponse):List<Any>{
        // response.list is read without a null check, and a null element inside it still gives a
        // tab whose fields are null.
        val result: MutableList<Any> = mutableListOf()
        response.list.forEach {
            result.add(convertToFavTagTabEntity(it))
        }
        return result
    }


    private fun convertToFavCatalogEntity(favCategoryContent: FavCategoryContent): FavCatalogEntity{
       // The catalog id takes the category id; title and count are copied unchanged.
       return FavCatalogEntity(
           id = favCategoryContent.categoryId,
           title = favCategoryContent.title,
           count = favCategoryContent.count
       )
    }

    private fun convertToFreeArticleEntity(articleInfo: ArticleInfo?,products: List<ProductInfo>?):FavFreeArticleEntity{
        // Unlike the article builder, it carries no author name or chapter title, only the title,
        // id, pid and products.
        return FavFreeArticleEntity(
            favType = 0,
            title = articleInfo?.title,
            id = articleInfo?.id,
            score = 0,
            pid = articleInfo?.pid,
            products = products
        )
    }

    /**
     * A null category gives a tab with null fields.
     */
    private fun convertToFavTagTabEntity(favTagTabContent: FavTagCategoryContent?): FavTagTabEntity{
        return FavTagTabEntity(
            categoryId = favTagTabContent?.categoryId,
            categoryName = favTagTabContent?.categoryName,
            total = favTagTabContent?.total
            )
    }

    /**
     * Flattens the activity window and the coupon details into one row; startTime and
     * endTIme come from the coupon's start and end times, not the activity's.
     */
    fun convertToFavCouponEntity(favCoupunResponse: FavCoupunResponse):FavCoupunEntity{
        // activity and coupon are read without null checks, so both must be present; couponStatus
        // is the only field taken from the response's top level.
        return FavCoupunEntity(
            id = favCoupunResponse.activity.id,
            activityStartTime = favCoupunResponse.activity.startTime,
            activityEndTime = favCoupunResponse.activity.endTime,
            couponStatus = favCoupunResponse.couponStatus,
            name = favCoupunResponse.coupon.name,
            desc = favCoupunResponse.coupon.desc,
            desc2 = favCoupunResponse.coupon.desc2,
            pickBtnText = favCoupunResponse.coupon.pickBtnText,
            amount = favCoupunResponse.coupon.amount,
            amountLimit = favCoupunResponse.coupon.amountLimit,
            startTime = favCoupunResponse.coupon.startTime,
            endTIme = favCoupunResponse.coupon.endTime,
            expire = favCoupunResponse.coupon.expire,
            batchID = favCoupunResponse.coupon.batchId
        )
    }
}
