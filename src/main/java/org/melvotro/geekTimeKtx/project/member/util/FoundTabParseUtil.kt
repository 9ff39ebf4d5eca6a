/*
 * Turns a list of discovery tab entities into parallel per-tab lists of titles, covers, colours
 * and drawables that callers read by tab index. parseTabLayoutData clears every list, then appends
 * exactly one value per tab to each, so index i in any list belongs to tabs[i], null entries
 * included. Tabs that carry exploreProductB1 take their colours from its textColor and color
 * strings. Tabs without it use fixed palettes, and the tab whose title matches a string resource
 * gets its own palette.
 */
package org.melvotro.geekTimeKtx.project.member.util

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat

import com.core.app.BaseApplication

import org.melvotro.geekTime.R
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTabEntity
import org.melvotro.geekTimeKtx.framework.extension.getString

class FoundTabParseUtil : MainTabParseUtil() {
    /**
     * Resources are read once, when the instance is created, and shared by both drawable helpers.
     */
    private val resource = BaseApplication.getContext().resources

    /**
     * 背景色以及背景图片相关
     * 因为背景色存在透明的情况，对应背景为对应的背景图片（也就是说背景透明不能正确获取图片。）
     * 搜索图标，搜索文本，设置色值问题
     */
    val tabBgColors:ArrayList<Int> = ArrayList()
    /**
     * Like tabBgColors, each of these lists gets one entry per tab from parseTabLayoutData, in tab
     * order.
     */
    val audioImgColors:ArrayList<Int> = ArrayList()
    val searchImgColors:ArrayList<Int> = ArrayList()
    val searchBgDrawables:ArrayList<Drawable> = ArrayList()
    val otherIconColors:ArrayList<Int> = ArrayList()
    val searchTextColors:ArrayList<Int> = ArrayList()
    val signTextColors:ArrayList<Int> = ArrayList()

    /**
     * 如果是空白数据，那么采用默认的配置
     */
    private fun getDefaultBgDrawable(): Drawable {
        // A new bitmap is decoded on every call, so each default-styled tab holds its own
        // BitmapDrawable.
        val bitmap = BitmapFactory.decodeResource(resource, R.mipmap.bg_found_top)
        return BitmapDrawable(resource, bitmap)
    }

    /**
     * isGray true is used only for default-palette tabs; false is used for the title-matched tab
     * and for tabs with exploreProductB1. A null from getDrawable becomes an empty ColorDrawable,
     * so the list never holds null.
     */
    private fun getSearchBgDrawable(isGray: Boolean) : Drawable {
        return if (isGray) {
            ResourcesCompat.getDrawable(resource, R.drawable.shape_ffffff_half_50, null) ?: ColorDrawable()
        } else {
            ResourcesCompat.getDrawable(resource, R.drawable.shape_2effffff_half, null) ?: ColorDrawable()
        }
    }

    override fun parseTabLayoutData(tabs: List<FoundTabEntity>?) {
        // A null or empty list returns before anything is cleared, so the lists keep whatever the
        // previous call produced.
        if (tabs.isNullOrEmpty()) {
            return
        }
        titles.clear()
        covers.clear()
        indicatorColors.clear()
        textSelectColors.clear()
        textUnSelectColors.clear()
        tabBgDrawables.clear()
        audioImgColors.clear()
        searchImgColors.clear()
        searchBgDrawables.clear()
        otherIconColors.clear()
        tabBgColors.clear()
        searchTextColors.clear()
        signTextColors.clear()
        // Resolved once per call and compared with each tab's title; it drives both the cover
        // override and the palette choice.
        val foundTabTitle = getString(R.string.found_punch_tab_title)
        tabs.forEach {
            titles.add(it?.tabTitle.orEmpty())
            // The cover placeholder needs both the matching title and showType 1. Otherwise the
            // cover comes from exploreProductB1, and it is empty when exploreProductB1 is null.
            if (foundTabTitle == it?.tabTitle && it?.showType == 1) {
                covers.add("local_image_paunch")
            } else {
                covers.add(it?.exploreProductB1?.cover.orEmpty())
            }
            // All three branches below append to the same eleven colour and drawable lists, which
            // keeps them aligned with titles and covers.
            if (it?.exploreProductB1 == null) {
                if (it?.tabTitle == foundTabTitle) {
                    indicatorColors.add(Color.parseColor("#FFFFFF"))
                    textSelectColors.add(Color.parseColor("#FFFFFF"))
                    textUnSelectColors.add(Color.parseColor("#99FFFFFF"))
                    // This tab gets an opaque background colour paired with an empty
                    // ColorDrawable.
                    tabBgColors.add(Color.parseColor("#FF8241"))
                    tabBgDrawables.add(ColorDrawable())
                    audioImgColors.add(Color.parseColor("#99FFFFFF"))
                    searchImgColors.add(Color.parseColor("#99FFFFFF"))
                    searchBgDrawables.add(getSearchBgDrawable(false))
                    otherIconColors.add(Color.parseColor("#99FFFFFF"))
                    searchTextColors.add(Color.parseColor("#99FFFFFF"))
                    signTextColors.add(Color.parseColor("#FFFFFFFF"))
                } else {
                    indicatorColors.add(Color.parseColor("#FA8919"))
                    textSelectColors.add(Color.parseColor("#353535"))
                    textUnSelectColors.add(Color.parseColor("#888888"))
                    // Fully transparent colour, so the background comes from the bg_found_top
                    // bitmap added next, as the note on tabBgColors describes.
                    tabBgColors.add(Color.parseColor("#00FFFFFF"))
                    tabBgDrawables.add(getDefaultBgDrawable())
                    audioImgColors.add(Color.parseColor("#979797"))
                    searchImgColors.add(Color.parseColor("#00FFFFFF"))
                    searchBgDrawables.add(getSearchBgDrawable(true))
                    otherIconColors.add(Color.parseColor("#979797"))
                    searchTextColors.add(Color.parseColor("#888888"))
                    signTextColors.add(Color.parseColor("#FA8919"))
                }
            } else {
                // The same textColor string is passed with a different prefix per slot ("#FF",
                // "#99" or "#"). A missing field becomes an empty string before the call.
                indicatorColors.add(getColorWithPref("#FF", it.exploreProductB1?.textColor.orEmpty()))
                textSelectColors.add(getColorWithPref("#FF", it.exploreProductB1?.textColor.orEmpty()))
                textUnSelectColors.add(getColorWithPref("#99", it.exploreProductB1?.textColor.orEmpty()))
                // The background colour comes from exploreProductB1.color and pairs with an empty
                // ColorDrawable, so the colour list, not the drawable list, carries it.
                tabBgColors.add(getColorWithPref("#", it.exploreProductB1?.color.orEmpty() ))
                tabBgDrawables.add(ColorDrawable())
                // The audio icon alone uses the bare "#" prefix; the other icon slots use "#FF".
                audioImgColors.add(getColorWithPref("#", it.exploreProductB1?.textColor.orEmpty()))
                searchImgColors.add(getColorWithPref("#FF", it.exploreProductB1?.textColor.orEmpty()))
                searchBgDrawables.add(getSearchBgDrawable(false))
                otherIconColors.add(getColorWithPref("#FF", it.exploreProductB1?.textColor.orEmpty()))
                searchTextColors.add(getColorWithPref("#FF", it.exploreProductB1?.textColor.orEmpty()))
                signTextColors.add(getColorWithPref("#FF", it.exploreProductB1?.textColor.orEmpty()))
            }
        }
    }
}
