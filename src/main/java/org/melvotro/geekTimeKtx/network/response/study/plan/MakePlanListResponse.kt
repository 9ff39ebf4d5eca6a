/*
 * Response body for a plan list: a list of plan items plus paging information.
 */
package org.melvotro.geekTimeKtx.network.response.study.plan

import org.melvotro.geekTime.bean.framework.rv.PageBean
import java.io.Serializable

data class MakePlanListResponse(
    val list: List<MakePlanContent>,
    val page: PageBean
): Serializable{

}
