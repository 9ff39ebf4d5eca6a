/*
 * Shows text collapsed to a set number of lines, with a "see more" button below it and a restore
 * button once the text is expanded. Style attributes are read once in init, kept in fields, and
 * pushed to the three inflated child views by refreshStyle. A layout listener on the text view
 * picks which button to show after each layout.
 */
package org.melvotro.geekTimeKtx.framework.widget

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bytedance.applog.tracker.Tracker
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.sp
import android.view.View

class SeeAllTextLayout @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(mContext, attrs, defStyle) {
    private var textSize: Float? = null
    private var textColor: Int? = null
    private var btnTextColor: Int? = null
    private var btnTextSize: Float? = null
    private var btnText: String? = null
    private var btnRestoreText: String? = null
    /**
     * Collapsed line limit, 2 by default. The listener compares tvText.maxLines with it to tell
     * the collapsed state from the expanded one.
     */
    private var maxLines = 0
    lateinit var tvText: TextView
    private lateinit var tvBtn: TextView
    private lateinit var tvRestore: TextView

    init {
        obtainAttributes()
        initView()
    }

    private fun initView() {
        View.inflate(mContext, R.layout.layout_see_more, this)
        tvText = findViewById(R.id.tvText)!!
        tvBtn = findViewById(R.id.tvBtn)!!
        tvRestore = findViewById(R.id.tvRestore)!!
        // Runs after every layout of tvText. An ellipsized last line means the text is collapsed
        // and cut, so expand is offered by lifting maxLines to Int.MAX_VALUE. Otherwise, a limit
        // at or below maxLines means all text fit and no button is needed, while a larger limit
        // means the text is expanded, so restore is offered.
        tvText.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (isEllipsis()) {
                // Posting moves the visibility and listener changes out of the layout callback to
                // a later turn of the message loop.
                tvBtn.post {
                    tvBtn.setVisibleOrGone(true)
                    tvRestore.setVisibleOrGone(false)
                    tvBtn.setOnClickListener {
                        Tracker.onClick(it)
                        tvText.maxLines = Int.MAX_VALUE
                        tvBtn.setVisibleOrGone(false)
                        tvRestore.setVisibleOrGone(true)
                    }
                }
            } else {
                tvBtn.post {
                    val currentLines = tvText.maxLines
                    if (currentLines <= maxLines) {
                        tvRestore.setVisibleOrGone(false)
                        tvBtn.setVisibleOrGone(false)
                    } else {
                        tvRestore.setVisibleOrGone(true)
                        tvBtn.setVisibleOrGone(false)
                        tvRestore.setOnClickListener {
                            Tracker.onClick(it)
                            tvText.maxLines = maxLines
                            tvBtn.setVisibleOrGone(true)
                            tvRestore.setVisibleOrGone(false)
                        }
                    }
                }
            }
        }
        refreshStyle()
    }

    /**
     * 是否省略
     */
    private fun isEllipsis(): Boolean {
        // The layout is null until tvText has been laid out, which counts as not ellipsized. Only
        // the last line's ellipsis count is checked, because a maxLines cut ends on the final
        // visible line.
        val layout: Layout? = tvText.layout
        if (layout != null) {
            val lines: Int = layout.lineCount
            if (lines > 0 && layout.getEllipsisCount(lines - 1) > 0){
                return true
            }
        }
        return false
    }

    private fun obtainAttributes() {
        // Every style field is set only here, and refreshStyle reads them with !!. Null attrs
        // (a view made in code) give the same defaults as XML without these attributes.
        attrs.let {
            // The indices are positions in the R.styleable.SeeAllTextLayout array. Both sizes
            // default to 15sp converted to pixels, and both button texts fall back to string
            // resources.
            val mTypedArray = mContext.obtainStyledAttributes(it, R.styleable.SeeAllTextLayout)
            textColor = mTypedArray.getColor(
                5,
                ContextCompat.getColor(mContext, com.operation.R.color.color_888888)
            )
            textSize = mTypedArray.getDimension(
                6,
                15.sp().toFloat()
            )
            maxLines = mTypedArray.getInteger(4, 2)
            btnTextColor = mTypedArray.getColor(
                1,
                ContextCompat.getColor(mContext, com.operation.R.color.color_FA8919)
            )
            btnTextSize = mTypedArray.getDimension(
                3,
                15.sp().toFloat()
            )
            btnText = mTypedArray.getString(0)
                ?: mContext.getString(R.string.see_more)
            btnRestoreText =
                mTypedArray.getString(2)
                    ?: mContext.getString(R.string.see_more_restore)
            mTypedArray.recycle()
        }
    }

    private fun refreshStyle() {
        // Sizes are stored in pixels, hence COMPLEX_UNIT_PX. Resetting maxLines here means each
        // setText or setBtnText collapses expanded text again.
        tvText.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SeeAllTextLayout.textSize!!)
            maxLines = this@SeeAllTextLayout.maxLines
            setTextColor(this@SeeAllTextLayout.textColor!!)
        }
        tvBtn.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize!!)
            setTextColor(btnTextColor!!)
            text = btnText!!
        }
        tvRestore.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize!!)
            setTextColor(btnTextColor!!)
            text = btnRestoreText!!
        }
    }

    /**
     * 设置tvBtn的显示
     */
    fun setBtnText(btnText: String) {
        // Also stored so that the next refreshStyle does not put the attribute text back.
        this.btnText = btnText
        tvBtn.text = btnText
        refreshStyle()
    }

    /**
     * 动态设置文本内容
     */
    fun setText(text: String?) {
        // A null argument leaves the current text as it is.
        text ?: return
        tvText.text = text
        refreshStyle()
    }
}

@BindingAdapter("setText")
fun SeeAllTextLayout.setBindingText(text: String?) {
    text?.let{
        // Skips a repeat of the same non-blank text, so rebinding does not reach refreshStyle and
        // collapse text the user expanded.
        if (tvText.text == text && !tvText.text.isNullOrBlank()) return
        setText(it)
    }
}
