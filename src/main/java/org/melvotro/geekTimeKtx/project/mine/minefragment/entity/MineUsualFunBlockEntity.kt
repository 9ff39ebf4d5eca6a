/*
 * Gathers the data shared by the mine page's usual-function rows. A MineProfile passed to refresh
 * replaces blockData, any other response clears it only while logged out, and a list response
 * supplies configList.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.entity

import com.core.app.BaseApplication
import com.core.app.BaseFunction
import org.melvotro.geekTime.bean.function.account.ChargeConfigBean
import org.melvotro.geekTimeKtx.network.response.mine.MineProfile

/**
 *    我的页面 用户常用功能 区域
 */
class MineUsualFunBlockEntity:BaseMineEntity() {

    var blockData:MineProfile? = null
    var configList:List<ChargeConfigBean>? = null


    override fun refresh(response: Any?) {

        when(response){
            is MineProfile -> {this.blockData = response}
            else -> {if(!BaseFunction.isLogin(BaseApplication.getContext())) this.blockData = null}
        }

        // An empty list returns early and elements that are not ChargeConfigBean are dropped, so
        // [bean, "x"] stores one bean, while a list with no beans leaves configList unchanged.
        if(response is List<*>){
            if(response.isEmpty()) return
            val configEntityList = ArrayList<ChargeConfigBean>()
            response.forEach {
                if(it is ChargeConfigBean) configEntityList.add(it)
            }
            if(configEntityList.isNotEmpty()) this.configList = configEntityList
        }
    }
}
