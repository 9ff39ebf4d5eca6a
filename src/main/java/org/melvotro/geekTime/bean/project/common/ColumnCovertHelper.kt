/*
 * Converts an old-format column result into the newer ColumnIntroResult shape, field by field. A
 * single conversion builds the new object with nested `also` blocks. Each block creates one
 * sub-bean (share, cover, extra, price, author, article) and copies the matching old fields into
 * it. Nullable nested parts of the old result fall back to an empty string or zero, and the
 * product id is parsed from the SKU. Each call returns a fresh object and keeps no state between
 * calls.
 */
package org.melvotro.geekTime.bean.project.common

import kotlin.jvm.JvmStatic
import org.melvotro.geekTime.bean.product.extra.SubBean
import org.melvotro.geekTime.bean.project.found.ColumnResult
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ProductAnyRead
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductCertificate
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductChannel
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductShareSale

object ColumnCovertHelper {
    /**
     * 专栏老接口转新接口
     */
    @JvmStatic
    fun v1Column2V3Column(v1Column: ColumnResult): ColumnIntroResult {
        // Inside every nested also block, `it` is the inner bean and shadows the outer result, so
        // a field of ColumnIntroResult itself must be assigned outside those blocks or it lands on
        // the wrong object.
        return ColumnIntroResult().also {
            // The flag name keeps the same spelling as the old field it is copied from.
            it.isIs_onborad = v1Column.is_onborad

            //utime
            it.utime = v1Column.column_utime

            //分享
            it.share = ColumnIntroResult.OcShareBean().also {
                // When the old share object is null, title, content and cover become empty
                // strings; the poster always comes from the top-level column_poster, not from
                // share.
                it.title = v1Column.share?.title ?: ""
                it.poster = v1Column.column_poster
                it.content = v1Column.share?.content ?: ""
                it.cover = v1Column.share?.cover ?: ""
            }


            //老接口的product_type 映射为新接口的type
            it.type = v1Column.product_type

            //封面
            it.cover = ColumnIntroResult.CoverBean().also {
                // The four cover variants come from differently named old fields; the rectangle
                // image is taken from lecture_url.
                it.square = v1Column.column_cover
                it.transparent = v1Column.column_cover_explore
                it.horizontal = v1Column.column_cover_inner
                it.rectangle = v1Column.lecture_url
            }

            //一些其他东西
            it.extra = ColumnIntroResult.ExtraBean().also {
                //分享有礼
                it.sharesale = ProductShareSale().also {
                    it.isIs = v1Column.is_sharesale
                    it.title = v1Column.column_share_title
                    it.isIs_shareget = v1Column.is_shareget
                    it.data = v1Column.column_sharesale_data
                    // amount and max_amount become 0 when the old sharesale part is null, so the
                    // new bean never holds a null amount.
                    it.amount = v1Column.sharesale?.amount ?: 0
                    it.max_amount = v1Column.sharesale?.max_amount ?: 0
                }

                //转赠
                it.channel = ProductChannel().also {
                    it.isIs = v1Column.is_channel
                    it.back_amount = v1Column.channel_back_amount
                }

                //订阅
                it.sub = SubBean().also {
                    // sub_count is an Int, as SubBean.count is.
                    it.count = v1Column.sub_count
                    // Subscription state uses had_sub, and the subscriber count is copied
                    // unchanged.
                    it.isHad_done = v1Column.had_sub
                }

                //cid
                it.cid = v1Column.id

                //完结时候的完成率
                it.rate = ColumnIntroResult.ExtraBean.RateBean().also {
                    //文章学习进度
                    it.article_count = v1Column.article_learned_count
                    //最后一次学习的文章id
                    it.last_article_id = v1Column.last_aid
                    //文章学习进度要求
                    it.article_count_req = v1Column.article_req_learned_count
                    //学习进度
                    it.rate_percent = v1Column.rate_percent
                }

                //收藏
                it.fav = ColumnIntroResult.ExtraBean.FavBean().also {
                    // Only the favourite flag is carried over into FavBean.
                    it.isHad_done = v1Column.had_faved
                }

                //推荐概率
                it.nps = v1Column.nps

                it.first_promo = v1Column.first_promo
                //免费读
                it.any_read = ProductAnyRead().also {
                    // The free-read count and total are moved from the freelyread fields into
                    // any_read.
                    it.count = v1Column.freelyread_count
                    it.total = v1Column.freelyread_total
                }

                //证书
                it.cert = ProductCertificate().also {
                    // Only the certificate id is set; the other ProductCertificate fields keep
                    // their defaults.
                    it.id = v1Column.cert_id
                }
            }
            //已完结
            it.isIs_finish = v1Column.is_finish

            //单位
            it.unit = v1Column.column_unit
            //副标题
            it.subtitle = v1Column.column_subtitle
            //pid
            it.id = try {
                // A null SKU gives id 0; any exception thrown by the conversion is also caught and
                // gives 0, so an unparsable SKU never fails the whole conversion.
                v1Column.column_sku?.toLong() ?: 0
            }catch (e:Exception) {
                0
            }

            //价格
            it.price = ColumnIntroResult.PriceBean().also {
                //现价
                it.sale = v1Column.column_price
                //原价
                it.market = v1Column.column_price_market
                //特价订单的特价失效时间
                it.promo_end_time = v1Column.flash_promo_etime
                //活动截止时间
                it.end_time = v1Column.flash_promo_etime
                // sale_type is copied unchanged; both time fields above take the same
                // flash_promo_etime, so the price block carries one deadline in two places.
                it.sale_type = v1Column.sale_type
            }

            //专栏是否预售
            it.isIs_preorder = v1Column.is_preorder
            //学习路径专栏标签字段
            it.nav_id = v1Column.nav_id
            //完结时间
            it.end_time = v1Column.column_end_time
            //专栏是否包含试听，预览字段
            it.isIs_include_preview = v1Column.is_include_preview
            //名字
            it.title = v1Column.column_title
            //是否包含音频
            it.isIs_audio = v1Column.is_include_audio
            //作者信息
            it.author = ColumnIntroResult.AuthorBean().also {
                // The author avatar is taken from the old author_header field.
                it.name = v1Column.author_name
                it.intro = v1Column.author_intro
                it.avatar = v1Column.author_header
            }

            //开始时间
            it.begin_time = v1Column.column_begin_time
            //ctime
            it.ctime = v1Column.column_ctime
            //文章列表
            it.article = ColumnIntroResult.ArticleBean().also {
                //更新了几篇文章
                it.count = v1Column.article_count
                //最后收听的文章id
                it.id = v1Column.last_listen_aid
                //专栏总文章
                it.count_req = v1Column.article_req_total_count
            }

            //更新频率
            it.update_frequency = v1Column.update_frequency
            //按模块展示
            it.isShow_chapter = v1Column.show_chapter
            //是否是会员专享
            it.in_pvip = v1Column.in_pvip
            //是否仅售卖pvip
            it.isOnly_sell_in_vip = v1Column.only_sell_in_vip
            //是否是售卖产品
            it.isIs_sale_product = v1Column.is_sale_product

        }
    }
}
