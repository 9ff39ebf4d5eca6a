/*
 * Favourite category values, each carrying a Chinese title string.
 */
package org.melvotro.geekTimeKtx.project.store.entity

enum class FavCategoryTitle(val title:String) {
    All("全部"),Content("内容"),Lesson("课程"),Tag("标签")
}
