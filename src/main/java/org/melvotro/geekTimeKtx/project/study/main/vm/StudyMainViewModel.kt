/*
 * Backs the study main screen. It forwards page-mode reads and writes to StudyMainRepo, turns
 * login and logout bus events into a Boolean stream, and holds the title alpha. It also picks at
 * most one learning tip dialog from a single bubble request. The RxManager subscription starts in
 * init and is cleared in onCleared, so the bus listeners live exactly as long as the ViewModel.
 * showLearnTips runs in viewModelScope and checks the cash-back, review and progress bubbles in
 * that order; the first one that qualifies is shown and tracked through tipsTrack.
 */
package org.melvotro.geekTimeKtx.project.study.main.vm

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.core.app.BaseApplication
import com.core.rxcore.RxManager
import com.core.util.CollectionUtil

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.melvotro.geekTime.bury.studyplan.PageGeneral
import org.melvotro.geekTimeKtx.framework.mvvm.livedata.UnPeekLiveData
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleKeys
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.bubble.LearnPlantBubbleEntity
import org.melvotro.geekTimeKtx.network.response.bubble.TipsBubbleListBean
import org.melvotro.geekTimeKtx.network.response.bubble.TipsBubbleResponse
import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo
import org.melvotro.geekTimeKtx.project.study.main.data.StudyMainRepo
import org.melvotro.geekTimeKtx.project.study.main.data.StudyPageMode
import org.melvotro.geekTimeKtx.project.study.main.ui.dialog.StudyCashBackDialog
import org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.LearningProgressTipsDialog
import org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.LearningReviewTipsDialog

@HiltViewModel
class StudyMainViewModel @Inject constructor(private val studyMainRepo: StudyMainRepo, private val bubbleRepo: BubbleRepo) : ViewModel() {

    /**
     * Created in regRxBus and set back to null in onCleared; the safe calls let both steps run
     * when no instance exists.
     */
    private var mRxManager: RxManager? = null

    /**
     * Receives true on the login bus event and false on the logout event; postValue is used so the
     * bus callback may come from a non-main thread.
     */
    val loginStatusLiveData = UnPeekLiveData.Builder<Boolean>().create()

    /**
     * The backing field is private so only changeTitleAlpha can write it.
     */
    private val _titleAlphaLiveData = UnPeekLiveData.Builder<Float>().create()
    val titleAlphaLiveData: UnPeekLiveData<Float> = _titleAlphaLiveData

    init {
        regRxBus()
    }

    private fun regRxBus() {
        if (mRxManager == null) {
            mRxManager = RxManager()
        }
        // 登录成功
        mRxManager?.on<Any>("login_success") {
            loginStatusLiveData.postValue(true)
        }
        // 退出登录
        mRxManager?.on<Any>("LOGIN_OUT_SUCCESS") {
            loginStatusLiveData.postValue(false)
        }
    }

    fun changeTitleAlpha(alpha: Float) {
        // An equal value returns early so observers are not notified again for a repeated alpha;
        // on the first call the value is null, so any alpha is stored.
        if (_titleAlphaLiveData.value == alpha) {
            return
        }
        // setValue requires the caller to be on the main thread.
        _titleAlphaLiveData.setValue(alpha)
    }

    fun getCurrentPageMode(): StudyPageMode {
        return studyMainRepo.getCurrentPageMode()
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the manager drops the bus subscriptions made in regRxBus, so later login or
        // logout events no longer post to loginStatusLiveData.
        mRxManager?.clear()
        mRxManager = null
    }

    fun savePageMode(mode: StudyPageMode) {
        studyMainRepo.savePageMode(mode)
    }

    fun showLearnTips(fragmentManager: FragmentManager) {
        viewModelScope.launch {
            // One request asks for all three tip keys at once, with an empty page, so a single
            // response decides which dialog appears.
            val response =
                bubbleRepo.getTipsBubble(
                    TipsBubbleRequest(
                        keys = arrayListOf(
                            TipsBubbleKeys.TimePlanReview.key,
                            TipsBubbleKeys.TimePlanRemind.key,
                            TipsBubbleKeys.TimeAwardQualify.key
                        ),
                        page = ""
                    )
                )
            if (response is SuccessResponse) {
                val tipsBubbleResponse: TipsBubbleResponse = response.data!!
                val list: List<TipsBubbleListBean?>? = tipsBubbleResponse.list
                // A null or empty list ends the coroutine without showing any dialog.
                if (!CollectionUtil.isEmpty(list)) {
                    // 返现弹窗
                    list?.firstOrNull { it?.key == TipsBubbleKeys.TimeAwardQualify.key }?.let {
                        // Cash-back has the highest priority: when it qualifies, the method
                        // returns before the review and progress bubbles are checked.
                        if (it.data is LearnPlantBubbleEntity && it.showBubble) {
                            StudyCashBackDialog.show(it.data, fragmentManager)
                            it.trackId?.let { trackId ->
                                bubbleRepo.tipsTrack(TipsBubbleKeys.TimeAwardQualify.key, trackId)
                            }
                            return@launch
                        }
                    }

                    // 复习弹窗
                    list?.firstOrNull { it?.key == TipsBubbleKeys.TimePlanReview.key }?.let {
                        // The review dialog needs showBubble, a trackId and a non-empty entity
                        // list; if any of these fails, control falls through to the progress
                        // check.
                        if (it.showBubble && it.trackId != null) {
                            if (it.data is LearnPlantBubbleEntity) {
                                if (!it.data.list.isNullOrEmpty()) {
                                    PageGeneral.getInstance(BaseApplication.getContext())
                                        .put("page_name", "学习计划复习弹层").report()

                                    LearningReviewTipsDialog.show(it.data.list, fragmentManager, it.trackId)
                                    // Both review and remind are tracked here. For example, if
                                    // both bubbles qualify, only the review dialog opens, but
                                    // tipsTrack is called twice, once for each key.
                                    bubbleRepo.tipsTrack(TipsBubbleKeys.TimePlanReview.key, it.trackId)
                                    list.firstOrNull { item -> item?.key == TipsBubbleKeys.TimePlanRemind.key }?.let { remind ->
                                        if (remind.trackId != null) {
                                            bubbleRepo.tipsTrack(TipsBubbleKeys.TimePlanRemind.key, remind.trackId)
                                        }
                                    }
                                    return@launch
                                }
                            }
                        }
                    }

                    // 学习进度提醒弹窗
                    list?.firstOrNull { it?.key == TipsBubbleKeys.TimePlanRemind.key }?.let {
                        // Reached only when neither the cash-back nor the review dialog was shown.
                        if (it.showBubble && it.trackId != null) {
                            if (it.data is LearnPlantBubbleEntity) {
                                if (!it.data.list.isNullOrEmpty()) {
                                    PageGeneral.getInstance(BaseApplication.getContext())
                                        .put("page_name", "学习进度提醒弹窗").report()

                                    LearningProgressTipsDialog.show(it.data.list, fragmentManager)
                                    // This mirrors the review branch in reverse: the remind key is
                                    // tracked first, then the review key if that bubble has a
                                    // trackId.
                                    it.trackId?.let { trackId ->
                                        bubbleRepo.tipsTrack(TipsBubbleKeys.TimePlanRemind.key, trackId)
                                        list.firstOrNull { item -> item?.key == TipsBubbleKeys.TimePlanReview.key }?.let { review ->
                                            if (review.trackId != null) {
                                                bubbleRepo.tipsTrack(TipsBubbleKeys.TimePlanReview.key, review.trackId)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
    }
}
