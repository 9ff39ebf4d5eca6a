/*
 * Gives each of the three tip flags its own Preferences DataStore file, reached through the
 * application context, and exposes the boolean keys used to read them. A caller takes a store from
 * a getter and looks up the matching key. Each getter and key belong together, since a key looked
 * up in another store's file is not found there.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.datahelper

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.core.app.BaseApplication

class MineTabDotDataStore {
    companion object {
        //////////////////////////////////////////////小圆点提示逻辑//////////////////////////////////////////////////////

        private const val MINE_USER_INFO_TIPS = "mineUserInfoTips"
        private const val MINE_CERT_TIPS = "mineCertTips"
        private const val MINE_VIP_ITEM_TIPS = "mineVipItemTips"


        /**
         * The preferencesDataStore delegate keeps one DataStore per file name, so repeated getter
         * calls share the same instance.
         */
        private val Context.mineUserInfoTips by preferencesDataStore(name = MINE_USER_INFO_TIPS)
        private val Context.mineCertTips by preferencesDataStore(name = MINE_CERT_TIPS)
        private val Context.mineVipItemTips by preferencesDataStore(name = MINE_VIP_ITEM_TIPS)

        /**
         * <b>个人信息完整度状态</b>
         *
         * true-需要显示提示图标
         */
        @JvmStatic
        val MINE_USER_INFO_TIPS_STATUS = booleanPreferencesKey("mineUserInfoTipsStatus")

        /**
         * <b>认证状态</b>
         */
        @JvmStatic
        val MINE_CERT_TIPS_STATUS = booleanPreferencesKey("mineCertTipsStatus")

        /**
         * <b>VIP图标显示提示</b>
         *
         * true-表示需要显示提示图标
         */
        @JvmStatic
        val MINE_VIP_ITEM_TIPS_STATUS = booleanPreferencesKey("mineVipItemTipsStatus")

        fun getMineUserInfoTips()
                :DataStore<Preferences>{
            // apply is inline, so this return leaves the getter itself and hands back the store
            // bound to the application context.
            BaseApplication.getContext().apply {
                return this.mineUserInfoTips
            }
        }

        fun getMineCertTips()
                :DataStore<Preferences> {
            BaseApplication.getContext().apply {
                return this.mineCertTips
            }
        }

        fun getMineVipItemTips()
                :DataStore<Preferences> {
            BaseApplication.getContext().apply {
                return this.mineVipItemTips
            }
        }
    }
}
