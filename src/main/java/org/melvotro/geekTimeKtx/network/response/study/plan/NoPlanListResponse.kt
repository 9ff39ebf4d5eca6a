/*
 * One page of MakePlanContent items together with the PageBean that describes that page.
 */
package org.melvotro.geekTimeKtx.network.response.study.plan

import java.io.Serializable
import org.melvotro.geekTime.bean.framework.rv.PageBean

data class NoPlanListResponse(
    val list: List<MakePlanContent>,
    val page: PageBean
) : Serializable
