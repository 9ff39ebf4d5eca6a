/*
 * Bundles the profile, advertise and tips responses of one mine-page load; each is nullable, so
 * one can be absent while the others are present.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.datahelper

import java.io.Serializable
import org.melvotro.geekTime.bean.function.account.ChargeConfigBean
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.common.ExploreResponse
import org.melvotro.geekTimeKtx.network.response.mine.MineProfile

data class DataRequestFlowData (
        val profile: GeekTimeResponse<MineProfile>?,
        val advertise: GeekTimeResponse<ExploreResponse>?,
        val tips: GeekTimeResponse<List<ChargeConfigBean>>?
):Serializable
