/*
 * Builds the ordered lists of login platform entries for two login screens. It reads the platform
 * saved under "last_third_bind_type" and uses it to reorder and flag the entries. Each call
 * creates new entities, so flags set in an earlier call never carry over. When nothing is saved,
 * weixin is marked as recommended.
 */
package org.melvotro.geekTime.project.start.login.ui

import com.core.app.BaseApplication
import com.core.util.SPUtil

object LoginThirdDataManager {

    /**
     * Starts with mobile, weixin, qq and weibo. A saved "auto" keeps this order and sets no flags.
     * Any other saved platform is flagged as last login and, unless it is mobile, moved to index
     * 1, just after mobile. Saved "weibo" gives mobile, weibo, weixin, qq.
     */
    fun getAutoLoginThirdItems(): List<LoginThirdEntity> {
        val items = arrayListOf<LoginThirdEntity>()
        items.addAll(
            listOf(
                LoginThirdEntity("mobile"),
                LoginThirdEntity("weixin"),
                LoginThirdEntity("qq"),
                LoginThirdEntity("weibo"),
            )
        )
        // The cast throws ClassCastException if the saved value is not a String.
        val lastLoginPlatform =
            SPUtil.get(BaseApplication.getContext(), "last_third_bind_type", "") as String
        if (lastLoginPlatform.isNotEmpty()) {
            val reversedItems = if (lastLoginPlatform == "auto") {
                items
            } else {
                // A saved value that matches no entry finds nothing, so the order and flags stay
                // unchanged.
                val lastLoginItem = items.find { lastLoginPlatform == it.platform }
                lastLoginItem?.isLastLogin = true
                if (lastLoginItem != null && lastLoginItem.platform != "mobile") {
                    items.remove(lastLoginItem)
                    items.add(
                        1,
                        lastLoginItem
                    )
                }
                items
            }
            return reversedItems
        } else {
            // Only reached when no platform has been saved.
            val wxItem = items.find { it.platform == "weixin" }
            wxItem?.isRecommend = true
        }
        return items
    }

    /**
     * Like the list above, but without mobile, and the last-used platform moves to the front.
     * Saved "qq" gives qq, weixin, weibo. Saved "mobile" keeps the default order and sets no
     * flags.
     */
    fun getLoginThirdItems(): List<LoginThirdEntity> {
        val items = arrayListOf<LoginThirdEntity>()
        items.addAll(
            listOf(
                LoginThirdEntity("weixin"),
                LoginThirdEntity("qq"),
                LoginThirdEntity("weibo"),
            )
        )
        val lastLoginPlatform =
            SPUtil.get(BaseApplication.getContext(), "last_third_bind_type", "") as String
        if (lastLoginPlatform != "") {
            val reversedItems = if (lastLoginPlatform != "mobile") {
                val lastLoginItem = items.find { lastLoginPlatform == it.platform }
                lastLoginItem?.isLastLogin = true
                lastLoginItem?.let {
                    items.remove(lastLoginItem)
                    items.add(
                        0,
                        lastLoginItem
                    )
                }
                items
            } else {
                items
            }
            return reversedItems
        } else {
            val wxItem = items.find { it.platform == "weixin" }
            wxItem?.isRecommend = true
        }
        return items
    }
}
