/*
 * Two list display modes, each carrying a title string for display.
 */
package org.melvotro.geekTimeKtx.project.store.entity

enum class FavFilterEnum(val title: String) {
  Expanded("平铺"),Catalog("聚合")
}
