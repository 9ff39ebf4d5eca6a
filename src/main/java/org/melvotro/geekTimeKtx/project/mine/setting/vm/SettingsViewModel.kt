/*
 * Backs the settings screen with LiveData for loading state, the cache-size label, login status
 * and click events, and runs cache measuring and clearing in viewModelScope. Both cacheSize and
 * clearCache raise the loading flag before launching and lower it only after the repository has
 * reported a size, so each request shows as one loading span.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.core.app.BaseApplication
import com.core.app.BaseFunction

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.melvotro.geekTime.framework.util.CacheUtil
import org.melvotro.geekTimeKtx.db.GeekTimeDatabase
import org.melvotro.geekTimeKtx.framework.mvvm.livedata.UnPeekLiveData
import org.melvotro.geekTimeKtx.project.articles.image.ArticleImgDownloadRepo
import org.melvotro.geekTimeKtx.project.mine.data.MineRepo

@HiltViewModel
class SettingsViewModel @Inject constructor(private val repo: MineRepo,
                                            private val articleImgDownloadRepo: ArticleImgDownloadRepo): ViewModel() {

    /**
     * Receives whatever onClick is given, except null, which onClick drops before posting.
     */
    val clickLiveData = UnPeekLiveData<Any>()
    val showLoadingLiveData = MutableLiveData<Boolean>(false)

    val cacheSizeLiveData = MutableLiveData<String>("0.0M")
    /**
     * Read once when the view model is built, so a later login or logout shows here only if
     * something posts to it.
     */
    val isLoginLiveData = MutableLiveData<Boolean>(BaseFunction.isLogin(BaseApplication.getContext()))




    /**
     * 清除缓存
     */
    private suspend fun doClearCache() {
        // Runs the three clears in order on the IO dispatcher; if one throws, the catch skips the
        // ones after it and the coroutine still goes on to re-measure.
        withContext(Dispatchers.IO) {
            try {
                CacheUtil.clearAllCache(BaseApplication.getContext())
                GeekTimeDatabase.getInstance(BaseApplication.getContext()).httpCachedDao().deleteAll()
                articleImgDownloadRepo.removeAllCached()
            } catch (ex: Exception) {
                // 清理失败时忽略
            }

        }
    }

    fun cacheSize() {
        showLoadingLiveData.postValue(true)
        viewModelScope.launch {
            cacheSizeLiveData.postValue(repo.getCacheSize())
            showLoadingLiveData.postValue(false)
        }
    }

    fun clearCache() {
        showLoadingLiveData.postValue(true)
        viewModelScope.launch {
            doClearCache()
            // Measured after clearing so the label shows what remains rather than the old size.
            cacheSizeLiveData.postValue(repo.getCacheSize())
            showLoadingLiveData.postValue(false)
        }
    }

    fun onClick(any: Any?) {
        clickLiveData.postValue(any ?: return)
    }


}
