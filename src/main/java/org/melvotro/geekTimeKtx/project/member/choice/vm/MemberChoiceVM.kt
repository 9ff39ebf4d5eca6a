/*
 * Builds the feed for a member page and publishes it through LiveData for the screen to observe.
 * refresh() resets the paging state and fetches a home payload, and convertHomeInfo turns each
 * block of that payload into a typed card in tempsItems and posts a copy of the list. It then
 * calls loadRecommendData(false), which appends a title and a page of recommendations to the same
 * list. loadMore() appends further pages, using the hint and hasMore values saved from the
 * previous page. The favourite, vote, dislike, sign-in and label actions each launch their own
 * coroutine on Dispatchers.IO and report back only through postValue.
 */
package org.melvotro.geekTimeKtx.project.member.choice.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.core.app.BaseApplication
import com.core.app.BaseFunction
import com.core.log.PrintLog
import com.core.util.SPUtil

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.melvotro.geekTime.bury.expurse.ResourcePositionShow
import org.melvotro.geekTime.framework.application.AppParams
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment
import org.melvotro.geekTime.project.foundv3.FoundDataConverter
import org.melvotro.geekTime.project.foundv3.data.entity.BaseFoundRecommendEntity
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendLabelEntity
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendTitleEntity
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB19
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.justhandler.JustHandler
import org.melvotro.geekTimeKtx.framework.widget.banner.RelativeImageAdapter
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator
import org.melvotro.geekTimeKtx.network.response.ErrorResponse
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.project.member.data.MemberRepository
import org.melvotro.geekTimeKtx.project.member.data.request.RecommendDislikeRequest
import org.melvotro.geekTimeKtx.project.member.data.request.RecommendFavDoRequest
import org.melvotro.geekTimeKtx.project.member.data.request.RecommendFavUndoRequest
import org.melvotro.geekTimeKtx.project.member.data.request.RecommendLabelListRequest
import org.melvotro.geekTimeKtx.project.member.data.request.RecommendLabelStoreRequest
import org.melvotro.geekTimeKtx.project.member.data.request.RecommendRequest
import org.melvotro.geekTimeKtx.project.member.data.request.RecommendVoteDoRequest
import org.melvotro.geekTimeKtx.project.member.data.request.SignInRequest
import org.melvotro.geekTimeKtx.project.member.data.response.BannerDetailResponse
import org.melvotro.geekTimeKtx.project.member.data.response.BannerResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotListDetailResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotListResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceMemberDiscountListResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceMemberDiscountResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceMemberExpireListResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceMemberExpireResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceMemberPrivilegeResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceNewHotCommonCourseResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceNewHotCourseResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceNewHotDailyCourseResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceNewHotQConCourseResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceOpenMemberResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceRecentNewListResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceRecentNewResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceRecommendTitleResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceTopicListResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceTopicResponse
import org.melvotro.geekTimeKtx.project.member.data.response.HotCourseResponse
import org.melvotro.geekTimeKtx.project.member.data.response.SignInResponse
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hilt supplies the repository and the Application. The Application is also kept in app, which
 * isLogin() passes to BaseFunction.isLogin.
 */
@HiltViewModel
class MemberChoiceVM @Inject constructor(
    private val memberRepository: MemberRepository,
    application: Application
) : AndroidViewModel(application) {
    var app: Application = application

    /**
     * Starts as true so the page shows loading before the first result arrives. convertHomeInfo
     * sets it to false on both its success path and its failure path.
     */
    val showLoadingLiveData = MutableLiveData(true)
    /**
     * Set to false when the home payload parses and to true when convertHomeInfo catches an
     * exception.
     */
    val errorLiveData = MutableLiveData<Boolean>()
    val hotCourseLiveData = MutableLiveData<HotCourseResponse?>()
    /**
     * Each post is a new ArrayList copied from tempsItems, so later changes to tempsItems don't
     * reach a list that observers already hold. It is posted as null when the home payload fails
     * to parse.
     */
    val itemListLiveData = MutableLiveData<List<Any>?>()
    /**
     * Carries hasMore after each recommendation attempt. It is posted as false when a load-more is
     * refused because tempsItems is empty.
     */
    val finishLoadMoreLiveData = MutableLiveData<Boolean?>()
    val finishRefreshLiveData = MutableLiveData<Boolean>()
    val labelStoreLiveData = MutableLiveData<Boolean>()
    /**
     * Set to true after a successful favDo and to false after a successful favUndo. Failed calls
     * post nothing.
     */
    val favLiveData = MutableLiveData<Boolean>()
    /**
     * Posted twice on each home load: first an empty list, then the parsed banners if the payload
     * has a banner block.
     */
    val bannerBeansLiveData = MutableLiveData<List<RelativeImageAdapter.BannerBean>?>()
    /**
     * Fed from two sources: the "sign" block of the home payload and loadSignInInfo().
     */
    val signInLiveData = MutableLiveData<SignInResponse?>()
    /**
     * Holds checkIn.isSuccess from the most recent signIn call that returned data.
     */
    val signStatusLiveData = MutableLiveData<Boolean?>()

    // 条目
    val choiceItems = ArrayList<Any>()
    /**
     * The working feed list. convertHomeInfo clears it and fills it with home cards, then each
     * recommendation page appends to it. It is changed from IO coroutines and reaches observers
     * only as copies.
     */
    val tempsItems = ArrayList<Any>()

    /**
     * A paging cursor taken from page.hint of the last recommendation response and sent with the
     * next request. refresh() sets it to null so the first page is requested without a cursor.
     */
    var hint: String? = ""

    /**
     * Taken from page.isMore of the last recommendation response. It is set to false by refresh(),
     * by a load-more refused on an empty list, and by a recommendation parse failure.
     */
    var hasMore = false
    /**
     * refresh() sets this to true and loadMore() sets it to false.
     */
    var isRefreshing = true

    var saveLabelSize: Int? = null

    /**
     * Replaced by the list from the most recent successful labelList call. A failed call leaves
     * the previous value in place.
     */
    var labelBeanList: MutableList<LabelBean>? = null

    /**
     * The size of tempsItems just before the last recommendation page was appended, which is the
     * index of that page's first item. For example, six home cards plus the recommendation title
     * give 7, so the new page starts at index 7. refresh() resets it to 0.
     */
    var oldItems = 0

    // 推荐
    private var recommendListPage = 0
    /**
     * Stays -1 until the first home payload is parsed. After that it holds ab.group, or 0 when the
     * payload has no "ab" object. It is stored in the hot course cards and published to
     * groupLiveData. recommendListPage, declared just above, is the pageNum stamped on each
     * recommendation response; it counts up from 0 after each refresh.
     */
    var abGroup: Int = -1

    companion object {
        /**
         * Declared in the companion object, so one instance is shared by every MemberChoiceVM.
         * Each home parse posts its abGroup to it.
         */
        val groupLiveData = MutableLiveData<Int>()
    }

    /**
     * Runs on the IO coroutine that collects the home flow. A JSON or parsing exception anywhere
     * in the body goes to the catch block, which reports an error and does not start the
     * recommendation load.
     */
    private fun convertHomeInfo(homeInfoStr: String) {
        try {
            // getJSONObject throws when either "data" level is missing, which sends the whole
            // parse to the error path. An absent "blocks" array is treated as empty, which gives a
            // feed with no cards.
            val homeInfo = JSONObject(homeInfoStr).getJSONObject("data").getJSONObject("data") ?: JSONObject()
            val contentsArray = homeInfo.optJSONArray("blocks") ?: JSONArray()

            val ab = homeInfo.optJSONObject("ab")
            // getInt throws when "ab" is present but has no integer "group", so that case also
            // ends in the catch block.
            abGroup = if (ab != null) {
                ab.getInt("group")
            } else {
                0
            }
            groupLiveData.postValue(abGroup)
            // Cleared before rebuilding so that a refresh doesn't append to the previous feed,
            // including recommendation pages loaded earlier.
            tempsItems.clear()

            // Posting an empty banner list first means a payload without a banner block clears the
            // old banners instead of leaving them on screen.
            initBanner(null)
            // Blocks are handled in payload order, so the order of cards matches the order of
            // blocks. A key that no branch matches is skipped without error.
            for (i in 0 until contentsArray.length()) {
                val block = contentsArray.optJSONObject(i)
                // Most branches drop the block when "show" is false. The banner and sign blocks
                // are handled whatever its value.
                val isShow = block.optBoolean("show")
                val itemData = block.optJSONObject("data")
                val title = block.optString("title")

                when (block.optString("key")) {
                    // banner
                    "banner" -> {
                        // In this block "data" is an array rather than the object other blocks
                        // use. Each element is parsed with Gson on its own.
                        val bannerArray = block.optJSONArray("data") ?: JSONArray()
                        val list: MutableList<BannerDetailResponse> = ArrayList()
                        for (j in 0 until bannerArray.length()) {
                            val bannerResponse = GeekTimeGsonCreator.gsonInstance.fromJson(
                                bannerArray[j].toString(),
                                BannerDetailResponse::class.java
                            )
                            list.add(bannerResponse)
                        }
                        initBanner(BannerResponse(list))
                    }

                    // 签到信息
                    "sign" -> {
                        // The sign-in data goes straight to signInLiveData and is not added to the
                        // feed list.
                        val signInResponse = GeekTimeGsonCreator.gsonInstance.fromJson(
                            itemData?.toString(),
                            SignInResponse::class.java
                        )
                        if (signInResponse != null) {
                            signInLiveData.postValue(signInResponse)
                        }
                    }

                    // 岗位课程卡片，按 head.type 区分样式
                    "user_post_single" -> {
                        if (isShow) {
                            val card = itemData?.optJSONObject("card")
                            val head = card?.optJSONObject("head")
                            // headType is -1 when the card or the head is missing. No case matches
                            // -1 and the when has no else, so nothing is added.
                            val headType: Int = head?.optInt("type") ?: -1
                            when (headType) {
                                1 -> {
                                    val hotCourseResponse = GeekTimeGsonCreator.gsonInstance.fromJson(
                                        itemData?.toString(),
                                        ChoiceNewHotCommonCourseResponse::class.java
                                    )
                                    if (hotCourseResponse != null) {
                                        // When the post has a positive id and a non-empty name,
                                        // the card heading is the post name with a change-post
                                        // action label. Otherwise the card gets a fixed hot-course
                                        // heading and a preference-setting label.
                                        if (hotCourseResponse.post.id > 0
                                            && hotCourseResponse.post.name.isNullOrEmpty().not()
                                        ) {
                                            tempsItems.add(
                                                ChoiceNewHotCourseResponse(
                                                    hotCourseResponse.post.name ?: "",
                                                    "修改岗位",
                                                    hotCourseResponse,
                                                    abGroup
                                                )
                                            )
                                        } else {
                                            tempsItems.add(
                                                ChoiceNewHotCourseResponse(
                                                    "热门课程",
                                                    "设置学习偏好",
                                                    hotCourseResponse,
                                                    abGroup
                                                )
                                            )
                                        }
                                    }
                                }

                                2 -> {
                                    // Head types 2 and 3 parse into the same response class. They
                                    // differ only in the wrapper type added to the list, and that
                                    // wrapper type decides which card style is used.
                                    val qconCourseResponse = GeekTimeGsonCreator.gsonInstance.fromJson(
                                        itemData?.toString(),
                                        ChoiceNewHotCommonCourseResponse::class.java
                                    )
                                    if (qconCourseResponse != null) {
                                        tempsItems.add(ChoiceNewHotQConCourseResponse(qconCourseResponse, abGroup))
                                    }
                                }

                                3 -> {
                                    val dailyCourseResponse = GeekTimeGsonCreator.gsonInstance.fromJson(
                                        itemData?.toString(),
                                        ChoiceNewHotCommonCourseResponse::class.java
                                    )
                                    if (dailyCourseResponse != null) {
                                        tempsItems.add(ChoiceNewHotDailyCourseResponse(dailyCourseResponse, abGroup))
                                    }
                                }
                            }
                        }
                    }

                    // 热门课程
                    "user_post" -> {
                        if (isShow) {
                            // Follows the same heading rule as head type 1, but with
                            // HotCourseResponse and ChoiceHotCourseResponse.
                            val hotCourseResponse = GeekTimeGsonCreator.gsonInstance.fromJson(
                                itemData?.toString(),
                                HotCourseResponse::class.java
                            )
                            if (hotCourseResponse != null) {
                                if (hotCourseResponse.post.id > 0 && hotCourseResponse.post.name.isNullOrEmpty()
                                        .not()
                                ) {
                                    tempsItems.add(
                                        ChoiceHotCourseResponse(
                                            hotCourseResponse.post.name ?: "",
                                            "修改岗位",
                                            hotCourseResponse,
                                            abGroup
                                        )
                                    )
                                } else {
                                    tempsItems.add(
                                        ChoiceHotCourseResponse(
                                            "热门课程",
                                            "设置学习偏好",
                                            hotCourseResponse,
                                            abGroup
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // 近期上新
                    "latest_products" -> {
                        if (isShow) {
                            // The heading and subtitle of this card are fixed strings, not taken
                            // from the block.
                            val listResponse = GeekTimeGsonCreator.gsonInstance.fromJson(
                                itemData?.toString(),
                                ChoiceRecentNewListResponse::class.java
                            )
                            if (listResponse != null) {
                                tempsItems.add(
                                    ChoiceRecentNewResponse(
                                        "近期上新",
                                        "每\u2f49上新约 4 \u2ed4体系课、30 个案例",
                                        listResponse
                                    )
                                )
                            }
                        }
                    }

                    // 近期热学榜
                    "hot_products" -> {
                        if (isShow) {
                            val listResponse = GeekTimeGsonCreator.gsonInstance.fromJson(
                                itemData?.toString(),
                                ChoiceHotListDetailResponse::class.java
                            )
                            if (listResponse != null) {
                                tempsItems.add(ChoiceHotListResponse("近期热学榜", listResponse))
                            }
                        }
                    }

                    // 精选专题
                    "subjects" -> {
                        if (isShow) {
                            val listResponse = GeekTimeGsonCreator.gsonInstance.fromJson(
                                itemData?.toString(),
                                ChoiceTopicListResponse::class.java
                            )
                            if (listResponse != null) {
                                tempsItems.add(ChoiceTopicResponse("精选专题", listResponse))
                            }
                        }
                    }

                    // 会员权益
                    "pvip_rights" -> {
                        if (isShow) {
                            val listResponse = GeekTimeGsonCreator.gsonInstance.fromJson(
                                itemData?.toString(),
                                ChoiceMemberPrivilegeResponse::class.java
                            )
                            if (listResponse != null) {
                                // The parsed response is added as it is, with no heading wrapper,
                                // unlike the other cards.
                                tempsItems.add(listResponse)
                            }
                        }
                    }

                    // 精选会员课程
                    "pvip_rights_product" -> {
                        if (isShow) {
                            val listResponse = GeekTimeGsonCreator.gsonInstance.fromJson(
                                itemData?.toString(),
                                ChoiceMemberExpireListResponse::class.java
                            )
                            if (listResponse != null) {
                                // This card uses the block's own "title" from the payload instead
                                // of a fixed heading.
                                tempsItems.add(
                                    ChoiceMemberExpireResponse(
                                        title,
                                        listResponse
                                    )
                                )
                            }
                        }
                    }

                    // 会员折扣
                    "pvip_discount" -> {
                        if (isShow) {
                            val listResponse = GeekTimeGsonCreator.gsonInstance.fromJson(
                                itemData?.toString(),
                                ChoiceMemberDiscountListResponse::class.java
                            )
                            if (listResponse != null) {
                                tempsItems.add(
                                    ChoiceMemberDiscountResponse(
                                        "会员折扣",
                                        "购买\u2fae会员课程尊享超值优惠",
                                        listResponse
                                    )
                                )
                            }
                        }
                    }

                    // 开通会员
                    "pvip_switch" -> {
                        if (isShow) {
                            // The title holds <big> markup around the price, so whatever shows it
                            // is expected to render that markup.
                            var title = ""
                            // Users with the first-month auto-renewal right see the first-month
                            // price once the renewal config is loaded; everyone else sees a
                            // per-day price from the yearly plan.
                            if (VipInfo.hasFirstAutoRenewalRight && AppParams.getInstance().pvipRenewalConfigBean != null) {
                                title = "首月 ¥<big>" + SubBaseFragment.priceCoverFun(
                                    AppParams.getInstance().pvipRenewalConfigBean
                                        .month.first_price
                                ) + "</big> 开通会员"
                            } else {
                                val pvipRenewalConfigBean = AppParams.getInstance().pvipRenewalConfigBean
                                PrintLog.d("pVipPrice:$pvipRenewalConfigBean")

                                // Stays "0" when the renewal config has not loaded, so the card
                                // still appears with a zero price.
                                var pricePerDay = "0"
                                if (pvipRenewalConfigBean != null) {
                                    val salePrice: Int = pvipRenewalConfigBean.year.sale_price
                                    val yearDay: Int = pvipRenewalConfigBean.year.day
                                    // Rounds half up by adding 0.5 before truncating. For example,
                                    // salePrice 1000 and yearDay 365 give 2.74 + 0.5 = 3.24, which
                                    // becomes 3. With yearDay 0, the float division gives
                                    // Infinity, and toInt() turns that into Int.MAX_VALUE.
                                    val pvipPricePerDay = (salePrice * 1.0f / yearDay + 0.5f).toInt()
                                    PrintLog.d("salePrice:$salePrice, yearDay:$yearDay, pricePerDay:$pvipPricePerDay")
                                    pricePerDay = SubBaseFragment.convertPerDayPrice2String(pvipPricePerDay)
                                }
                                title = "每天仅 ¥<big>" + pricePerDay + "</big> 开通会员"
                            }
                            tempsItems.add(
                                ChoiceOpenMemberResponse(
                                    title,
                                    "解锁海量内容免费学特权"
                                )
                            )
                        }
                    }
                }
            }
            // The home items are posted before the recommendation request starts.
            // loadRecommendData(false) then appends to the same tempsItems list; observers get a
            // copy.
            errorLiveData.postValue(false)
            finishRefreshLiveData.postValue(true)
            showLoadingLiveData.postValue(false)
            // Observers get a snapshot. Later appends from loadRecommendData don't change this
            // posted list.
            itemListLiveData.postValue(ArrayList(tempsItems))
            // Starts the first recommendation page. isLoadMore is false here, so the empty-list
            // check in loadRecommendData doesn't apply.
            loadRecommendData(false)
        } catch (e: Exception) {
            PrintLog.e("convertHomeInfo error:$e")
            // A null list together with errorLiveData set to true tells the screen to show its
            // error state. No recommendation request is made after a failed home parse.
            itemListLiveData.postValue(null)
            finishRefreshLiveData.postValue(true)
            showLoadingLiveData.postValue(false)
            errorLiveData.postValue(true)
        }
    }

    /**
     * Wraps each banner in a BannerBean along with exposure data: a fixed module name, the
     * banner's title and its group id. A null response or a null list produces an empty list,
     * which clears the banners.
     */
    private fun initBanner(bannerRes: BannerResponse?) {
        val result: MutableList<RelativeImageAdapter.BannerBean> = ArrayList()
        if (bannerRes != null && bannerRes.list != null) {
            for (response: BannerDetailResponse in bannerRes.list!!) {
                result.add(
                    RelativeImageAdapter.BannerBean(response.bannerCover, response,
                        ResourcePositionShow.ResourcePositionShowData().apply {
                            module_name = "精选页banner"
                            banner_name = response.bannerTitle
                            userGroup_id = response.bannerScGroupId
                        })
                )
            }
        }
        bannerBeansLiveData.postValue(result)
    }

    /**
     * Each string the repository flow emits triggers a full rebuild through convertHomeInfo,
     * including a new first recommendation page.
     */
    private fun loadHomeData() {
        viewModelScope.launch(Dispatchers.IO) {
            memberRepository.v4PVipHome().collect {
                convertHomeInfo(it)
            }
        }
    }

    /**
     * Only a success response is handled, and it replaces labelBeanList. The isTopic flag is
     * passed through to the request.
     */
    private fun loadRecommendLabelList(isTopic: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RecommendLabelListRequest(isTopic = isTopic)
            when (val response = memberRepository.labelList(request)) {
                is SuccessResponse -> {
                    labelBeanList = response.data?.list?.toMutableList()
                }
            }
        }
    }

    /**
     * After a successful favDo, marks the first entity in choiceItems whose favBean matches the
     * parent id, id and type as favourited. It then sends the bean to JustHandler under
     * "store_suc_msg_tag" and posts true. An error response changes nothing.
     */
    fun doFav(storeMsgBean: StoreMsgBean) {
        val parentId = storeMsgBean.fid
        val id = storeMsgBean.id
        val type = storeMsgBean.type

        viewModelScope.launch(Dispatchers.IO) {
            val request = RecommendFavDoRequest(parentId, id, type)
            when (val response = memberRepository.favDo(request)) {
                is SuccessResponse -> {
                    PrintLog.d("doVote response:${response.data}")
                    for (i in choiceItems) {
                        if (i !is BaseFoundRecommendEntity) {
                            continue
                        }
                        val recommendEntity = i
                        if (recommendEntity.favBean != null
                            && recommendEntity.favBean!!.favParentId == parentId
                            && recommendEntity.favBean!!.favId == id
                            && recommendEntity.favBean!!.type == type
                        ) {
                            recommendEntity.favBean!!.isHasFav = true
                            break
                        }
                    }
                    JustHandler.sendMsg("store_suc_msg_tag", storeMsgBean)
                    favLiveData.postValue(true)
                }
            }
        }
    }

    /**
     * The vote result is only logged. No LiveData is updated and no item is changed.
     */
    fun doVote(id: String, optionId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RecommendVoteDoRequest(id, optionId)
            when (val response = memberRepository.postVoteDo(request)) {
                is SuccessResponse -> {
                    PrintLog.d("doVote response:${response.data}")
                }
            }
        }
    }

    fun isLogin(): Boolean {
        return BaseFunction.isLogin(app)
    }

    /**
     * A success response is posted only when it has data. An error response is only logged.
     */
    fun loadHotCourseList() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = memberRepository.v4PVipPostProducts()) {
                is SuccessResponse -> {
                    PrintLog.d("loadHotCourseList response:${response.data}")

                    if (response.data != null) {
                        hotCourseLiveData.postValue(response.data)
                    }
                }
                is ErrorResponse -> {
                    PrintLog.d("loadHotCourseList response error:${response.error}")
                }
            }
        }
    }

    /**
     * Marks the state as not refreshing and asks for the next page. That page uses the hint and
     * hasMore values left by the previous page.
     */
    fun loadMore() {
        isRefreshing = false
        loadRecommendData(true)
    }

    fun loadRecommendData(isLoadMore: Boolean) {
        // With nothing in the feed, for example after a failed home parse, no request is made.
        // hasMore becomes false and load-more is reported as finished with no more pages.
        if (isLoadMore && tempsItems.isEmpty()) {
            hasMore = false
            finishLoadMoreLiveData.postValue(false)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The stored privacy setting defaults to true when it has never been saved.
            val privacyRecommendLogin: Boolean = SPUtil.get(
                BaseApplication.getContext(),
                "setting_privacy_recommend_unlogin",
                true
            ) as Boolean
            val request = RecommendRequest(
                pageName = "pvip_good_recommend",
                size = 10,
                hint = hint,
                recommendSwitch = if (BaseFunction.isLogin(BaseApplication.getContext())) -1 else if (privacyRecommendLogin) 1 else 2
            )
            val response1 = memberRepository.exploreList(request)
            try {
                val res = JSONObject(response1).getJSONObject("data").getJSONObject("data").toString()
                if (res.isNotEmpty()) {
                    val data = JSONObject(res)
                    val response: ExploreBlockItem? = FoundDataConverter.covertToExploreItem(
                        (data.optJSONObject("info") ?: JSONObject()).toString()
                    )
                    response?.let {
                        it.scene = "serv/v3/explore/list"
                        if (!isLoadMore) {
                            it.setFirstPage(true)
                        }
                        // Post-increment, so the first page after a refresh gets pageNum 0, the
                        // next gets 1, and so on. setFirstPage is called only on the non-load-more
                        // path.
                        it.pageNum = recommendListPage++
                        it.page?.let {
                            hint = it.hint
                            hasMore = it.isMore
                        }
                        // If more is null or has no "display" key, the cast or the not() call
                        // throws. The catch block below then sets hasMore to false.
                        val jsonObject = JSON.toJSON(it.more) as com.alibaba.fastjson.JSONObject
                        val display = jsonObject.getBoolean("display")
                        PrintLog.d("loadRecommendData display:$display")
                        // Returns before the title or any item is appended and before the item
                        // list is posted. hint and hasMore already hold the new page's values
                        // by this point.
                        if (display.not()) {
                            finishLoadMoreLiveData.postValue(hasMore)
                            return@launch
                        }

                        // 个性化推荐title
                        if (!tempsItems.contains(
                                ChoiceRecommendTitleResponse(
                                    "个性化推荐",
                                    "根据你的岗位及兴趣精选推荐"
                                )
                            )
                        ) {
                            tempsItems.add(
                                ChoiceRecommendTitleResponse(
                                    "个性化推荐",
                                    "根据你的岗位及兴趣精选推荐"
                                )
                            )
                        }
                    }
                    val chlidList: MutableList<Any> = FoundDataConverter.convertExploreItemToFoundItems(response)
                    val iterator = chlidList.iterator()
                    // Title entities from the converter are removed, so only the fixed heading
                    // added above appears. Each label entity found starts its own label-list
                    // request.
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next is FoundRecommendTitleEntity) {
                            iterator.remove()
                        } else if (next is FoundRecommendLabelEntity) {
                            loadRecommendLabelList(false)
                        }
                    }
                    // Recorded before the append, so it marks where this page starts in
                    // tempsItems.
                    oldItems = tempsItems.size
                    tempsItems.addAll(chlidList)
                    PrintLog.d("loadRecommendData tempsItems size:${tempsItems.size}")
                    finishLoadMoreLiveData.postValue(hasMore)
                    // Both the new hasMore and a fresh copy of the whole feed, home cards
                    // included, are posted after every page that is displayed.
                    itemListLiveData.postValue(ArrayList(tempsItems))
                }
            } catch (e: Exception) {
                PrintLog.e("loadRecommendData isLoadMore$isLoadMore error:$e")
                // Any parse failure ends paging. Later loadMore calls still send requests, because
                // only an empty tempsItems stops them early.
                hasMore = false
                finishLoadMoreLiveData.postValue(hasMore)
            }
        }
    }

    /**
     * Used after a successful check-in and from outside to refresh the sign-in card. It posts only
     * when the response has data.
     */
    fun loadSignInInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = memberRepository.v4PVIPSignInStatus()) {
                is SuccessResponse -> {
                    PrintLog.d("loadSignInInfo response:${response.data}")
                    if (response.data != null) {
                        signInLiveData.postValue(response.data)
                    }
                }
                is ErrorResponse -> {
                    PrintLog.e("loadSignInInfo response error:${response.error}")
                }
            }
        }
    }

    /**
     * Only logs the result. The disliked item is not removed from tempsItems here.
     */
    fun recommendDislike(dislikeBean: ExploreProductB19.DislikeBean) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RecommendDislikeRequest(dislikeBean.id, dislikeBean.type)
            when (val response = memberRepository.recommendDislike(request)) {
                is SuccessResponse -> {
                    PrintLog.d("recommendDislike response:${response.data}")
                }
            }
        }
    }

    /**
     * Resets the paging state so the next first page has pageNum 0 and no hint. tempsItems is not
     * cleared here; convertHomeInfo clears it once the home payload arrives.
     */
    fun refresh() {
        oldItems = 0
        recommendListPage = 0
        isRefreshing = true
        hint  = null
        hasMore  = false
        loadHomeData()
    }

    /**
     * Posts isIs_success, or false when the response has no data. An error response posts nothing.
     */
    fun setLabelStore(ids: JSONArray) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RecommendLabelStoreRequest(ids = ids)
            val response = memberRepository.userLabelStore(request)
            if (response is SuccessResponse) {
                val isSuccess = response.data?.isIs_success ?: false
                PrintLog.d("setLabelStore isSuccess:$isSuccess")
                labelStoreLiveData.postValue(isSuccess)
            }
        }
    }

    /**
     * A logged-out user is sent to login with signin=yes in the parameter map, and no request is
     * made. After a successful check-in the sign-in info is reloaded. The status is posted
     * whenever the response has data, whether the check-in succeeded or not.
     */
    fun signIn(supply: Boolean) {
        if (isLogin().not()) {
            val map = HashMap<String, Any>()
            map["signin"] = "yes"

            LoginJumpHelper(map).openLogin()
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = memberRepository.v3SignInCheckIn(SignInRequest(supply))) {
                is SuccessResponse -> {
                    PrintLog.d("signIn response:${response.data}")
                    if (response.data != null) {
                        if (response.data!!.checkIn.isSuccess) {
                            loadSignInInfo()
                        }

                        signStatusLiveData.postValue(response.data!!.checkIn.isSuccess)
                    }
                }
                is ErrorResponse -> {
                    PrintLog.e("signIn response error:${response.error}")
                }
            }
        }
    }

    /**
     * Mirrors doFav but clears the flag instead of setting it, sends no JustHandler message, and
     * posts false.
     */
    fun unDoFav(storeMsgBean: StoreMsgBean) {
        val parentId = storeMsgBean.fid
        val id = storeMsgBean.id
        val type = storeMsgBean.type
        viewModelScope.launch(Dispatchers.IO) {
            val request = RecommendFavUndoRequest(parentId, id, type)
            when (val response = memberRepository.favUndo(request)) {
                is SuccessResponse -> {
                    PrintLog.d("unDoFav response:${response.data}")

                    for (i in choiceItems) {
                        if (i !is BaseFoundRecommendEntity) {
                            continue
                        }
                        val recommendEntity = i
                        if (recommendEntity.favBean != null
                            && recommendEntity.favBean!!.favParentId == parentId
                            && recommendEntity.favBean!!.favId == id
                            && recommendEntity.favBean!!.type == type
                        ) {
                            recommendEntity.favBean!!.isHasFav = false
                            break
                        }
                    }
                    favLiveData.postValue(false)
                }
            }
        }
    }
}
