/*
 * Declares the Retrofit contract for most of the app's server calls. Each method maps one POST
 * path to a suspend function, sends its @Body argument as the request payload and returns the
 * parsed reply wrapped in GeekTimeResponse. Callers get an implementation from the companion
 * create(), which passes this interface to GeekTimeApiFactory.getService, and then call the
 * methods from a coroutine. Paths come in two forms, relative ("serv/...") and host-rooted
 * ("/serv/..."). Retrofit resolves the first against the base URL's path and the second against
 * the host root, so they reach the same place only when the base URL's path is "/".
 */
package org.melvotro.geekTimeKtx.network.api

import org.melvotro.geekTimeKtx.network.request.study.plan.MakePlanForCourseRequest
import org.melvotro.geekTimeKtx.network.response.study.plan.MakePlanListResponse
import org.melvotro.geekTimeKtx.project.columnleave.data.entity.ColumnLeaveEntity
import org.melvotro.geekTime.bean.function.evaluate.EvaluteResult
import org.melvotro.geekTime.fuction.search.SearchHeaderResult
import org.melvotro.geekTime.fuction.search.SearchResult
import org.melvotro.geekTime.project.study.main.beans.FavBadgeResult
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.article.ArticleListRequest
import org.melvotro.geekTimeKtx.network.request.award.AwardTipRequest
import org.melvotro.geekTimeKtx.network.request.fav.FavCategoryRequest
import org.melvotro.geekTimeKtx.network.request.fav.FavCoupunAcquireRequest
import org.melvotro.geekTimeKtx.network.request.fav.FavItemsRequest
import org.melvotro.geekTimeKtx.network.request.fav.FavTagCategoryRequest
import org.melvotro.geekTimeKtx.network.request.fav.FavTagItemsRequest
import org.melvotro.geekTimeKtx.network.request.fav.FavUndoRequest
import org.melvotro.geekTimeKtx.network.request.feedback.FeedbackRequest
import org.melvotro.geekTimeKtx.network.request.learn.LearnInfoRequest
import org.melvotro.geekTimeKtx.network.request.learn.LearnStatisticsRequest
import org.melvotro.geekTimeKtx.network.request.line.LineHotRequest
import org.melvotro.geekTimeKtx.network.request.misc.CandyRequest
import org.melvotro.geekTimeKtx.network.request.misc.Url2SchemeRequest
import org.melvotro.geekTimeKtx.network.request.pickticket.PickTicketRequest
import org.melvotro.geekTimeKtx.network.request.report.DataTrackProductInfosRequest
import org.melvotro.geekTimeKtx.network.request.report.VipsBySkusRequest
import org.melvotro.geekTimeKtx.network.request.search.ColumnSearchRequest
import org.melvotro.geekTimeKtx.network.request.search.SearchAssociateAIRequest
import org.melvotro.geekTimeKtx.network.request.search.SearchAssociateRequest
import org.melvotro.geekTimeKtx.network.request.search.SearchCategoryRequest
import org.melvotro.geekTimeKtx.network.request.search.SearchHotLivesRequest
import org.melvotro.geekTimeKtx.network.request.search.SearchLiveSubRequest
import org.melvotro.geekTimeKtx.network.request.search.SearchRequest
import org.melvotro.geekTimeKtx.network.request.search.SearchWxliteurlRequest
import org.melvotro.geekTimeKtx.network.request.study.RacePointsRequest
import org.melvotro.geekTimeKtx.network.request.study.RaceRankListRequest
import org.melvotro.geekTimeKtx.network.request.study.RaceUserPlanListRequest
import org.melvotro.geekTimeKtx.network.request.study.StudyDaysTrackRequest
import org.melvotro.geekTimeKtx.network.request.study.StudyItemTrackRequest
import org.melvotro.geekTimeKtx.network.request.study.StudyLearnMarkRequest
import org.melvotro.geekTimeKtx.network.request.study.StudyPlanDeleteRequest
import org.melvotro.geekTimeKtx.network.request.study.StudyPlanInfoRequest
import org.melvotro.geekTimeKtx.network.request.study.StudyPlanIntroRequest
import org.melvotro.geekTimeKtx.network.request.study.StudyPlanStoreRequest
import org.melvotro.geekTimeKtx.network.request.study.UserRaceInfoRequest
import org.melvotro.geekTimeKtx.network.request.study.UserRaceListRequest
import org.melvotro.geekTimeKtx.network.request.study.plan.NoPlanForCourseRequest
import org.melvotro.geekTimeKtx.network.request.study.plantrate.ArticlePlantRateRequest
import org.melvotro.geekTimeKtx.network.request.vip.UserRightRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.article.ArticleListResponse
import org.melvotro.geekTimeKtx.network.response.award.AwardTipResponse
import org.melvotro.geekTimeKtx.network.response.candy.CandyPickResponse
import org.melvotro.geekTimeKtx.network.response.candy.CandyRecommendResponse
import org.melvotro.geekTimeKtx.network.response.candy.NewBieDetailsResponse
import org.melvotro.geekTimeKtx.network.response.fav.FavCategoryResponse
import org.melvotro.geekTimeKtx.network.response.fav.FavCoupunAcquireResponse
import org.melvotro.geekTimeKtx.network.response.fav.FavCoupunResponse
import org.melvotro.geekTimeKtx.network.response.fav.FavItemsResponse
import org.melvotro.geekTimeKtx.network.response.fav.FavTagCategoryResponse
import org.melvotro.geekTimeKtx.network.response.fav.FavTagItemsResponse
import org.melvotro.geekTimeKtx.network.response.fav.FavUndoResponse
import org.melvotro.geekTimeKtx.network.response.learn.LearnInfoResponse
import org.melvotro.geekTimeKtx.network.response.learn.LearnStatisticsResponse
import org.melvotro.geekTimeKtx.network.response.line.LineHotResponse
import org.melvotro.geekTimeKtx.network.response.misc.CandyResponse
import org.melvotro.geekTimeKtx.network.response.misc.Url2SchemeResponse
import org.melvotro.geekTimeKtx.network.response.pickticket.PickTicketResponse
import org.melvotro.geekTimeKtx.network.response.report.DataTrackProductInfosResponse
import org.melvotro.geekTimeKtx.network.response.report.VipsBySkusResponse
import org.melvotro.geekTimeKtx.network.response.search.LiveSubResponse
import org.melvotro.geekTimeKtx.network.response.search.LiveWxtreurlResponse
import org.melvotro.geekTimeKtx.network.response.search.SearchAssociateAIResponse
import org.melvotro.geekTimeKtx.network.response.search.SearchAssociateResponse
import org.melvotro.geekTimeKtx.network.response.search.SearchHotLivesResponse
import org.melvotro.geekTimeKtx.network.response.search.SearchRecommendResponse
import org.melvotro.geekTimeKtx.network.response.study.PlanUserInfoResponse
import org.melvotro.geekTimeKtx.network.response.study.RaceHistoryListResponse
import org.melvotro.geekTimeKtx.network.response.study.RacePointsResponse
import org.melvotro.geekTimeKtx.network.response.study.RaceRankListResponse
import org.melvotro.geekTimeKtx.network.response.study.RaceUserJoinResponse
import org.melvotro.geekTimeKtx.network.response.study.RaceUserPlanListResponse
import org.melvotro.geekTimeKtx.network.response.study.StudyDaysTrackResponse
import org.melvotro.geekTimeKtx.network.response.study.StudyItemTrackResponse
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanDeleteResponse
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanInfoResponse
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanIntroResponse
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanStoreResponse
import org.melvotro.geekTimeKtx.network.response.study.UserRaceDataResponse
import org.melvotro.geekTimeKtx.network.response.study.UserRaceInfoResponse
import org.melvotro.geekTimeKtx.network.response.study.UserRaceListResponse
import org.melvotro.geekTimeKtx.network.response.study.plan.HasMadePlanListResponse
import org.melvotro.geekTimeKtx.network.response.study.plan.NoPlanListResponse
import org.melvotro.geekTimeKtx.network.response.study.plantrate.ArticlePlantRateResponse
import org.melvotro.geekTimeKtx.network.response.vip.UserRightResponse
import org.melvotro.geekTimeKtx.network.response.vip.UserRightsHistoryResponse
import org.melvotro.geekTimeKtx.network.responsefeedback.FeedbackResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface GeekTimeApiService {

    /**
     * The RaceUserPlanListRequest is serialized by the Retrofit converter as the whole POST body.
     * None of its fields go into the URL.
     */
    @POST("serv/v3/study/race/user/plan/list")
    suspend fun raceUserPlanList(@Body request: RaceUserPlanListRequest): GeekTimeResponse<RaceUserPlanListResponse>

    @POST("serv/v3/misc/app_evaluate")
    suspend fun getAppEvaluate(): GeekTimeResponse<EvaluteResult>

    /**
     * Shares the path serv/v3/search with doColumnSearch, and both parse the reply as
     * SearchResult. Only the request type differs, so the fields the server receives depend on
     * which of the two methods the caller picks.
     */
    @POST("serv/v3/search")
    suspend fun doSearch(@Body request: SearchRequest): GeekTimeResponse<SearchResult>

    /**
     * The payload type is a bare List, so the reply's data must be readable as an array of
     * ColumnLeaveEntity rather than as an object.
     */
    @POST("serv/v3/column/leaves")
    suspend fun getColumnLeaves(): GeekTimeResponse<List<ColumnLeaveEntity>>

    @POST("serv/v3/search/recommends")
    suspend fun getSearchRecommends(): GeekTimeResponse<SearchRecommendResponse>

    /**
     * Returns a list of the search package's SearchHeaderResult beans directly, with no dedicated
     * response class wrapping them.
     */
    @POST("serv/v3/search/category")
    suspend fun getSearchCategory(@Body request : SearchCategoryRequest) : GeekTimeResponse<List<SearchHeaderResult>>

    /**
     * This is the column variant of doSearch on the same endpoint. Keeping ColumnSearchRequest
     * separate lets it carry its own fields without changing SearchRequest.
     */
    @POST("serv/v3/search")
    suspend fun doColumnSearch(@Body request: ColumnSearchRequest) : GeekTimeResponse<SearchResult>

    @POST("serv/v3/study/plan/info")
    suspend fun getLearnPlantInfo(@Body requestStudyPlanInfo: StudyPlanInfoRequest ) : GeekTimeResponse<StudyPlanInfoResponse>

    @POST("serv/v3/study/plan/intro")
    suspend fun getLearnPlantIntro(@Body requestStudyPlanIntro: StudyPlanIntroRequest): GeekTimeResponse<StudyPlanIntroResponse>

    /**
     * Takes no body and reads the dashboard path, returning HasMadePlanListResponse. Contrast
     * getNoPlanList, which posts to the user list path.
     */
    @POST("serv/v3/study/plan/user/dashboard")
    suspend fun getPlanList(): GeekTimeResponse<HasMadePlanListResponse>

    /**
     * Delete and store use sibling plan paths, and each has its own request and response types.
     */
    @POST("serv/v3/study/plan/del")
    suspend fun deleteStudyPlan(@Body deleteRequest: StudyPlanDeleteRequest): GeekTimeResponse<StudyPlanDeleteResponse>

    @POST("serv/v3/study/plan/store")
    suspend fun storeStudyPlan(@Body storeRequest: StudyPlanStoreRequest): GeekTimeResponse<StudyPlanStoreResponse>

    /**
     * Uses the same path as makePlanForCourse. The request type decides what body is sent, and the
     * response type decides how the same endpoint's reply is parsed. Any change to that reply must
     * therefore stay readable as both NoPlanListResponse and MakePlanListResponse.
     */
    @POST("serv/v3/study/plan/user/list")
    suspend fun getNoPlanList(@Body request:NoPlanForCourseRequest):GeekTimeResponse<NoPlanListResponse>

    /**
     * Same endpoint as getNoPlanList, but it sends MakePlanForCourseRequest and parses the reply
     * as MakePlanListResponse.
     */
    @POST("serv/v3/study/plan/user/list")
    suspend fun makePlanForCourse(@Body request: MakePlanForCourseRequest): GeekTimeResponse<MakePlanListResponse>

    @POST("serv/v3/study/plan/article/rate")
    suspend fun getArticlePlantRate(@Body requestArticlePlantRate:ArticlePlantRateRequest):GeekTimeResponse<ArticlePlantRateResponse>

    /**
     * Takes no body; the server replies with PlanUserInfoResponse from the plan user info path.
     */
    @POST("serv/v3/study/plan/user/info")
    suspend fun planUserInfo(): GeekTimeResponse<PlanUserInfoResponse>

    /**
     * The leading slash makes this resolve from the host root. The relative coupon paths such as
     * serv/v3/coupon/acquire are resolved against the base URL's path instead.
     */
    @POST("/serv/v3/coupon/fav_badge")
    suspend fun getFavBadge():GeekTimeResponse<FavBadgeResult>

    //领券相关接口
    @POST("serv/v3/fav/category")
    suspend fun getFavCategory(@Body request: FavCategoryRequest) : GeekTimeResponse<FavCategoryResponse>

    /**
     * Uses serv/v4 while the neighbouring fav calls use serv/v3. The API version exists only in
     * these path strings.
     */
    @POST("serv/v4/tag/category")
    suspend fun getFavTagCategory(@Body request: FavTagCategoryRequest) : GeekTimeResponse<FavTagCategoryResponse>

    @POST("serv/v4/tag/items")
    suspend fun getFavTagItems(@Body request: FavTagItemsRequest) : GeekTimeResponse<FavTagItemsResponse>

    /**
     * getFavCoupun and postFavRecommend both target coupon/fav_recommend, one relative and one
     * host-rooted. getFavCoupun parses a typed FavCoupunResponse.
     */
    @POST("serv/v3/coupon/fav_recommend")
    suspend fun getFavCoupun() : GeekTimeResponse<FavCoupunResponse>

    /**
     * The payload is declared as Any, so only the GeekTimeResponse wrapper is typed. The runtime
     * shape of the data is left to the converter.
     */
    @POST("/serv/v3/coupon/fav_recommend")
    suspend fun postFavRecommend(): GeekTimeResponse<Any>

    @POST("serv/v3/fav/items")
    suspend fun getFavItems(@Body request: FavItemsRequest) : GeekTimeResponse<FavItemsResponse>

    /**
     * Posts a FavCoupunAcquireRequest to the relative coupon acquire path and returns
     * FavCoupunAcquireResponse.
     */
    @POST("serv/v3/coupon/acquire")
    suspend fun coupunAcquire(@Body favCoupunAcquireRequest : FavCoupunAcquireRequest): GeekTimeResponse<FavCoupunAcquireResponse>

    /**
     * The function name starts with an uppercase letter and must be called exactly as written.
     */
    @POST("serv/v3/fav/undo")
    suspend fun FavUndo(@Body request: FavUndoRequest) : GeekTimeResponse<FavUndoResponse>

    // 领撸铁
    @POST("/serv/v3/misc/candy")
    suspend fun requestCandy(@Body  request: CandyRequest): GeekTimeResponse<CandyResponse>

    // 新人引导
    @POST("serv/v4/newbie/details")
    suspend fun newbieDetails(): GeekTimeResponse<NewBieDetailsResponse>

    // 新版领学习卡
    @POST("/serv/v3/candy/recommend")
    suspend fun requestCandyRecommend(): GeekTimeResponse<CandyRecommendResponse>

    // 撸铁
    @POST("/serv/v3/candy/pick")
    suspend fun requestPickCandy(): GeekTimeResponse<CandyPickResponse>

    //领取优惠券
    @POST("/serv/v3/coupon/draw")
    suspend fun requestPickTicket(@Body request: PickTicketRequest): GeekTimeResponse<PickTicketResponse>

    /**
     * Host-rooted like the candy and coupon draw calls above it. It posts an AwardTipRequest and
     * parses AwardTipResponse.
     */
    @POST("/serv/v3/award/tip")
    suspend fun requestAwardTip(@Body request: AwardTipRequest): GeekTimeResponse<AwardTipResponse>

    /**
     * Declares Any as its payload type, like postFavRecommend. Callers can rely on the
     * GeekTimeResponse wrapper only, not on a typed data object.
     */
    @POST("/serv/v4/learn/mark")
    suspend fun learnMark(@Body request: StudyLearnMarkRequest): GeekTimeResponse<Any>

    //学习记录-首页
    @POST("/serv/v3/learn/info")
    suspend fun getLearnInfo(@Body request: LearnInfoRequest): GeekTimeResponse<LearnInfoResponse>

    //学习记录-统计数据
    @POST("/serv/v3/learn/stat")
    suspend fun getLearnStatistics(@Body request: LearnStatisticsRequest): GeekTimeResponse<LearnStatisticsResponse>

    //学习记录-track天数
    @POST("/serv/v3/track/days")
    suspend fun getDaysTrack(@Body request: StudyDaysTrackRequest): GeekTimeResponse<StudyDaysTrackResponse>

    //学习记录-track详情
    @POST("/serv/v3/track/items")
    suspend fun getItemTrack(@Body request: StudyItemTrackRequest): GeekTimeResponse<StudyItemTrackResponse>

    /**
     * Host-rooted path. LineHotRequest is the body, and the reply is parsed as LineHotResponse.
     */
    @POST("/serv/v3/line/hot")
    suspend fun getLineHot(@Body request: LineHotRequest): GeekTimeResponse<LineHotResponse>

    //学习记录-feedback
    @POST("serv/v3/feedback/send")
    suspend fun feedback(@Body request: FeedbackRequest): GeekTimeResponse<FeedbackResponse>

    //产品信息上传
    @POST("/serv/v3/data_track/product_infos")
    suspend fun getDataTrackProductInfos(@Body request: DataTrackProductInfosRequest): GeekTimeResponse<DataTrackProductInfosResponse>

    //PVIP判定vips
    @POST("/serv/v3/product/vips")
    suspend fun getVipsBySkus(@Body request: VipsBySkusRequest): GeekTimeResponse<VipsBySkusResponse>

    //会员权益列表
    @POST("/serv/v4/right/list")
    suspend fun getUserRights(@Body userRightRequest:UserRightRequest):GeekTimeResponse<UserRightResponse>

    //历史权益信息
    @POST("/serv/v4/right/history")
    suspend fun getUserRightsHistory():GeekTimeResponse<UserRightsHistoryResponse>

    //直播预约服务--直播列表limit接口
    @POST("/serv/live/get_live_list_limit")
    suspend fun getSearchHotLives(@Body searchHotLivesRequest: SearchHotLivesRequest):GeekTimeResponse<SearchHotLivesResponse>

    //直播预约服务--直播预约 接口v2
    @POST("/serv/live/sub")
    suspend fun liveSub(@Body searchLiveSubRequest: SearchLiveSubRequest):GeekTimeResponse<LiveSubResponse>

    //直播预约服务--微信获取
    @POST("/serv/v3/misc/wxliteurl")
    suspend fun wxliteurl(@Body request: SearchWxliteurlRequest):GeekTimeResponse<LiveWxtreurlResponse>

    /**
     * Posts a Url2SchemeRequest to the host-rooted misc path and returns Url2SchemeResponse.
     */
    @POST("/serv/v3/misc/url2scheme")
    suspend fun getUrl2Scheme(@Body request:Url2SchemeRequest):GeekTimeResponse<Url2SchemeResponse>

    /**
     * This is the only serv/v1 path in this interface, and it is relative, so it resolves under
     * the base URL's path.
     */
    @POST("serv/v1/column/articles")
    suspend fun getArticleList(@Body request: ArticleListRequest):GeekTimeResponse<ArticleListResponse>

    /**
     * Suggestions and ai-sug are separate endpoints with separate request and response types. A
     * caller that wants both results must issue two requests.
     */
    @POST("serv/v4/search/suggestions")
    suspend fun getSearchAssociate(@Body request: SearchAssociateRequest):GeekTimeResponse<SearchAssociateResponse>

    /**
     * Uses SearchAssociateAIRequest and SearchAssociateAIResponse, which are independent of the
     * plain suggestion types above.
     */
    @POST("serv/v4/search/ai-sug")
    suspend fun getSearchAssociateAI(@Body request: SearchAssociateAIRequest):GeekTimeResponse<SearchAssociateAIResponse>

    /**
     * The race calls mix two path shapes, study/user/race/... and study/race/.... This one takes
     * no body and returns UserRaceDataResponse.
     */
    @POST("serv/v3/study/user/race/data")
    suspend fun userRaceData():GeekTimeResponse<UserRaceDataResponse>

    /**
     * No body is sent; the reply is parsed as RaceUserJoinResponse.
     */
    @POST("serv/v3/study/race/user/join")
    suspend fun raceUserJoin():GeekTimeResponse<RaceUserJoinResponse>

    /**
     * Posts a UserRaceListRequest on the study/user/race path and returns UserRaceListResponse.
     */
    @POST("serv/v3/study/user/race/list")
    suspend fun userRaceList(@Body request: UserRaceListRequest):GeekTimeResponse<UserRaceListResponse>

    /**
     * Takes no body and returns RaceHistoryListResponse from the study/race history path.
     */
    @POST("serv/v3/study/race/history/list")
    suspend fun raceHistoryList():GeekTimeResponse<RaceHistoryListResponse>

    /**
     * Posts a UserRaceInfoRequest and returns UserRaceInfoResponse.
     */
    @POST("serv/v3/study/user/race/info")
    suspend fun userRaceInfo(@Body request: UserRaceInfoRequest):GeekTimeResponse<UserRaceInfoResponse>

    /**
     * Points and rank list sit on sibling study/race paths, each with its own request type.
     */
    @POST("serv/v3/study/race/points")
    suspend fun racePoints(@Body request: RacePointsRequest):GeekTimeResponse<RacePointsResponse>
    /**
     * Posts a RaceRankListRequest and returns RaceRankListResponse.
     */
    @POST("serv/v3/study/race/rank/list")
    suspend fun raceRankList(@Body request: RaceRankListRequest):GeekTimeResponse<RaceRankListResponse>
    /**
     * The companion holds the only construction entry point declared in this interface.
     */
    companion object {
        // Constructs a new GeekTimeApiFactory on every call, so repeated create() calls do not
        // share a factory instance.
        fun create(): GeekTimeApiService {
            return GeekTimeApiFactory().getService(GeekTimeApiService::class.java)
        }
    }
}
