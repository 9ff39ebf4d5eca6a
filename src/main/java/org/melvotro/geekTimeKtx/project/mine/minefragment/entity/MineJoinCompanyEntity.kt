/*
 * An item that is never shown and ignores every refresh.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.entity

class MineJoinCompanyEntity : BaseMineEntity() {
    override fun isItemShow(): Boolean {
        return false
    }

    override fun refresh(response: Any?) {}
}
