/*
 * Gives the search screens one entry point to two sources: the local search history kept by
 * SearchHistoryDaoManager's singleton, and the search, suggestion, category, hot-list,
 * recommendation and live endpoints of GeekTimeApiService. History calls switch to Dispatchers.IO
 * with withContext, while network calls are plain suspend forwards that run on the caller's
 * context. putHistory trims the history before it refreshes an existing word's time or inserts a
 * new one, and getHistory reads whatever that leaves.
 */
package org.melvotro.geekTimeKtx.project.search.data

import com.core.app.BaseApplication
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.fuction.search.SearchHeaderResult
import org.melvotro.geekTime.fuction.search.SearchHistoryBean
import org.melvotro.geekTime.fuction.search.SearchHistoryDaoManager
import org.melvotro.geekTime.fuction.search.SearchResult
import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.search.ColumnSearchRequest
import org.melvotro.geekTimeKtx.network.request.search.SearchAssociateAIRequest
import org.melvotro.geekTimeKtx.network.request.search.SearchAssociateRequest
import org.melvotro.geekTimeKtx.network.request.search.SearchCategoryRequest
import org.melvotro.geekTimeKtx.network.request.search.SearchHotLivesRequest
import org.melvotro.geekTimeKtx.network.request.search.SearchLiveSubRequest
import org.melvotro.geekTimeKtx.network.request.search.SearchRequest
import org.melvotro.geekTimeKtx.network.request.search.SearchWxliteurlRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.search.LiveSubResponse
import org.melvotro.geekTimeKtx.network.response.search.LiveWxtreurlResponse
import org.melvotro.geekTimeKtx.network.response.search.SearchAssociateAIResponse
import org.melvotro.geekTimeKtx.network.response.search.SearchAssociateResponse
import org.melvotro.geekTimeKtx.network.response.search.SearchHotLivesResponse
import org.melvotro.geekTimeKtx.network.response.search.SearchRecommendResponse

/**
 * Injected as one shared instance; the factory is its only state, and getSearchCategory sends 1 or
 * 0 depending on the tribe switch read at each call.
 */
@Singleton
class SearchRepo @Inject constructor(
    private val apiFactory: GeekTimeApiFactory
) {

    /**
     * Asks the factory for the service on every request instead of keeping it, and every endpoint
     * method below goes through here.
     */
    private fun getService(): GeekTimeApiService = apiFactory.getService(GeekTimeApiService::class.java)

    /**
     * 所有搜索历史删除
     */
    suspend fun deleteAllSearchHistory(): Long = withContext(Dispatchers.IO) {
        SearchHistoryDaoManager.getSingleton().deleteAll()
    }

    /**
     * 删除当前搜索条目
     */
    suspend fun deleteSearchHistory(position: Int, word: String): Boolean = withContext(Dispatchers.IO) {
        // position is not used; the row to remove is found by its word alone.
        SearchHistoryDaoManager.getSingleton().delete(word)
    }

    /**
     * 课程内搜索
     */
    suspend fun doColumnSearch(
        request: ColumnSearchRequest
    ): GeekTimeResponse<SearchResult> = getService().doColumnSearch(request)

    /**
     * 搜索
     */
    suspend fun doSearch(request: SearchRequest): GeekTimeResponse<SearchResult> = getService().doSearch(request)

    /**
     * 获取所有搜索历史记录
     */
    suspend fun getHistory(): List<SearchHistoryBean> = withContext(Dispatchers.IO) {
        // Returns the list in the manager's order, which also decides which entries putHistory
        // trims.
        SearchHistoryDaoManager.getSingleton().all
    }
    suspend fun getSearchAssociate(
        request: SearchAssociateRequest
    ): GeekTimeResponse<SearchAssociateResponse> = getService().getSearchAssociate(request)

    suspend fun getSearchAssociateAI(
        request: SearchAssociateAIRequest
    ): GeekTimeResponse<SearchAssociateAIResponse> = getService().getSearchAssociateAI(request)

    /**
     * 获取搜索分类
     */
    suspend fun getSearchCategory(): GeekTimeResponse<List<SearchHeaderResult>> =
        getService()
            .getSearchCategory(
                SearchCategoryRequest(
                    if (AppFunction.isOpenTribeSwitch(BaseApplication.getContext())) 1 else 0
                )
            )

    /**
     * 获取搜索热榜
     */
    suspend fun getSearchHotLives(
        searchHotLivesRequest: SearchHotLivesRequest
    ): GeekTimeResponse<SearchHotLivesResponse> = getService().getSearchHotLives(searchHotLivesRequest)

    /**
     * 获取首页推荐
     */
    suspend fun getSearchRecommend(): GeekTimeResponse<SearchRecommendResponse> = getService().getSearchRecommends()

    /**
     * 订阅直播
     */
    suspend fun liveSub(request: SearchLiveSubRequest): GeekTimeResponse<LiveSubResponse> = getService().liveSub(request)

    /**
     * Records one search word and returns the Long from whichever of the manager's update or
     * insert ran.
     */
    suspend fun putHistory(word: String): Long = withContext(Dispatchers.IO) {
        //        数据插入搜索历史
        var history = SearchHistoryDaoManager.getSingleton().all
        // Trimming only starts once the history holds 20 or more entries.
        if (!history.isNullOrEmpty() && history.size >= 20) {
            // Deletes every entry at index 19 or later, so 25 entries lose indices 19 to 24 and
            // keep 19, leaving room for one more to reach 20.
            for (i in history.indices) {
                //                超过20的，删除比较旧数据
                if (i > 20 - 2) {
                    SearchHistoryDaoManager.getSingleton().delete(history[i]!!.content)
                }
            }
        }

        //        若已经存在，做全匹配数据匹配。最后一次搜索时间更新
        var bean = SearchHistoryDaoManager.getSingleton().queryByContent(word)
        // The lookup runs after trimming, so a word whose entry was just removed is inserted again
        // as new.
        return@withContext if (bean != null) {
            // A repeated word keeps its single row; only lastTime moves to now.
            bean.lastTime = System.currentTimeMillis()
            SearchHistoryDaoManager.getSingleton().update(bean)
        } else {
            val newBean = SearchHistoryBean().apply {
                content = word
                lastTime = System.currentTimeMillis()
            }
            SearchHistoryDaoManager.getSingleton().insert(newBean)
        }
    }

    /**
     * The name differs from the service's wxliteurl, but the request is forwarded unchanged.
     */
    suspend fun wxtreurl(
        request: SearchWxliteurlRequest
    ): GeekTimeResponse<LiveWxtreurlResponse> = getService().wxliteurl(request)
}
