/*
 * Builds parallel per-tab lists of titles, covers, colours and drawables for a tab bar from a list
 * of tab entities. parseTabLayoutData first clears all ten lists, then skips null entries and
 * appends one value per remaining tab to each list. So index i refers to the i-th non-null tab.
 * Tabs with exploreProductB1 use its colour strings; the others use fixed colours, chosen by
 * whether the title matches a string resource.
 */
package org.melvotro.geekTimeKtx.project.member.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat

import com.core.app.BaseApplication

import org.melvotro.geekTime.R
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTabEntity
import org.melvotro.geekTimeKtx.framework.extension.getString

class LectureTabParseUtil : MainTabParseUtil() {
    private val res = BaseApplication.getContext().resources
    val audioImgColors:ArrayList<Int> = ArrayList()
    val searchBgDrawables:ArrayList<Drawable> = ArrayList()
    val searchImgColors:ArrayList<Int> = ArrayList()
    val searchTextColors:ArrayList<Int> = ArrayList()
    /**
     * isGray true is used only for default tabs whose title does not match; false is used for the
     * matched tab and for exploreProductB1 tabs. A null drawable is replaced with an empty
     * ColorDrawable.
     */
    fun getSearchBgDrawable(isGray: Boolean) : Drawable {
        return if (isGray) {
            ResourcesCompat.getDrawable(res, R.drawable.shape_fff5f7fa_half_50, null) ?: ColorDrawable()
        } else {
            ResourcesCompat.getDrawable(res, R.drawable.shape_2effffff_half, null) ?: ColorDrawable()
        }
    }


    override fun parseTabLayoutData(tabs: List<FoundTabEntity>?) {
        // Clearing comes before the empty check, so a null or empty list leaves every list empty
        // rather than holding the previous tabs.
        titles.clear()
        covers.clear()
        indicatorColors.clear()
        textSelectColors.clear()
        textUnSelectColors.clear()
        tabBgDrawables.clear()
        audioImgColors.clear()
        searchBgDrawables.clear()
        searchImgColors.clear()
        searchTextColors.clear()
        if (tabs.isNullOrEmpty()) {
            return
        }
        tabs.forEach {
            // Null entries add nothing to any list; inside this block each it?. call acts on a
            // non-null value.
            it?.also {
                titles.add(it?.tabTitle.orEmpty())
                covers.add(it?.exploreProductB1?.cover.orEmpty())
                if (it?.exploreProductB1 == null) {
                    // Resolved for each tab that lacks exploreProductB1. Every slot below picks
                    // between two fixed colours by comparing this string with tabTitle.
                    val choicestTitle = getString(R.string.lecture_choicest_tab_title)
                    indicatorColors.add(if (choicestTitle == it?.tabTitle) { Color.WHITE } else { Color.parseColor("#FA8919") })
                    textSelectColors.add(if (choicestTitle == it?.tabTitle) { Color.WHITE } else { Color.parseColor("#353535") })
                    textUnSelectColors.add(if (choicestTitle == it?.tabTitle) { Color.parseColor("#b2FFFFFF") } else { Color.parseColor("#A5A5A5") })
                    // In this branch the background drawable is always an empty ColorDrawable,
                    // whichever title matched.
                    tabBgDrawables.add(ColorDrawable())
                    audioImgColors.add(if (choicestTitle == it?.tabTitle) { Color.WHITE } else { Color.parseColor("#979797") })
                    searchBgDrawables.add(if(choicestTitle == it?.tabTitle) getSearchBgDrawable(false) else getSearchBgDrawable(true))
                    searchImgColors.add(if(choicestTitle == it?.tabTitle) Color.WHITE else Color.parseColor("#00FFFFFF"))
                    searchTextColors.add(if(choicestTitle == it?.tabTitle) Color.WHITE else Color.parseColor("#888888"))
                } else {
                    indicatorColors.add(getColorWithPref("#FF", it.exploreProductB1?.textColor.orEmpty()))
                    textSelectColors.add(getColorWithPref("#FF", it.exploreProductB1?.textColor.orEmpty()))
                    textUnSelectColors.add(getColorWithPref("#99", it.exploreProductB1?.textColor.orEmpty()))
                    // The background colour is wrapped into the drawable itself, since this class
                    // keeps no separate background-colour list.
                    tabBgDrawables.add(ColorDrawable(getColorWithPref("#", it.exploreProductB1?.color.orEmpty())))

                    audioImgColors.add(getColorWithPref("#FF", it.exploreProductB1?.textColor.orEmpty()))
                    searchBgDrawables.add(getSearchBgDrawable(false))
                    searchImgColors.add(getColorWithPref("#FF", it.exploreProductB1?.textColor.orEmpty()))
                    searchTextColors.add(getColorWithPref("#FF", it.exploreProductB1?.textColor.orEmpty()))
                }
            }
        }
    }
}
