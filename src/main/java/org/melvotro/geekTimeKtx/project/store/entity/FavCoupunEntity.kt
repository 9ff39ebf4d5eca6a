/*
 * Holds one coupon record as a serializable value, with nullable fields for the activity window,
 * validity times, amounts, status and display text, plus a UI expansion flag.
 */
package org.melvotro.geekTimeKtx.project.store.entity

import java.io.Serializable

/**
 * Only couponStatus and isExpand are var, so only they can change after creation; isExpand
 * defaults to false and, as a constructor property, takes part in equals, hashCode and copy.
 */
data class FavCoupunEntity(val id: Long?,
                           val activityStartTime: Long?,//活动开始时间
                           val activityEndTime: Long?,//活动结束
                           var couponStatus: Long?,
                           val name: String?,
                           val desc: String?,
                           val desc2: String?,
                           val pickBtnText: String?,
                           val amount: Long?,
                           val amountLimit: Long?,
                           val startTime: Long?,
                           val endTIme: Long?,
                           val expire: Long?,
                           val batchID: Long?,
                           var isExpand: Boolean = false/*是否展开*/) : Serializable {
}
