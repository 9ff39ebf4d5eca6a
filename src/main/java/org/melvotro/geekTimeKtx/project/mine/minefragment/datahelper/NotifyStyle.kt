/*
 * Lists three notify styles, each paired with a fixed string label.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.datahelper

enum class NotifyStyle(val style: String) {
    NOTIFY_DATA_SET_CHANGED("notifyDataSetChanged"),
    NOTIFY_ITEM_CHANGED("notifyItemChanged"),
    NONE("none")
}
