/*
 * Plugs article-specific helpers, an adapter and a sticky wrapper into the shared catalogue tab,
 * and keeps that tab in step with the host ArticleDetailsActivity. Intro data and the shared
 * request util come from the activity only while it is not finishing and this fragment has a view;
 * otherwise they are null. When playback pauses or stops, or an article is read to the end, the
 * presenter reloads that article's learn progress. The reply updates the intro's column rate and
 * then goes to the list request util.
 */
package org.melvotro.geekTimeKtx.project.articles.catalogue

import com.core.http.exception.ApiException
import org.melvotro.geekTime.bean.framework.rv.ListResult
import org.melvotro.geekTime.bean.function.audio.PlayListBean
import org.melvotro.geekTime.fuction.vp.VpBaseModel
import org.melvotro.geekTime.project.article.ArticleDetailsActivity
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean
import org.melvotro.geekTime.project.columnIntro.bean.classList.articleProgress.ProgressSyncInfo
import org.melvotro.geekTime.project.columnIntro.bean.classList.chapterPosition.ColumChapter
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.entity.ChapterShowHideEntity
import org.melvotro.geekTimeKtx.project.articles.catalogue.adapter.ArticleHasSubListAdapter
import org.melvotro.geekTimeKtx.project.articles.catalogue.adapter.ArticlesStickyWrapper
import org.melvotro.geekTimeKtx.project.articles.catalogue.helper.ArticleChapterHelper
import org.melvotro.geekTimeKtx.project.articles.catalogue.helper.ArticlesItemClickHelper
import org.melvotro.geekTimeKtx.project.articles.catalogue.helper.ArticlesRvModeHelper
import org.melvotro.geekTimeKtx.project.articles.catalogue.util.ArticleListRequestUtil

class ArticlesHasSubClassList : CatalogueTabFragment<ArticleDetailsActivity>() {

    override fun createRvModeHelper() = ArticlesRvModeHelper(this)

    override fun CreateListRequestUtil() {
        listRequestUtil = ArticleListRequestUtil(this)
    }

    /**
     * The click and chapter helpers are assigned before super.initView(), so any use of them
     * during the base setup finds these instances.
     */
    override fun initView() {
        rvClickHelper = ArticlesItemClickHelper(this)
        columnChapterHelper = ArticleChapterHelper(
            this,parentFragmentAc)
        super.initView()
    }

    /**
     * Only errors from the check-in progress API are handled here. The refresh animation is
     * finished after the list's animation time. The error counts as intercepted whenever the
     * activity is alive, even if no handler was available to post to. Any other API, or a
     * finishing activity, returns the base result.
     */
    override fun childInterceptException(apiName: String?, e: ApiException?): Boolean {
        val childInterceptException = super.childInterceptException(apiName, e)
        //打卡进度接口出错时，延迟结束列表刷新动画
        if ("serv/v1/article/rate" == apiName) {
            val ac = parentFragmentAc
            if (ac != null && !ac.isFinishing) {
                val pub = ac.pubRequestUtil
                if (pub != null) {
                    val handler = pub.uiHandler
                    if (handler != null) {
                        val anim = listRequestUtil.getRvAnimationTime()
                        handler.postDelayed(
                            {
                                // The activity and isAdded are checked again because the fragment
                                // may be removed or the activity closed during the delay.
                                if (!ac.isFinishing) {
                                    if (isAdded) {
                                        rvTouchRefreshHelper?.requestFinishAnimator(this@ArticlesHasSubClassList)
                                    }
                                }
                            }, anim.toLong()
                        )
                    }
                }
                return true
            }
        }
        return childInterceptException
    }

    override fun calcFirstShowChapter(columnChapterList: List<ColumChapter>?) {
        if (columnChapterList != null && view != null) {
            if (adapter.currentShowingChapterId.isNotEmpty()) {
                //已有显示状态，则忽略此显示操作
                return
            }
            val intro = intro
            if (intro != null) {
                val min = 0
                val max = columnChapterList.size
                // The loop breaks after its first pass, so only the first chapter is marked as
                // showing, with its article count. An empty list leaves nothing showing.
                for (i in min until max) {
                    val chapter = columnChapterList[i]
                    val item = ChapterShowHideEntity(chapter.id.toString(), chapter.article_count)
                    adapter.setCurrentShowingChapterId(item)
                    break
                }
            }
        }
    }

    override fun createAdapter() {
        mAdapter = ArticleHasSubListAdapter(this)
    }

    override fun createWrapperAdapter() {
        mWrapperAdapter = ArticlesStickyWrapper(this,mAdapter)
    }

    //每篇文章播放停止，更新进度
    override fun mediaPauseOrStop(result: Any?) {
        val ac = parentFragmentAc
        if (ac != null && !ac.isFinishing && view != null && ac.intro != null && !ac.intro.isDataError) {
            if (result is PlayListBean) {
                val bean: PlayListBean? = result
                // A null or non-numeric article_id throws here; the exception is printed and no
                // progress request is made.
                try {
                    bean?.run {
                        mPresenter.getArticleLearnProgress(this.article_id!!.toInt())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (result is VpBaseModel) {
                mPresenter.getArticleLearnProgress(result.getAid())
            }
        }
    }

    //阅读完成更新进度
    override fun receiveReadArticleFinish(param: HashMap<*, *>?) {
        val ac = parentFragmentAc
        if (ac != null && !ac.isFinishing && view != null && ac.intro != null && !ac.intro.isDataError) {
            val id = param?.get("id")
            // Only an Int under the key "id" triggers a reload; any other type or a missing key is
            // ignored.
            if (id is Int) {
                mPresenter.getArticleLearnProgress(id)
            }
        }
    }

    override fun getPubRequestUtil(): BaseRequestUtil? {
        val ac = parentFragmentAc
        if (ac != null && !ac.isFinishing && view != null) {
            return ac.pubRequestUtil
        }
        return null
    }

    override fun getIntro(): ColumnIntroResult? {
        val ac = parentFragmentAc
        if (ac != null && !ac.isFinishing && view != null) {
            return ac.intro
        }
        return null
    }

    override fun getChaptersSuc(isRefreshShowingList: Boolean) {
        val ac = parentFragmentAc
        if (ac == null || ac.isFinishing) {
            return
        }
        // When grouped by chapter, the start position is the first chapter whose lastLearnId
        // equals the target id. That id is chapterSourceIntId when above zero, else chapterIntId.
        // For example, chapterIntId 5 with chapterSourceIntId 12 searches for 12. If no chapter
        // matches, no start position is set.
        if (listRequest.isShowByChapter) {
            val chapterIds = ac.pubRequestUtil.columnChapterList
            var startChapterId = ac.articleDetail?.chapterIntId ?: 0
            val chapterSourceId = ac.articleDetail?.chapterSourceIntId ?: 0
            if (chapterSourceId > 0) {
                startChapterId = chapterSourceId
            }
            val size = chapterIds?.let { it.size } ?: 0
            for (x in 0 until size) {
                if (chapterIds!![x].lastLearnId == startChapterId) {
                    listRequest.setStartChapterPosition(x)
                    break
                }
            }
        }
        columnChapterHelper.refreshIndicatorView()
        super.getChaptersSuc(isRefreshShowingList)
    }

    override fun getArticleLearnProgressSuccess(result: ProgressSyncInfo?) {
        super.getArticleLearnProgressSuccess(result)
        // The base class always sees the result, but a null result stops before the rate or list
        // util is updated.
        if (result == null) {
            return
        }
        val info = intro
        val role = info?.extra?.rate
        if (role != null) {
            // The rate object is changed in place, so later readers of intro see the new values.
            // Nothing changes when intro, its rate or the result's column is missing.
            val column = result.column
            if (column != null) {
                role.article_count_req = column.article_req_learned_count
                role.rate_percent = result.column.rate_percent
            }
        }
        listRequestUtil.updateLearnProgress(result)
    }

    override fun requestListSuccess(result: ListResult<ClassIntroBean>?) {
        super.requestListSuccess(result)
    }
}
