/*
 * Turns a tap on a search result into navigation, and for most result kinds also into an analytics
 * event. dispatchSearchItemClicked checks the runtime class of the clicked item and opens the
 * matching screen. It does this either through that screen's comeIn helper or by passing a route
 * string to RouterUtil. It then passes the item's title and type to clickReport, which builds a
 * ClickSearchResult event and sends it only when the caller's isNeedReport flag is true. The
 * object holds no state, so calls can come in any order; the two associate entity kinds navigate
 * without reporting, and unmatched item classes are ignored.
 */
package org.melvotro.geekTimeKtx.project.search.ui

import android.content.Context
import android.text.TextUtils

import com.bramelor.AbsEvent

import org.melvotro.geekTime.bury.search.ClickSearchResult
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTime.project.article.ArticleDetailsActivity
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity
import org.melvotro.geekTime.project.common.video.VideoDetailActivity
import org.melvotro.geekTime.project.infoq.article.InfoQArticleDetailActivity
import org.melvotro.geekTime.project.lecture.channel.ColumnChannelActivity
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.DailyTopicDetailActivity
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity
import org.melvotro.geekTime.project.opencourse.vdetail.OcPlusVideoDetailActivity
import org.melvotro.geekTime.project.opencourse.vdetail.OcVideoDetailActivity
import org.melvotro.geekTime.project.qcon.intro.QconIntroActivity
import org.melvotro.geekTime.project.qcon.vdetail.QConVideoDetailActivity
import org.melvotro.geekTime.project.tribe.channel.UserCenterActivity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociateBlockListContentEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociateMoreEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociatePathAndCollectionEntity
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
 * A stateless singleton: every input arrives as a parameter, so any number of search tabs and
 * lists can share it.
 */
object SearchItemEventDispatcher {
    /**
     * Builds and sends one click event per call. pos and categoryName are stored exactly as the
     * caller passed them, so the event records whatever position numbering the list uses.
     */
    private fun clickReport(context: Context, title: String, type: String?, pos: Int, categoryName: String,
                            searchPageTitle: String?, queryInputType: String?, isNeedReport: Boolean) {
        // 不埋点
        if (!isNeedReport) return

        // 搜索埋点需要增加query_input_type参数
        val event: AbsEvent = ClickSearchResult.getInstance(context).
            put("search_result_name1", title).          // 搜索结果名称
            put("result_type", type).   // 搜索结果类型
            put("result_range", pos).           // 搜索结果位置
            put("tab_location", categoryName)
        // isNullOrBlank treats null, empty and whitespace-only values alike, so query_input_type
        // is added only when the caller supplied real text; otherwise the event carries just the
        // four base keys.
        if (!queryInputType.isNullOrBlank())
                event.put("query_input_type", queryInputType)
        // Sent once per click, after the optional key has been attached.
        event.report()
    }

    /**
     * Called from a search list's click handler with the bound item. Because item is typed Any,
     * the when below is the only place that decides which entity classes react to a click. A new
     * result class with no branch here falls into else, so nothing opens and nothing is reported.
     */
    fun dispatchSearchItemClicked(context: Context, item: Any, pos: Int, categoryName: String,
                                  searchPageTitle: String?, queryInputType: String?, isNeedReport: Boolean) {
        // Each branch tests the runtime class with is, and the first match wins, so branch order
        // matters only if one entity class extends another.
        when (item) {
            // 专栏
            is SearchColumnEntity -> {
                // The id is converted to Long for the intro screen, hasSub is passed straight
                // through from the result, and the last flag is always false here.
                ColumnIntroActivity.comeIn(context, item.id.toLong(), item.hasSub,false)
                clickReport(context, item.title, item.itemType, pos, categoryName, searchPageTitle, queryInputType, isNeedReport)
            }

            // 视频专栏
            is SearchVideoColumnEntity -> {
                // Video columns open the same intro screen with the same arguments as text
                // columns, so in these two branches only the reported itemType differs.
                ColumnIntroActivity.comeIn(context, item.id.toLong(), item.hasSub, false)
                clickReport(context, item.title, item.itemType, pos, categoryName, searchPageTitle, queryInputType, isNeedReport)
            }

            // 公开课
            is SearchOpenCourseEntity -> {
                // The open-course intro also receives itemType, so the screen learns which kind of
                // course the result was.
                OcIntroActivity.comeIn(context, item.id.toLong(), item.itemType, item.hasSub, false)
                clickReport(context, item.title, item.itemType, pos, categoryName, searchPageTitle, queryInputType, isNeedReport)
            }

            // 文章
            is SearchColumnArticleEntity -> {
                RouterUtil.rootPresenterActivity(context, "time://article?id=" + item.id)
                clickReport(context, item.title, item.itemType, pos, categoryName, searchPageTitle, queryInputType, isNeedReport)
            }

            // 视频文章
            is SearchVideoColumnArticleEntity -> {
                // Here sku, converted to Long, identifies the product, and id is passed on
                // unchanged as the item within it.
                VideoDetailActivity.comeIn(context, item.sku.toLong(), item.id)
                clickReport(context, item.title, item.itemType, pos, categoryName, searchPageTitle, queryInputType, isNeedReport)
            }

            // 碎片
            is SearchDailyVideoEntity -> {
                // Daily lesson videos are opened by sku alone, with the flag fixed to false.
                DailyLessonVideoDetailActivity.comeIn(context, item.sku.toLong(), false)
                clickReport(context, item.title, item.itemType, pos, categoryName, searchPageTitle, queryInputType, isNeedReport)
            }

            // 新闻
            is SearchGkNewsEntity -> {
                // Uses the generic article screen with two empty strings for its extra arguments;
                // the binary tree and open-course article branches make the same call.
                ArticleDetailsActivity.comeIn(context, item.id, "", "")
                clickReport(context, item.title, item.itemType, pos, categoryName, searchPageTitle, queryInputType, isNeedReport)
            }

            // qcon视频
            is SearchQconVideoEntity -> {
                // Both QCon video kinds open the same detail screen by sku, so this branch and the
                // next behave identically apart from the reported type.
                QConVideoDetailActivity.comeIn(context, item.sku.toLong(), false)
                clickReport(context, item.title, item.itemType, pos, categoryName, searchPageTitle, queryInputType, isNeedReport)
            }

            // qcon videp pre
            is SearchQconPreVideoEntity -> {
                QConVideoDetailActivity.comeIn(context, item.sku.toLong(), false)
                clickReport(context, item.title, item.itemType, pos, categoryName, searchPageTitle, queryInputType, isNeedReport)
            }

            // 碎片合辑
            is SearchDailyCollectionEntity -> {
                // Daily collections are opened by their id with no extra arguments.
                DailyTopicDetailActivity.comeIn(context, item.id)
                clickReport(context, item.title, item.itemType, pos, categoryName, searchPageTitle, queryInputType, isNeedReport)
            }

            is SearchBinaryTreeEntity -> {
                ArticleDetailsActivity.comeIn(context, item.id, "", "")
                clickReport(context, item.title, item.itemType, pos, categoryName, searchPageTitle, queryInputType, isNeedReport)
            }

            // 用户
            is SearchUserEntity -> {
                // The user center takes the uid as a String, so the numeric uid is converted
                // first.
                UserCenterActivity.comeIn(context, item.uid.toString())
                // User entities provide name instead of title, and this branch reports the fixed
                // string "user" in place of an item type.
                clickReport(context, item.name, "user", pos, categoryName, searchPageTitle, queryInputType, isNeedReport)
            }

            // 训练营
            is SearchTrainingEntity -> {
                // Training results carry their own url, which is routed as given, so the screen
                // that opens depends entirely on that url.
                RouterUtil.rootPresenterActivity(context, item.url)
                clickReport(context, item.title, item.itemType, pos, categoryName, searchPageTitle, queryInputType, isNeedReport)
            }

            // 体验营
            is SearchExperienceEntity -> {
                // Experience results follow the same url-driven routing as training results.
                RouterUtil.rootPresenterActivity(context, item.url)
                clickReport(context, item.title, item.itemType, pos, categoryName,  searchPageTitle,queryInputType, isNeedReport)
            }

            // qcon 合集
            is SearchQconCollectionEntity -> {
                // QCon collections pass 0 as the second argument to the intro screen.
                QconIntroActivity.comeIn(context, item.id, 0)
                clickReport(context, item.title, item.itemType, pos, categoryName, searchPageTitle, queryInputType, isNeedReport)
            }

            // infoq 文章
            is SearchInfoQArticleEntity -> {
                // InfoQ articles are opened from the entity's url, not from an id.
                InfoQArticleDetailActivity.comeIn(context, item.url)
                clickReport(context, item.title, item.itemType, pos, categoryName, searchPageTitle, queryInputType, isNeedReport)
            }

            // 学习路径
            is SearchPathEntity -> {
                // Learning paths open in a web view whose address is a fixed prefix with the id
                // appended; the associate path branch below builds the same address.
                val url = "https://portal.example/learning/path-detail/" + item.id
                // The empty string and the trailing true and 1 are fixed arguments of the web view
                // screen and are the same for every path.
                BaseParentDWebViewTitleActivity.comeIn(context, url, "", true, 1)
                clickReport(context, item.title, item.itemType, pos, categoryName, searchPageTitle, queryInputType, isNeedReport)
            }

            // 系列课
            is SearchSeriesEntity -> {
                // Unlike the other branches, this one reports before navigating; on every click
                // both steps still run.
                clickReport(context, item.title, item.itemType, pos, categoryName, searchPageTitle, queryInputType, isNeedReport)
                ColumnChannelActivity.comeIn(context, item.id)
            }

            //视频公开课
            is SearchVideoOpenCourseEntity -> {
                // Video open courses open the open-course intro with exactly the same argument
                // shape as plain open courses.
                OcIntroActivity.comeIn(context, item.id.toLong(), item.itemType, item.hasSub, false)
                clickReport(context, item.title, item.itemType, pos, categoryName, searchPageTitle, queryInputType, isNeedReport)
            }

            //公开课文章
            is SearchOpenCourseArticleEntity -> {
                ArticleDetailsActivity.comeIn(context, item.id, "", "")
                clickReport(context, item.title, item.itemType, pos, categoryName, searchPageTitle, queryInputType, isNeedReport)
            }

            //公开课视频文章
            is SearchOpenCourseVideoArticleEntity -> {
                // TextUtils.equals returns false for a null productType rather than throwing, so a
                // null value falls through both checks.
                if (TextUtils.equals("p30", item.productType)) {
                    // The "p30" screen takes the id as a Long plus a false flag, while the "p35"
                    // screen below takes the id unchanged, so the two screens expect different
                    // arguments.
                    OcVideoDetailActivity.comeIn(context, item.productId, item.id.toLong(), false)
                } else if (TextUtils.equals("p35", item.productType)) {
                    OcPlusVideoDetailActivity.comeIn(context, item.productId, item.id)
                }
                // The report is sent even when productType matched neither value and no screen
                // opened.
                clickReport(context, item.title, item.itemType, pos, categoryName, searchPageTitle, queryInputType, isNeedReport)
            }

            //专题
            is SearchSubjectEntity -> {
                // Subjects are routed through their jumpUrl, not through a fixed screen.
                RouterUtil.rootPresenterActivity(context, item.jumpUrl)
                clickReport(context, item.title, item.itemType, pos, categoryName, searchPageTitle, queryInputType, isNeedReport)
            }

            //在路上-搜路径-合集
            is SearchAssociatePathAndCollectionEntity -> {
                // Associate entities use an integer type to choose the target. Values other than 1
                // and 2 do nothing, and no branch of either associate kind calls clickReport.
                when (item.type) {
                    //搜路径
                    1 -> {
                        val url = "https://portal.example/learning/path-detail/" + item.id
                        BaseParentDWebViewTitleActivity.comeIn(context, url, "", true, 1)
                    }
                    //对应的合集
                    2 -> {
                        // Type 2 opens the channel screen by id, the same target that series
                        // results use.
                        ColumnChannelActivity.comeIn(context, item.id)
                    }
                }
            }

            //在路上-课程-课程文章
            is SearchAssociateBlockListContentEntity -> {
                // Type values other than 3, 4 and 5 open nothing, and neither does a type 3 item
                // whose productType is not in the list below.
                when (item.type) {
                    //课程3-商品，4-内容
                    3 -> {
                        when (item.productType) {
                            "c1", "x49" -> ColumnIntroActivity.comeIn(context, item.id.toLong(), false,false)  //专栏-图文
                            "c3", "x50" -> ColumnIntroActivity.comeIn(context, item.id.toLong(), false,false)  //专栏-视频
                            "c2" -> ColumnIntroActivity.comeIn(context, item.id.toLong(), false,false)
                            "p29" -> OcIntroActivity.comeIn(context, item.id.toLong(), item.productType, false, false) //公开课-图文
                            "p30" -> OcIntroActivity.comeIn(context, item.id.toLong(), item.productType, false, false) //公开课-视频
                            "p35" -> OcIntroActivity.comeIn(context, item.id.toLong(), item.productType, false, false) //新公开课-视频
                            "u21", "u27" -> RouterUtil.rootPresenterActivity(context, item.universityUrl) //学院-线上课-直播课
                        }
                    }
                    // For content items, id names the item and productId names its product. Each
                    // is converted to Long where the target screen expects a number; for example,
                    // "q" and "d" use only productId.
                    4 -> {
                        when (item.productType) {
                            "c9", "c8", "p29" -> ArticleDetailsActivity.comeIn(context, item.id, "", "") //专栏-图文-预览
                            "c1", "x49" -> RouterUtil.rootPresenterActivity(context, "time://article?id=" + item.id) //专栏-图文
                            "c3", "x50" -> VideoDetailActivity.comeIn(context, item.productId.toLong(), item.id) //专栏-视频
                            "d" -> DailyLessonVideoDetailActivity.comeIn(context, item.productId.toLong(), false) //每日一课-视频
                            "p30" -> OcVideoDetailActivity.comeIn(context, item.productId.toLong(), item.id.toLong(), false) //公开课-视频
                            "p35" -> OcPlusVideoDetailActivity.comeIn(context, item.productId.toLong(), item.id) //公开课-视频
                            "q" -> QConVideoDetailActivity.comeIn(context, item.productId.toLong(), false) //qcon实录
                            else -> {
                                // Content whose productType has no listed match falls back to
                                // these two flags, checked in order. An item with both flags set
                                // opens the daily topic screen, and one with neither opens
                                // nothing.
                                if (item.isDlCollection) {              //每日一课-合集
                                    DailyTopicDetailActivity.comeIn(context, item.id)
                                } else if (item.isQconpCollection) {    //qcon-专题
                                    QconIntroActivity.comeIn(context, item.id, 0);
                                }
                            }
                        }
                    }
                    //infoq
                    5 -> {
                        // Type 5 opens directly from infoqUrl and does not look at productType.
                        InfoQArticleDetailActivity.comeIn(context, item.infoqUrl)
                    }
                }
            }

            is SearchAssociateMoreEntity -> {}

            else -> {}
        }
    }
}
