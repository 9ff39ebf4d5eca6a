/*
 * Mine-list row that appears only while show is true; refresh does nothing.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.entity

class MineVIPNo: BaseMineEntity() {
    var show: Boolean = false
    override fun isItemShow(): Boolean {
        return show
    }

    override fun refresh(response: Any?) {

    }
}
