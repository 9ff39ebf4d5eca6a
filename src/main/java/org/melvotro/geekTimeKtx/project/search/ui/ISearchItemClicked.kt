/*
 * Callback contract for search results: one method for a user row's follow action, one for a click
 * on any result item.
 */
package org.melvotro.geekTimeKtx.project.search.ui

import org.melvotro.geekTimeKtx.project.search.data.entity.user.SearchUserEntity

interface ISearchItemClicked {
    fun onUserItemFollowClicked(item: SearchUserEntity)
    fun onSearchItemClicked(item: Any)
}
