/*
 * Decides whether the mine tab shows a dot by reading three boolean flags from the stores in
 * MineTabDotDataStore. Each check blocks its thread until its store gives its first snapshot.
 * isShowMineTabDotByItem runs the checks in order on a background dispatcher and passes their OR
 * to a callback on the main thread.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.datahelper

import com.core.app.BaseApplication
import com.core.app.BaseFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class MineTabDotDataHelper {

    companion object {

        //////////////////////////////////////////////小圆点提示逻辑//////////////////////////////////////////////////////

        //完善个人信息导航项
        @JvmStatic
        fun isSHowUserInfoTips() =
            runBlocking {
                // first() suspends until the store emits once, and runBlocking holds the caller's
                // thread until then; a key that was never written gives false.
                MineTabDotDataStore.getMineUserInfoTips().data.first()
            }[MineTabDotDataStore.MINE_USER_INFO_TIPS_STATUS] ?: false

        //VIP导航项
        @JvmStatic
        fun isSHowVipTips() =
            runBlocking {
                MineTabDotDataStore.getMineVipItemTips().data.first()
            }[MineTabDotDataStore.MINE_VIP_ITEM_TIPS_STATUS] ?: false

        @JvmStatic
        fun isSHowCertTips() =
            if (BaseFunction.isLogin(BaseApplication.getContext())) {
                runBlocking {
                    MineTabDotDataStore.getMineCertTips().data.first()
                }[MineTabDotDataStore.MINE_CERT_TIPS_STATUS] ?: true
            } else {
                false
            }

        @JvmStatic
        fun isShowMineTabDotByItem(callback: (isShow: Boolean) -> Unit) {
            MainScope().launch(Dispatchers.Default) {
                //完善个人信息提示
                var isShow=false
                // Each || short-circuits, so once one flag is true the later stores are not read.
                isShow = isShow || isSHowUserInfoTips()
                //vip付费项提示
                isShow = isShow || isSHowVipTips()
                //认证项提示
                isShow = isShow || isSHowCertTips()
                withContext(Dispatchers.Main){
                    callback.invoke(isShow)
                }
                // Cancels the MainScope created for this call once the callback has run.
                cancel()
            }
        }
    }

}
