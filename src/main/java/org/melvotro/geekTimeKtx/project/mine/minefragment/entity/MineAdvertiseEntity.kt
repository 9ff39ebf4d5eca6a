/*
 * Holds one group of banner beans; MineAdvsBlockEntity.refresh builds and fills it.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.entity

import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean

class MineAdvertiseEntity {
    //数据源
    var advertises: List<B1_BannerBlockBean.BannerBlockBean> = mutableListOf()
}
