package org.melvotro.geekTimeKtx.project.search.ui.itembinders

/**
 * 展开/折叠
 */
class SearchHistorySpreadBean {
}
