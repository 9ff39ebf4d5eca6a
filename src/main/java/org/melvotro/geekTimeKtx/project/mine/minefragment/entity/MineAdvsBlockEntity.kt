/*
 * Builds the mine page's banner block from an ExploreResponse and decides whether it shows.
 * refresh empties advertisesBlock and rebuilds it with one group per response entry that has at
 * least one non-null item. isItemShow reads that list, so it reports false until refresh has found
 * banners. Visibility also depends on the login state and on a first-show flag kept in
 * AboutFirstLogicDataStore.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.entity

import com.core.app.BaseApplication
import com.core.app.BaseFunction
import com.core.http.utils.GsonFaultCreator
import com.google.gson.Gson
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean
import org.melvotro.geekTimeKtx.datastore.AboutFirstLogicDataStore
import org.melvotro.geekTimeKtx.network.response.common.ExploreResponse

class MineAdvsBlockEntity : BaseMineEntity() {

    private var gson: Gson = GsonFaultCreator.createFaultGsonObject().create()
    /**
     * Reading this changes stored state: the first call sets mineAdvShow to true and returns true
     * while banners exist; later calls return the login state while banners exist.
     */
    override fun isItemShow(): Boolean {
        //第一次显示
        var isFirst = !AboutFirstLogicDataStore.getMineAdvShow()
        //更新标志
        if (isFirst) {
            AboutFirstLogicDataStore.setMineAdvShow(true)
        }
        //是否登录
        val isLogin= BaseFunction.isLogin(BaseApplication.getContext())
        //banner不为空，且为首次或已登录才展示
        return if (advertisesBlock.isEmpty()){
            false
        }else isFirst || isLogin
    }

    var advertisesBlock: MutableList<MineAdvertiseEntity> =mutableListOf()

    override fun refresh(response: Any?) {
        // Clearing first means any argument other than an ExploreResponse, null included, leaves
        // no banners and hides the block.
        advertisesBlock.clear()
        when (response) {
            is ExploreResponse -> {}
            else -> return
        }
        if (response.isNullOrEmpty()) return
        response.forEach { data ->
            val items = mutableListOf<B1_BannerBlockBean.BannerBlockBean>()
            data.list?.forEach { item ->
                item?.let {
                    // Writing the item to JSON and reading it back converts it to BannerBlockBean
                    // by matching field names.
                    val responseData = gson.toJson(item)
                    val blockBean: B1_BannerBlockBean.BannerBlockBean =
                        gson.fromJson(responseData, B1_BannerBlockBean.BannerBlockBean::class.java)
                    items.add(blockBean)
                }
            }
            // Entries whose list is null or holds only nulls add no group: three entries with one
            // such entry give two groups.
            if (items.isNotEmpty()) {
                advertisesBlock.add(MineAdvertiseEntity().apply {
                    advertises = items
                })
            }
        }
    }

}
