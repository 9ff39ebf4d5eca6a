/*
 * Routes a click on a favorited item to a detail screen, choosing first by the item's runtime type
 * and then, for some types, by a numeric favType or a string pType. InfoQ items open either an
 * InfoQ article activity or, through RouterUtil, a native web-view route built from the item's
 * uuid or aid. The other types start a detail activity through its comeIn helper. Items of any
 * unlisted type, and InfoQ items whose favType matches no code, do nothing.
 */
package org.melvotro.geekTimeKtx.project.store.ui

import android.content.Context
import android.text.TextUtils

import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTime.project.article.ArticleDetailsActivity
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity
import org.melvotro.geekTime.project.common.video.VideoDetailActivity
import org.melvotro.geekTime.project.infoq.article.InfoQArticleDetailActivity
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.DailyTopicDetailActivity
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity
import org.melvotro.geekTime.project.opencourse.vdetail.OcVideoDetailActivity
import org.melvotro.geekTime.project.qcon.vdetail.QConVideoDetailActivity
import org.melvotro.geekTime.project.university.detail.UVideoDetailActivity
import org.melvotro.geekTimeKtx.project.store.entity.FavActivityEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavArticleEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavColumnEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavDailyTopicEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavDailyVideoEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavFreeArticleEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavInfoQArticleEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavVideoColumnEntity

object FavItemEventDispatcher {

    /**
     * These are the favType codes the InfoQ branch compares against, and they run from 9 to 14.
     */
    private var infoQArticle = 9L
    private var infoQBook = 10L
    private var infoQChannel = 11L
    private var infoQVideo = 12L
    private var infoQTopic = 13L
    private var infoQBox = 14L

    /**
     * 需要做跳转的放这里处理
     */
    fun dispatchFavItemClicked(context: Context, item: Any) {
        // There is no else branch here, so an item of any type not listed is ignored without
        // error.
        when (item) {
            is FavInfoQArticleEntity -> {
                // Each branch is an equality test against the Long codes above, tried in order.
                // For example, a favType of 13 reaches the topic branch.
                when (item.favType) {
                    infoQArticle -> {
                        // Only InfoQ articles get a dedicated activity. Books, videos, topics,
                        // boxes and channels all open as web pages through the router.
                        InfoQArticleDetailActivity.comeIn(context, "https://www.infoq.cn/article/" + item.uuid)
                    }

                    infoQBook -> {
                        // 跳转到小册
                        RouterUtil.rootPresenterActivity(
                            context,
                            "time://nativeWebView?url=https://www.infoq.cn/minibook/" + item.uuid
                        )
                    }

                    infoQVideo -> {
                        // 跳转到视频
                        RouterUtil.rootPresenterActivity(
                            context,
                            "time://nativeWebView?url=https://www.infoq.cn/video/" + item.uuid
                        )
                    }

                    // Topics and boxes build their address from aid, while the other InfoQ kinds
                    // use uuid.
                    infoQTopic -> {
                        // 跳转到专题
                        RouterUtil.rootPresenterActivity(
                            context,
                            "time://nativeWebView?url=https://www.infoq.cn/theme/" + item.aid
                        )
                    }

                    infoQBox -> {
                        // 跳转到盒子
                        RouterUtil.rootPresenterActivity(
                            context,
                            "time://nativeWebView?url=https://www.infoq.cn/album/" + item.aid
                        )
                    }

                    infoQChannel -> {
                        RouterUtil.rootPresenterActivity(
                            context,
                            "time://nativeWebView?url=https://www.infoq.cn/talk/" + item.uuid
                        )
                    }

                    else -> {}
                }
            }

            is FavArticleEntity -> {
                // TextUtils.equals tolerates null, so an article whose pType is null takes the
                // plain article path.
                if (TextUtils.equals("u21", item.pType)) {
                    // The !! operators throw if pid or id is null, so a "u21" item must carry both
                    // values.
                    UVideoDetailActivity.comeIn(
                        context, item.pid!!, item.id!!.toInt(),
                        false, 0
                    )
                } else {
                    ArticleDetailsActivity.comeIn(context, item.id!!.toInt(), "", "")
                }
            }

            is FavFreeArticleEntity -> {
                ArticleDetailsActivity.comeIn(context, item.id!!.toInt(), "", "")
            }

            is FavActivityEntity -> {
                // A null or empty schema means the click does nothing.
                if (!item.schema.isNullOrEmpty()) {
                    RouterUtil.rootPresenterActivity(context, item.schema)
                }
            }

            is FavColumnEntity -> {
                // Both column kinds open the same column intro screen, keyed by id with both flags
                // false.
                val columnId = item.id!!
                ColumnIntroActivity.comeIn(context, columnId, false, false)
            }

            is FavVideoColumnEntity -> {
                val columnId = item.id!!
                ColumnIntroActivity.comeIn(context, columnId, false, false)
            }

            is FavDailyVideoEntity -> {
                // The pType is checked in the order d, p30, q, u21. For example, "q" opens
                // QConVideoDetailActivity with only pid, while "p30" also passes id. Any other
                // value, null included, opens VideoDetailActivity.
                when {
                    TextUtils.equals("d", item.pType) -> {
                        DailyLessonVideoDetailActivity.comeIn(context, item.pid!!, false)
                    }

                    TextUtils.equals("p30", item.pType) -> {
                        OcVideoDetailActivity.comeIn(context, item.pid!!, item.id!!, false)
                    }

                    TextUtils.equals("q", item.pType) -> {
                        QConVideoDetailActivity.comeIn(context, item.pid!!, false)
                    }

                    TextUtils.equals("u21", item.pType) -> {
                        UVideoDetailActivity.comeIn(
                            context, item.pid!!, item.id!!.toInt(),
                            false, 0
                        )
                    }

                    else -> {
                        VideoDetailActivity.comeIn(context, item.pid!!, item.id!!.toInt())
                    }
                }
            }

            is FavDailyTopicEntity -> {
                // A daily topic opens by id alone, and a null id throws.
                DailyTopicDetailActivity.comeIn(context, item.id!!.toInt())
            }

        }
    }
}
