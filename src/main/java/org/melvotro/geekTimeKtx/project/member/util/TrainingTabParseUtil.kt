/*
 * Fills the inherited tab lists, plus this class's own search-bar and icon styling lists, from a
 * list of FoundTabEntity. Every list is cleared first. Each tab then appends exactly one entry to
 * every list, which keeps all lists aligned by tab index. Tabs without an exploreProductB1 get
 * fixed colors and bundled drawables, while tabs with one derive their colors from its textColor
 * and color through getColorWithPref.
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

class TrainingTabParseUtil : MainTabParseUtil() {

    private val resource = BaseApplication.getContext().resources
    /**
     * Decodes the bitmap again on every call, so each default tab gets its own drawable instance.
     */
    private fun getDefaultBgDrawable(): Drawable {
        val bitmap = BitmapFactory.decodeResource(resource, R.mipmap.bg_found_top)
        return BitmapDrawable(resource, bitmap)
    }

    val tabBgColors = ArrayList<Int>()
    val audioImgColors = ArrayList<Int>()
    val otherIconColors = ArrayList<Int>()
    val searchBgDrawables = ArrayList<Drawable>()
    val searchImgColors = ArrayList<Int>()
    val searchTextColors = ArrayList<Int>()

    /**
     * If the resource lookup returns null, an empty ColorDrawable is used instead. isWhite true
     * serves tabs without a product, and false serves tabs with one.
     */
    private fun getSearchBgDrawable(isWhite : Boolean):Drawable{
        return if (!isWhite) {
            ResourcesCompat.getDrawable(resource, R.drawable.shape_2effffff_half, null)
                ?: ColorDrawable()
        } else {
            ResourcesCompat.getDrawable(resource, R.drawable.shape_ffffff_half_50, null)
                ?: ColorDrawable()
        }
    }


    override fun parseTabLayoutData(tabs: List<FoundTabEntity>?) {
        titles.clear()
        covers.clear()
        indicatorColors.clear()
        textSelectColors.clear()
        textUnSelectColors.clear()

        tabBgColors.clear()
        tabBgDrawables.clear()
        audioImgColors.clear()
        otherIconColors.clear()
        searchBgDrawables.clear()
        searchImgColors.clear()
        searchTextColors.clear()

        // Clearing happens before this check, so null or empty input leaves every list empty
        // instead of keeping the previous tabs.
        if (tabs.isNullOrEmpty()) return
        tabs.forEach {
            titles.add(it.tabTitle)
            // A missing product gives an empty cover, which makes getTabItem show the text title.
            val cover =  it.exploreProductB1?.cover ?: ""
            covers.add(cover)
            if (it.exploreProductB1 == null) {
                indicatorColors.add( Color.parseColor("#FA8919") )
                textSelectColors.add( Color.parseColor("#353535") )
                textUnSelectColors.add( Color.parseColor("#A5A5A5") )
                tabBgColors.add( Color.parseColor("#00FFFFFF") )
                tabBgDrawables.add( getDefaultBgDrawable() )
                audioImgColors.add( Color.parseColor("#979797") )
                otherIconColors.add( Color.parseColor("#979797") )
                searchBgDrawables.add( getSearchBgDrawable(true) )
                searchImgColors.add( Color.parseColor("#00FFFFFF") )
                searchTextColors.add( Color.parseColor("#888888") )
            } else {
                // A missing textColor becomes "", so parseColor gets a bare prefix, fails, and the
                // per-prefix fallback color is used.
                indicatorColors.add(getColorWithPref("#FF",
                    it.exploreProductB1?.textColor ?: ""))
                textSelectColors.add(getColorWithPref("#FF",
                    it.exploreProductB1?.textColor ?: ""))
                textUnSelectColors.add(getColorWithPref("#99",
                    it.exploreProductB1?.textColor ?: ""))
                // With the bare "#" prefix, color must supply all its own digits. If it can't be
                // parsed, the tab background falls back to transparent.
                tabBgColors.add(getColorWithPref("#",
                    it.exploreProductB1?.color ?: ""))
                tabBgDrawables.add(ColorDrawable())
                // Unlike otherIconColors, this uses the "#" prefix, so an unparseable textColor
                // yields transparent instead of the "#FF" fallback.
                audioImgColors.add(getColorWithPref("#",
                    it.exploreProductB1?.textColor ?: ""))
                otherIconColors.add(getColorWithPref("#FF",
                    it.exploreProductB1?.textColor ?: ""))
                searchBgDrawables.add(getSearchBgDrawable(false))
                searchImgColors.add(getColorWithPref("#FF",
                    it.exploreProductB1?.textColor ?: ""))
                searchTextColors.add(getColorWithPref("#FF",
                    it.exploreProductB1?.textColor ?: ""))
            }
        }
    }
}
