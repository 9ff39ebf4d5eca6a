/*
 * Exposes the qualifying-race network calls as suspend functions that can be injected where
 * needed. Each method forwards to the same-named call on the API service and returns its
 * GeekTimeResponse wrapper unchanged, with no unwrapping, caching or mapping. Calls that take no
 * request need no arguments, and the rest pass their request object straight through. The class
 * keeps no state beyond the injected factory, so the calls can be made in any order and from any
 * coroutine.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.data

import javax.inject.Inject
import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.study.RacePointsRequest
import org.melvotro.geekTimeKtx.network.request.study.RaceRankListRequest
import org.melvotro.geekTimeKtx.network.request.study.RaceUserPlanListRequest
import org.melvotro.geekTimeKtx.network.request.study.UserRaceInfoRequest
import org.melvotro.geekTimeKtx.network.request.study.UserRaceListRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.study.PlanUserInfoResponse
import org.melvotro.geekTimeKtx.network.response.study.RaceHistoryListResponse
import org.melvotro.geekTimeKtx.network.response.study.RacePointsResponse
import org.melvotro.geekTimeKtx.network.response.study.RaceRankListResponse
import org.melvotro.geekTimeKtx.network.response.study.RaceUserJoinResponse
import org.melvotro.geekTimeKtx.network.response.study.RaceUserPlanListResponse
import org.melvotro.geekTimeKtx.network.response.study.UserRaceDataResponse
import org.melvotro.geekTimeKtx.network.response.study.UserRaceInfoResponse
import org.melvotro.geekTimeKtx.network.response.study.UserRaceListResponse

class QualifyingRepo @Inject constructor(
    private val apiFactory: GeekTimeApiFactory,
) {

    /**
     * A custom getter, so the factory's getService is called again on every access and this class
     * never stores the service reference itself.
     */
    private val service: GeekTimeApiService
        get() = apiFactory.getService(GeekTimeApiService::class.java)

    /**
     * Nothing in this class catches errors, so any exception thrown by the suspend service call
     * reaches the caller directly.
     */
    suspend fun planUserInfo(): GeekTimeResponse<PlanUserInfoResponse> {
        return service.planUserInfo()
    }

    suspend fun raceHistoryList(): GeekTimeResponse<RaceHistoryListResponse> {
        return service.raceHistoryList()
    }

    /**
     * The request is passed on exactly as given; building and checking its fields is left to the
     * caller.
     */
    suspend fun racePoints(request: RacePointsRequest): GeekTimeResponse<RacePointsResponse> {
        return service.racePoints(request)
    }

    suspend fun raceRankList(request: RaceRankListRequest): GeekTimeResponse<RaceRankListResponse> {
        return service.raceRankList(request)
    }

    suspend fun raceUserJoin(): GeekTimeResponse<RaceUserJoinResponse> {
        return service.raceUserJoin()
    }

    suspend fun raceUserPlanList(request: RaceUserPlanListRequest): GeekTimeResponse<RaceUserPlanListResponse> {
        return service.raceUserPlanList(request)
    }

    suspend fun userRaceData(): GeekTimeResponse<UserRaceDataResponse> {
        return service.userRaceData()
    }

    suspend fun userRaceInfo(request: UserRaceInfoRequest): GeekTimeResponse<UserRaceInfoResponse> {
        return service.userRaceInfo(request)
    }

    suspend fun userRaceList(request: UserRaceListRequest): GeekTimeResponse<UserRaceListResponse> {
        return service.userRaceList(request)
    }
}
