/*
 * Shows a title framed by optional blank spaces of fixed width at its start and end.
 * setSideDecorateText builds HTML with img tags, and these resolve to transparent drawables sized
 * to the given distances. It also records the layout for the end decoration. On each draw, fixText
 * measures the last line. When the text overflows at maxLines, fixText builds an ellipsized copy,
 * and onDraw feeds that copy back into setSideDecorateText instead of drawing. fixText also sets
 * the end padding of the end layout from the width the last line leaves unused.
 */
package org.melvotro.geekTimeKtx.widget.columntitle

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import java.security.InvalidParameterException

import org.melvotro.geekTime.R

/**
 * 标题组件，自带左右前后装饰
 *
 */

class SideDecorateTextView : AppCompatTextView {

    private val startDecorateTag = "start"
    private val endDecorateTag = "end"

    private var startDistance: Float = 0F
    private var endDistance: Float = 0F
    /**
     * Must be non-null whenever endDistance is positive. Only its end padding is changed here.
     */
    private var endDecorateLayout: ViewGroup? = null
    /**
     * The last display text fixText computed. It is compared on the next pass to tell whether a
     * truncation result has changed.
     */
    private var fixText = ""

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // 设置尾部装饰布局的end padding
    private fun endPaddingFix(endP: Int) {
        val decorateLayout = endDecorateLayout
        if (decorateLayout != null) {
            decorateLayout.setPadding(
                decorateLayout.paddingStart,
                decorateLayout.paddingTop,
                endP,
                decorateLayout.paddingBottom
            )
        }
    }

    // 解决文字过长，使文本内容不显示不全的问题
    private fun fixText(): Boolean {
        // Nothing can be measured before a layout exists, so the padding is reset and normal
        // drawing goes ahead.
        if (layout == null) {
            endPaddingFix(0)
            return true
        }
        var result: String
        // Drops the one placeholder character that each img span adds at the start and at the end,
        // leaving only the title characters.
        val content = text.subSequence(if (startDistance > 0F && length() > 0) 1 else 0, if (endDistance > 0F && length() >= 1) length() - 1 else length())
        // 从最后一行的行首开始测量
        val startWord = if (startDistance <= 0F || lineCount <= 1) {
            layout.getLineStart(lineCount - 1)
        } else {
            // With a start image, the layout offset counts the leading placeholder that content no
            // longer has, so the index moves back by one.
            layout.getLineStart(lineCount - 1) - 1
        }
        // 显示长度
        var showTextWidth: Float = endDistance + if (lineCount == 1) startDistance else 0F
        // 上一个字符的宽度
        var lastCharWidth = 0F
        // 上一个放得下的字符位置
        var lastIndex = startWord

        var truncated = false
        // 统计一行最多放字数据
        for (i in startWord until content.length) {
            val c = content[i]
            // 预计长度
            val measureText = showTextWidth + paint.measureText(c.toString())
            // Truncation only applies once the view already shows maxLines. For example, width 300
            // with 290 used and a 15 px character gives 305 > 300, so the loop stops.
            if (measureText > width && lineCount == maxLines) {
                // 没有显示完
                truncated = true
                // 去掉上一个字符的宽度，加上省略号的宽度
                showTextWidth = showTextWidth - lastCharWidth + paint.measureText("…")
                break
            } else {
                // Keeps the width just added so the ellipsis can take its place if the next
                // character overflows.
                lastCharWidth = measureText - showTextWidth
                showTextWidth = measureText
                lastIndex = i
            }
        }

        if (truncated) {
            // 截断处理，末尾加一个省略号
            result = content.substring(0, lastIndex)
            result += "…"
        } else {
            result = content.toString()
        }

        var notEqualText = false
        // Remembering the last result and comparing it with the shown text lets a repeated
        // identical truncation return true, which stops onDraw from resetting the text forever.
        if (fixText != result || content.toString() != result) {
            fixText = result
            notEqualText = true
        }
        // 设置padding
        endPaddingFix(if (endDistance > 0F) {
            // 加0.5F四舍五入
            (width - showTextWidth + 0.5F).toInt()
        } else 0)
        // 文字被截断且有变化时返回false，需要重新设置文字
        return !truncated || !notEqualText
    }

    /**
     * A new drawable is built on each access. Its bounds are startDistance wide, rounded, and zero
     * high, so it only reserves horizontal room. If the resource is missing, it falls back to an
     * empty ColorDrawable.
     */
    private val start: Drawable
        get() {
            val transparentA = ResourcesCompat.getDrawable(
                resources,
                R.drawable.transparent_bg,
                context.theme
            )
            transparentA?.setBounds(0, 0, (startDistance + 0.5F).toInt(), 0)
            return transparentA ?: ColorDrawable()
        }

    private val end: Drawable
        get() {
            val transparentB = ResourcesCompat.getDrawable(
                resources,
                R.drawable.transparent_bg,
                context.theme
            )
            transparentB?.setBounds(0, 0, (endDistance + 0.5F).toInt(), 0)
            return transparentB ?: ColorDrawable()
        }

    override fun onDraw(canvas: Canvas) {
        // 文字需要截断时重新设置文字，否则正常绘制
        if (fixText()) {
            super.onDraw(canvas)
        } else {
            setSideDecorateText(fixText, startDistance, endDistance, endDecorateLayout)
        }
    }

    /**
     * 设置两端的装饰控件，都可以通过设置设置成0f隐藏来实现清除的效果，传值为负数会设置不成功
     *
     * @param text 文字
     * @param distanceStart 首部控件大小
     * @param distanceEnd 尾部控件大小
     * @param endDecorateLayout 尾部控件布局
     *
     */
    fun setSideDecorateText(
        text: String, distanceStart: Float, distanceEnd: Float,
        endDecorateLayout: ViewGroup?,
    ) {
        // A positive end distance needs a layout whose padding can be set.
        if (distanceEnd > 0F && endDecorateLayout == null) {
            throw InvalidParameterException("如果distanceEnd大于0，endDecorateLayout必不能为null")
        }
        // 赋值备用
        startDistance = distanceStart
        endDistance = distanceEnd
        this.endDecorateLayout = endDecorateLayout
        // Escaping keeps markup inside the title from being parsed, so only the img tags added
        // below become images.
        var result = "<font>${Html.escapeHtml(text)}</font>"
        if (distanceStart > 0F) {
            result = "<img src=\"$startDecorateTag\">$result"
        }
        if (distanceEnd > 0F) {
            result += "<img src=\"$endDecorateTag\">"
        }

        super.setText(
            Html.fromHtml(result,
                Html.FROM_HTML_MODE_LEGACY,
                {
                    // Maps each img src to its sized drawable. Any other src gets an empty
                    // ColorDrawable.
                    when (it) {
                        startDecorateTag -> {
                            start
                        }
                        endDecorateTag -> {
                            end
                        }
                        else -> {
                            ColorDrawable()
                        }
                    }
                }, null
            )
        )
    }
}
