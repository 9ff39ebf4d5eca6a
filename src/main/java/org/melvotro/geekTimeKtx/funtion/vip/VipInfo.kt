/*
 * Turns a list of user rights, user tag data and pVip benefit data into membership checks and
 * values. Each instance finds a right by its type key and reports that right's status or end time,
 * using 0 when the right is missing; the hasSub checks count only status 1 as subscribed.
 * Construction also works out the current benefit label, the labels of future benefits and the
 * yearly and monthly auto-renew flags. The companion getters read the instance held in AppParams'
 * vipInfoLiveData, so most of them need a value to have been set already because they use !!,
 * while the two benefit getters fall back to empty results.
 */
package org.melvotro.geekTimeKtx.funtion.vip

import com.core.app.BaseApplication
import com.core.app.BaseFunction
import org.melvotro.geekTime.framework.application.AppParams
import org.melvotro.geekTimeKtx.framework.extension.applicationContext
import org.melvotro.geekTimeKtx.network.response.vip.UserPVipBenefits
import org.melvotro.geekTimeKtx.network.response.vip.UserRightEntity
import org.melvotro.geekTimeKtx.network.response.vip.UserTagEntity
import org.json.JSONArray

class VipInfo(
    private val rights: List<UserRightEntity>? = null,
    val serverTime: Long = 0L,
    val dataStatus: Int = 1,
    private val userTagEntity: UserTagEntity? = null,
    private val userPVipBenefits: UserPVipBenefits? = null
) {
    /**
     * Each getter reads the LiveData again on every access, so it always sees the latest VipInfo,
     * and a combined check may read it several times in one expression.
     */
    companion object {

        @JvmStatic
        val yearVipStatus: Int get() = AppParams.getInstance().vipInfoLiveData.value!!.onlyYearVipStatus

        @JvmStatic
        val dailyVipStatus: Int get() = AppParams.getInstance().vipInfoLiveData.value!!.onlyDailyVipStatus

        @JvmStatic
        val pVipStatus: Int get() = AppParams.getInstance().vipInfoLiveData.value!!.onlyPVipStatus

        @JvmStatic
        val qConVipStatus: Int get() = AppParams.getInstance().vipInfoLiveData.value!!.onlyQconVipStatus

        /**
         * Login is checked first, so the LiveData is not read for a logged-out user. A pVipStatus
         * of -1, 1 or -2 maps to one of three fixed labels, and any other status gives an empty
         * string, including the 0 that a missing "p" right yields.
         */
        @JvmStatic
        val pvipStatusBuryStr: String
            get() = if (!BaseFunction.isLogin(BaseApplication.getContext())) {
                ""
            } else when (pVipStatus) {
                -1 -> {
                    "未开通"
                }
                1 -> {
                    "已开通"
                }
                -2 -> {
                    "已过期"
                }
                else -> {
                    ""
                }
            }

        @JvmStatic
        val pVipOverDueTime: Long get() = AppParams.getInstance().vipInfoLiveData.value!!.onlyPVipOverDueTime

        @JvmStatic
        val qconVipOverDueTime: Long get() = AppParams.getInstance().vipInfoLiveData.value!!.onlyQconVipOverDueTime

        @JvmStatic
        val yearVipOverDueTime: Long get() = AppParams.getInstance().vipInfoLiveData.value!!.onlyYearVipOverDueTime

        @JvmStatic
        val dailyVipOverdueTime: Long get() = AppParams.getInstance().vipInfoLiveData.value!!.onlyDailyVipOverdueTime

        /**
         * 判断一个用户是否是会员
         */
        @JvmStatic
        val isDailyVip: Boolean
            get() = AppParams.getInstance().vipInfoLiveData.value!!.hasSubDailyVip() || AppParams.getInstance().vipInfoLiveData.value!!.hasSubPVip() || AppParams.getInstance().vipInfoLiveData.value!!.hasSubSVip()

        /**
         * This is true when the "p" or "s" right has status 1, so an "s" subscriber also counts
         * here, while isForPVip checks "p" alone.
         */
        @JvmStatic
        val isPVip: Boolean
            get() = AppParams.getInstance().vipInfoLiveData.value!!.hasSubPVip() || AppParams.getInstance().vipInfoLiveData.value!!.hasSubSVip()

        /**
         * Any nonzero flag counts as renewable, negative values included, and a missing tag entity
         * gives 0, which is false.
         */
        @JvmStatic
        val isAutoRenewable: Boolean get() = AppParams.getInstance().vipInfoLiveData.value!!.autoRenewable != 0


        @JvmStatic
        val isExperiencePVip: Boolean get() = AppParams.getInstance().vipInfoLiveData.value!!.experiencePVip


        /**
         * 判断一个用户是否有首次自动续费权益
         */
        @JvmStatic
        val hasFirstAutoRenewalRight: Boolean get() = AppParams.getInstance().vipInfoLiveData.value!!.hasFirstRight

        @JvmStatic
        val isForPVip: Boolean get() = AppParams.getInstance().vipInfoLiveData.value!!.hasSubPVip()

        @JvmStatic
        val isForSVip: Boolean get() = AppParams.getInstance().vipInfoLiveData.value!!.hasSubSVip()

        /**
         * 判断一个用户是否明年会员
         */
        @JvmStatic
        val isForYearVip: Boolean get() = AppParams.getInstance().vipInfoLiveData.value!!.hasSubYearVip()

        /**
         * 判断一个用户是否是每日会员
         */
        @JvmStatic
        val isForDailyVip: Boolean get() = AppParams.getInstance().vipInfoLiveData.value!!.hasSubDailyVip()

        /**
         * 判断一个用户是否是SVIP
         */
        @JvmStatic
        val isSVip: Boolean get() = AppParams.getInstance().vipInfoLiveData.value!!.hasSubSVip()

        /**
         * 判断一个用户是否是明年会员
         */
        @JvmStatic
        val isYearVip: Boolean get() = AppParams.getInstance().vipInfoLiveData.value!!.hasSubYearVip() || AppParams.getInstance().vipInfoLiveData.value!!.hasSubSVip()

        /**
         * 判断一个用户是否是QConVIP
         */
        @JvmStatic
        val isQconVip: Boolean get() = AppParams.getInstance().vipInfoLiveData.value!!.hasSubQconVip() || AppParams.getInstance().vipInfoLiveData.value!!.hasSubPVip() || AppParams.getInstance().vipInfoLiveData.value!!.hasSubSVip()

        /**
         * 判断一个用户是否是QConVIP
         */
        @JvmStatic
        val isForQconVip: Boolean
            get() = AppParams.getInstance().vipInfoLiveData.value!!.hasSubQconVip()

        /**
         * 获取当前pvip状态的权益
         */
        @JvmStatic
        val userCurrentPVipBenefit: String
            get() {
                // A safe call is used instead of !!, so this returns an empty string before any
                // VipInfo has been set.
                val vipInfo = AppParams.getInstance().vipInfoLiveData.value
                return vipInfo?.currentName ?: ""
            }

        /**
         * 获取未来的pvip状态的权益列表
         */
        @JvmStatic
        val userWillPVipBenefits: JSONArray
            get() {
                // With no value set, this returns a new empty array; otherwise it returns the
                // instance's own willNames array rather than a copy.
                val vipInfo = AppParams.getInstance().vipInfoLiveData.value
                return vipInfo?.willNames ?: JSONArray()
            }
    }

    /**
     * Property initialisers and the init block run in textual order, so currentName, willNames and
     * both flags are set before calcStatus overwrites the flags.
     */
    val currentName: String = userPVipBenefits?.current?.pVipTypeLabel ?: ""
    val willNames: JSONArray = initWillNames()
    val isPayForPVip: Boolean = userPVipBenefits?.isPaid ?: false
    var isAutoYear: Boolean = false
    var isAutoMonth: Boolean = false

    init {
        calcStatus()
    }

    // pVipType 1: auto-renew yearly, 2: auto-renew monthly
    private fun calcStatus() {
        // A missing current benefit gives 0, which leaves both flags false until the future
        // entries are checked.
        val curPVipType = userPVipBenefits?.current?.pVipType ?: 0
        isAutoYear = curPVipType == 1
        isAutoMonth = curPVipType == 2
        // A future entry can only turn a false flag true and never turns a true flag false. For
        // example, current type 2 with future types [1, 2] gives isAutoMonth true from the current
        // benefit and isAutoYear true from the first entry. A null entry counts as 0.
        userPVipBenefits?.will?.forEach {
            val willPVipType =  it?.pVipType?:0
            if (!isAutoYear) {
                isAutoYear = willPVipType == 1
            }
            if (!isAutoMonth) {
                isAutoMonth = willPVipType == 2
            }
        }
    }

    /**
     * A null or empty type, or a null or empty rights list, gives null. If several rights share a
     * type, the first one is returned and the rest are ignored.
     */
    private fun getUserRightByType(type: String?): UserRightEntity? {
        if (type.isNullOrEmpty()) {
            return null
        }
        if (rights.isNullOrEmpty()) {
            return null
        }
        for (right in rights) {
            if (right.type == type) {
                return right
            }
        }
        return null
    }

    /**
     * Null or blank labels are skipped, so the array can be shorter than the future list, but it
     * keeps that list's order.
     */
    private fun initWillNames(): JSONArray {
        val array = JSONArray()
        userPVipBenefits?.will?.forEach {
            val pVipTypeLabel = it?.pVipTypeLabel
            if (!pVipTypeLabel.isNullOrBlank()) {
                array.put(pVipTypeLabel)
            }
        }
        return array
    }

    /**
     * A result of 0 means either that no right has this type or that the right's status is 0;
     * callers cannot tell the two apart.
     */
    val onlySVipStatus: Int
        get() = getUserRightByType("s")?.status ?: 0

    val onlyPVipStatus: Int
        get() = getUserRightByType("p")?.status ?: 0

    val onlyYearVipStatus: Int
        get() = getUserRightByType("c")?.status ?: 0

    val onlyDailyVipStatus: Int
        get() = getUserRightByType("d")?.status ?: 0

    val onlyQconVipStatus: Int
        get() = getUserRightByType("q")?.status ?: 0

    val autoRenewable: Int
        get() = userTagEntity?.autoRenewable ?: 0

    val experiencePVip: Boolean
        get() = userTagEntity?.experiencePVip ?: false

    /**
     * The first price from the monthly renewal config decides hasFirst, and a missing config
     * counts as 0. When hasFirst is true and the user is logged in, the tag flag decides,
     * defaulting to true if the tag is absent. Example: first price 0 gives false; a nonzero price
     * while logged out gives true; a nonzero price with a logged-in tag flag of false gives false.
     */
    val hasFirstRight: Boolean
        get() {
            val hasFirst =
                (AppParams.getInstance().pvipRenewalConfigBean?.month?.getFirst_price() ?: 0) != 0
            return if (hasFirst && BaseFunction.isLogin(applicationContext())) {
                userTagEntity?.hasFirstAutoRenewalRight ?: true
            } else {
                hasFirst
            }
        }


    /**
     * This is the end time of the "s" right, or 0 when that right is absent.
     */
    val onlyVipOverDueTime: Long
        get() = getUserRightByType("s")?.endTime ?: 0L

    val onlyPVipOverDueTime: Long
        get() = getUserRightByType("p")?.endTime ?: 0L
    val onlyYearVipOverDueTime: Long
        get() = getUserRightByType("c")?.endTime ?: 0L
    val onlyDailyVipOverdueTime: Long
        get() = getUserRightByType("d")?.endTime ?: 0L
    val onlyQconVipOverDueTime: Long
        get() = getUserRightByType("q")?.endTime ?: 0L

    /**
     * A missing right compares null with 1 and gives false, and any status other than 1, such as
     * -1 or -2, is not subscribed.
     */
    fun hasSubSVip(): Boolean =
        getUserRightByType("s")?.status == 1

    fun hasSubPVip(): Boolean =
        getUserRightByType("p")?.status == 1

    fun hasSubYearVip(): Boolean =
        getUserRightByType("c")?.status == 1

    fun hasSubDailyVip(): Boolean =
        getUserRightByType("d")?.status == 1

    fun hasSubQconVip(): Boolean =
        getUserRightByType("q")?.status == 1

    /**
     * Only rights and serverTime are printed; dataStatus, the tag data and the benefit data are
     * left out.
     */
    override fun toString(): String {
        return "VipInfo(rights=$rights, serverTime=$serverTime)"
    }


}
