/*
 * Holds the look of one drop-menu tab: drawable ids, colors, status and an extend flag. It turns
 * them into the Drawable and text color to show. Callers fill in the ids and offsets, set status
 * (0 normal, 1 select, 2 unEnable) and isExtend, then pass a Context to both lookups. The two
 * lookups read the same fields, so the icon and the text change together.
 */
package org.melvotro.geekTimeKtx.widget.drop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import org.melvotro.geekTimeKtx.framework.extension.dp

/**
 * tabIndex is fixed when the bean is built; tabText may be null or replaced later.
 */
class TabBean(// 在 drop menu 列表中的Item 状态
    var tabText: String? = null, val tabIndex: Int
) {
    /**
     * 1.可选择：
     *   左侧icon：Normal -> Select :
     *   右侧 icon ：Select -> Extend:
     * 2.不可选：
     *   左侧icon： UnEnable
     *   右侧icon： UnEnable
     */

    // Base Property
    // 0: normal, 1: select, 2: unEnable
    var status: Int = 0

    // Default Icon
    @DrawableRes
    var tabNormalDrawableId = 0

    @DrawableRes
    var tabSelectDrawableId = 0

    @DrawableRes
    var tabUnEnableDrawableId = 0

    // Extend Icon
    @DrawableRes
    var tabNormalExtendDrawableId = 0

    @DrawableRes
    var tabSelectExtendDrawableId = 0

    // Extend Icon label show
    var isExtend = false

    @ColorRes
    var tabNormalColor = 0

    @ColorRes
    var tabSelectColor = 0

    @ColorRes
    var tabUnEnableColor = 0

    /**  icon 附加设置区域 */
    private var iconLROffset = 0
    /**
     * Both offsets hold the result of dp(), not raw dp values, and only fixBounds reads them.
     */
    private var iconTBOffset = 0

    /**
     * Gives the drawable its intrinsic size shifted by the offsets. For example, a 24x24 icon with
     * offsets 4 and 2 gets bounds (4, 2, 28, 26). A null drawable is left as it is.
     */
    private fun fixBounds(drawable: Drawable?) {
        if (drawable != null) {
            drawable.setBounds(iconLROffset, iconTBOffset,
                drawable.intrinsicWidth + iconLROffset,
                drawable.intrinsicHeight + iconTBOffset)
        }
    }

    /**
     * Offsets are read when a drawable is fetched, so set them before calling
     * currentDrawableIdByStatus.
     */
    fun setIconLROffsetDp(lrOffset: Float) {
        iconLROffset = lrOffset.dp()
    }

    fun setIconTBOffsetDp(tbOffset: Float) {
        iconTBOffset = tbOffset.dp()
    }

    var tabMarginRight = 0
    var tabMarginTop = 0
    var tabMarginBottom = 0
    var tabMarginLeft = 0
    var tabGravity = -1
    var tabTextGravity = -1

    /** 根据状态从 资源里获取 相应的 Drawable */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun currentDrawableIdByStatus(context: Context): Drawable? {
        var drawableId: Drawable?
        if (isExtend) { // 显示带下三角的图标
            // With isExtend, status 0 and 1 both give the select-extend icon, and only a status
            // outside 0..2 reaches the normal-extend one.
            when (status) {
                0, 1 -> {
                    drawableId = context.getDrawable(tabSelectExtendDrawableId)
                    fixBounds(drawableId)
                }
                2 -> {
                    drawableId = context.getDrawable(tabUnEnableDrawableId)
                    fixBounds(drawableId)
                }
                else -> {
                    drawableId = context.getDrawable(tabNormalExtendDrawableId)
                    fixBounds(drawableId)
                }
            }
        } else { // 显示不带下三角的图标
            // Without isExtend, each status has its own icon, and any other value falls back to
            // the normal one.
            when (status) {
                0 -> {
                    drawableId = context.getDrawable(tabNormalDrawableId)
                    fixBounds(drawableId)
                }
                1 -> {
                    drawableId = context.getDrawable(tabSelectDrawableId)
                    fixBounds(drawableId)
                }
                2 -> {
                    drawableId = context.getDrawable(tabUnEnableDrawableId)
                    fixBounds(drawableId)
                }
                else -> {
                    drawableId = context.getDrawable(tabNormalDrawableId)
                    fixBounds(drawableId)
                }
            }
        }
        return drawableId
    }

    /**
     * Picks a color id by the same status and isExtend rules as the icon and returns the color
     * that getColor resolves.
     */
    fun currentTextColorByStatus(context: Context): Int {
        return if (isExtend) { // 显示下三角 使用 有颜色的文字
            when (status) {
                0, 1 -> context.getColor(tabSelectColor)
                2 -> context.getColor(tabUnEnableColor)
                else -> context.getColor(tabNormalColor)
            }
        } else { // 显示纯文本
            when (status) {
                0 -> context.getColor(tabNormalColor)
                1 -> context.getColor(tabSelectColor)
                2 -> context.getColor(tabUnEnableColor)
                else -> context.getColor(tabNormalColor)
            }
        }
    }
}
