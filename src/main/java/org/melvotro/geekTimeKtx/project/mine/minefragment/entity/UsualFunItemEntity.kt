/*
 * Builds the display state of one usual-function row, chosen by funKind. refresh accepts only a
 * MineUsualFunBlockEntity and copies its profile and config list. It then rebuilds, in order, the
 * config lookup, the subtitle text, the red tips and the tip image; tipsRefresh reads the lookup,
 * so the lookup must be built first. isItemShow decides visibility per kind, and extensionRefresh
 * stores an extra payload keyed by the row's kind.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.entity

import com.core.app.BaseApplication
import com.core.app.BaseFunction
import com.core.log.CatchHook
import com.core.util.strformat.NumberFormatUtil
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bean.function.account.ChargeConfigBean
import org.melvotro.geekTime.framework.application.AppParams
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.network.response.mine.MineProfile
import org.melvotro.geekTimeKtx.project.mine.minefragment.datahelper.MineTabDotDataStore
import org.json.JSONObject

class UsualFunItemEntity(val funKind: UsualFunKind) :BaseMineEntity(){

    /**
     * extensionRefresh keeps one entry here under this item's own kind.
     */
    val otherDataMap = mutableMapOf<UsualFunKind,Any>()

    private var moduleData:MineProfile? = null
    private var configList:List<ChargeConfigBean>? = null
    private var configDic = mutableMapOf<String,String>()

    val subTitle: String
        get() {
            return when(funKind){
                // For ACCOUNT the text is shown with a fixed label prefix, and only while logged
                // in with a non-empty amount; other kinds return subTitleText unchanged.
                UsualFunKind.ACCOUNT -> if (BaseFunction.isLogin(BaseApplication.getContext()) && subTitleText.isNotEmpty()) "[橙色极客币] $subTitleText" else ""
                else -> subTitleText

            }
        }
    private var subTitleText = ""

    /**
     * Rebuilds the key-to-content lookup from scratch. A null list leaves it empty, and when a key
     * repeats, the content of the last bean with that key wins.
     */
    private fun configDicRefresh(list: List<ChargeConfigBean>?){
        configDic.clear()
        list?.let {
            it.forEach { configEntity ->
                val key = configEntity.key
                val value = configEntity.content
                configDic[key] = value
            }
        }
    }


    private fun subTitleRefresh(){
        val isLogin = BaseFunction.isLogin(BaseApplication.getContext())

        subTitleText = when(funKind){
            UsualFunKind.COUPON -> {
                val near = moduleData?.coupon?.expired?.days ?: 0
                val expiredCount = moduleData?.coupon?.expired?.count ?: 0
                val validCount = moduleData?.coupon?.validCouponsCount ?: 0
                // Example: 2 coupons expiring with days 0 pick the today text with 2, and days 2
                // pick the soon text. With days 5 and 3 valid coupons, the can-use text with 3 is
                // shown instead.
                if(expiredCount > 0){
                    when(near){
                        0 -> getString(R.string.mine_usual_fun_coupon_sub_today,expiredCount)
                        in 1..3 -> getString(R.string.mine_usual_fun_coupon_sub_soon,expiredCount)
                        else -> {
                            if(validCount > 0) getString(R.string.mine_usual_fun_coupon_sub_can_use,validCount)
                            else ""
                        }
                    }
                }else {
                    if(validCount > 0) getString(R.string.mine_usual_fun_coupon_sub_can_use,validCount) else ""
                }

            }
            UsualFunKind.ACCOUNT -> {
                // Adds the standard amount and the gift, then divides by 100 for display: 1200
                // plus 300 gives 15.0 passed to NF2Point. A zero total shows 0.0 only when logged
                // in.
                val afterGivePrice = (moduleData?.balance?.amountStandard?:0) + (moduleData?.balance?.giftStandard?:0)
                if (afterGivePrice > 0f) {
                    NumberFormatUtil.NF2Point(afterGivePrice * 1.0 /100)
                } else {
                    //登录状态下显示0.0,用户未登录，不显示
                    if (isLogin) {
                        "0.0"
                    }else ""
                }

            }
            else -> ""

        }




    }



    private fun tipImageRefresh(){
        when(funKind){
            else -> tipImage = null
        }

    }

    private fun tipsRefresh(){
        val tipsString = configDic["my_tips"]
        // A missing or empty my_tips entry clears the tips for every kind.
        if(tipsString.isNullOrEmpty()){
            redTips = ""
            hasRedPoint = false
        }else{
            // If my_tips fails to parse, the error goes to CatchHook and redTips and hasRedPoint
            // keep their earlier values.
            try {
                val tips = JSONObject(tipsString)
                when(funKind){
                    UsualFunKind.VIP -> {
                        // optString gives an empty string when vip_badge is absent.
                        redTips = tips.optString("vip_badge") ?: ""
                        hasRedPoint = false
                    }
                    else -> {
                        redTips = ""
                        hasRedPoint = false
                    }
                }
            }catch (e:Exception){
                CatchHook.catchHook(e)
            }
        }

        when(funKind){
            UsualFunKind.VIP -> {
                // Every VIP refresh sets the VIP item tips status to false. runBlocking blocks the
                // calling thread until the DataStore edit completes.
                runBlocking {
                    MineTabDotDataStore.getMineVipItemTips().edit {
                        it[MineTabDotDataStore.MINE_VIP_ITEM_TIPS_STATUS] = false
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * A null response is ignored; otherwise the payload replaces any earlier one stored for this
     * kind.
     */
    fun extensionRefresh(response: Any?){
        if(response == null) return
        if(otherDataMap.containsKey(funKind)){
            otherDataMap.remove(funKind)
        }
        otherDataMap[funKind] = response
    }

    override fun refresh(response: Any?) {
        if(response !is MineUsualFunBlockEntity) return
        moduleData = response.blockData
        configList = response.configList

        configDicRefresh(configList)
        subTitleRefresh()
        tipsRefresh()
        tipImageRefresh()
    }
    /**
     * Without profile data, VIP and LEAVE_MSG_ANSWER stay hidden. SUPER_VIP follows the shared vip
     * info, and AI_TIP is shown when no entry config exists.
     */
    override fun isItemShow(): Boolean {
        return when(funKind){
            UsualFunKind.VIP -> moduleData?.showVipHistory ?: false
            // Elvis binds tighter than &&, so this reads as login && (couldReply ?: false).
            UsualFunKind.LEAVE_MSG_ANSWER -> BaseFunction.isLogin(BaseApplication.getContext()) && moduleData?.comments?.couldReply ?: false
            UsualFunKind.SUPER_VIP -> AppParams.getInstance().vipInfoLiveData.value?.hasSubPVip() ?: false
            UsualFunKind.AI_TIP -> AppParams.getInstance().aibotEntry?.show ?: true
            else -> true
        }
    }
}
