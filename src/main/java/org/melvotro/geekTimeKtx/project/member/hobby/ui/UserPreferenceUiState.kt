/*
 * Holds the observable state of the interest-selection page. It covers the four option lists, the
 * selected/limit counter text for each category, the button states, toast text, item-refresh
 * signals, save results, and login and loading flags. The counters start at 0/1 for position and
 * work years and at 0/3 for direction and goal. Whoever owns an instance posts values here and
 * observers react.
 */
package org.melvotro.geekTimeKtx.project.member.hobby.ui

import androidx.lifecycle.MutableLiveData
import org.melvotro.geekTimeKtx.framework.mvvm.livedata.UnPeekLiveData
import org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem

/**
 * 订阅兴趣选择页  初始状态
 */
class UserPreferenceUiState {
    //职业
    val positionListLiveData = MutableLiveData<List<ChoiceItem>>()

    //工作年限
    val workYearListLiveData = MutableLiveData<List<ChoiceItem>>()
    //方向
    val directionListLiveData = MutableLiveData<List<ChoiceItem>>()
    //目标
    val goalListLiveData = MutableLiveData<List<ChoiceItem>>()
    //职业 0/1
    val positionNumStrLiveData = MutableLiveData("0" + "/" + "1")
    //工作年限 0/1
    val workYearNumStrLiveData = MutableLiveData("0" + "/" + "1")
    //方向 0/3
    val directionNumStrLiveData = MutableLiveData("0" + "/" + "3")
    //目标 0/3
    val goalNumStrLiveData = MutableLiveData("0" + "/" + "3")
    //下一步 按钮状态
    val nextBtnClickableStateLiveData = MutableLiveData(false)
    //提交 按钮状态
    val okBtnClickableStateLiveData = MutableLiveData(false)
    //是否需要Toast
    val toastStrLiveData = MutableLiveData<String>()
    //需要列表改变
    val itemRefreshLiveData = MutableLiveData<Pair<Int, Int>>()
    //请求修改兴趣结果
    val changeResultStep1LiveData = UnPeekLiveData<String>()

    //请求修改兴趣结果
    val changeResultStep2LiveData = MutableLiveData<String>()

    /**
     * A second String channel for step-two save results, kept apart from changeResultStep2LiveData
     * and empty until posted.
     */
    val changeResultStep2WithoutFinishLiveData = MutableLiveData<String>()

    //是否已登录
    val isLoginLiveData = MutableLiveData<Boolean>(false)

    /**
     * The submit button label starts as "选好了" until another string is posted.
     */
    val okBtnTextLiveData = MutableLiveData<String>("选好了")

    /**
     * Has no initial value, so observers receive nothing until it is first set.
     */
    val isCanGetLiveData = MutableLiveData<Boolean>()

    /**
     * Starts false, so no loading indicator shows until true is posted.
     */
    val showLoadingLiveData = MutableLiveData<Boolean>(false)
}
