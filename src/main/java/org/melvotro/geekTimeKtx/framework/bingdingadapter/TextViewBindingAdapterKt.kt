/*
 * Data binding adapters that restyle a TextView from layout attributes: font weight or an asset
 * font, a clickable or styled highlight on the first occurrence of a keyword, compound drawables
 * placed by index or tinted by selection, and text color or size looked up from resource ids. Each
 * adapter works only on the view it is bound to. The span adapters set the whole text again on
 * every call. Resource lookups go through ResUtil, and every resource-id adapter ignores an id of
 * zero, so an unset binding leaves the view as it was.
 */
@file:JvmName("TextViewBindingAdapterKt")

package org.melvotro.geekTimeKtx.framework.bingdingadapter

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.core.util.ResUtil

import org.melvotro.geekTime.fuction.search.item.HTMLToStrUtil
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.widget.GeekTimeTypefaceSpan

/**
 * Switches between the medium and regular sans-serif families rather than applying a bold style,
 * so the weight comes from the font family itself.
 */
@BindingAdapter("is_bold")
fun TextView.isBold(isBold: Boolean) {
    typeface = Typeface.create(
        if (isBold) {
            "sans-serif-medium"
        } else {
            "sans-serif"
        }, Typeface.NORMAL
    )
}

@BindingAdapter(value = ["assetsFountPath"], requireAll = false)
fun TextView.setAssetsFont(assetFontPath: String) {

    // Inside apply, this is the path string, which is why the TextView is reached through the
    // labelled receiver; the path is resolved inside the app's assets.
    assetFontPath.apply {
        this@setAssetsFont.typeface = Typeface.createFromAsset(context.assets, this);
    }
}


/**
 * All four attributes must be bound for this adapter to apply. Only the first occurrence of the
 * keyword becomes clickable; e.g. text "hello world" with keyword "world" gives startIndex 6 and a
 * span from 6 up to 11.
 */
@BindingAdapter("originalText", "spanWord", "spanColor", "invoke")
fun TextView.setClickSpan(
    originalText: String? = null,
    keyword: String? = null,
    color: Int? = null,
    invoke: () -> Unit
) {
    // Null and empty text are treated alike: the view is cleared and no movement method is set.
    if (originalText.isNullOrEmpty()) {

        this.text = ""
        return
    }
    // Without a keyword the plain text is shown, and the movement method is left as it was.
    if (keyword.isNullOrEmpty()) {
        this.text = originalText
        return
    }
    // The search is case-sensitive and starts at the beginning; -1 means the keyword is absent,
    // and the plain text is kept.
    val startIndex = originalText.indexOf(keyword, startIndex = 0)
    var spannableString: CharSequence = originalText
    if (startIndex != -1) {
        spannableString = SpannableString(originalText).apply {
            setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        // Turns off the link underline; when color is null the paint color is left
                        // unchanged.
                        ds.isUnderlineText = false

                        color?.let {
                            ds.color = it
                        }
                    }

                    override fun onClick(widget: View) {
                        invoke()
                    }

                },
                startIndex,
                startIndex + keyword.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    }

    this.text = spannableString
    // LinkMovementMethod routes touches to the ClickableSpan, and without it onClick would not
    // fire; it is also set when the keyword was not found.
    movementMethod = LinkMovementMethod.getInstance();
}

/**
 * Both attributes are required. Position picks the side in setCompoundDrawables order: 0 left, 1
 * top, 2 right, 3 bottom; any other value falls back to left.
 */
@BindingAdapter("compoundDrawablePosition", "compoundDrawableResId")
fun TextView.setCompoundDrawableResId(position: Int, resId: Int) {
    // An id of 0 means no icon and leaves the existing drawables and padding untouched.
    if (resId == 0) return
    compoundDrawablePadding = 5.dp()
    val drawable = ResUtil.getResDrawable(context, resId)
    // setCompoundDrawables expects bounds already set, so they are taken from the drawable's
    // minimum size first.
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    when (position) {
        0 -> {
            setCompoundDrawables(drawable, null, null, null)
        }
        1 -> {
            setCompoundDrawables(null, drawable, null, null)
        }
        2 -> {
            setCompoundDrawables(null, null, drawable, null)
        }
        3 -> {
            setCompoundDrawables(null, null, null, drawable)
        }
        else -> {
            setCompoundDrawables(drawable, null, null, null)
        }
    }
}

@BindingAdapter("drawableEndRes")
fun TextView.setDrawableEndRes(iconDrawable: Drawable){
    // The bounds are set for the same reason as above. This call replaces all four compound
    // drawables, so any on other sides are cleared.
    iconDrawable.setBounds(0, 0, iconDrawable.minimumWidth, iconDrawable.minimumHeight)
    setCompoundDrawables(null, null, iconDrawable, null)
}

/**
 * All attributes are optional. Styling applies only when text, keyword and a color other than -1
 * are all given; e.g. text "price 30", keyword "30" and spanSize 18 color and size the characters
 * from 6 up to 8.
 */
@BindingAdapter("originalText", "spanWord", "spanColor", "spanSize", "spanFont", "spanBold", requireAll = false)
fun TextView.setForeGroundColorSpan(
    originalText: String? = null,
    keyword: String? = null,
    color: Int? = -1,
    spanSize: Int? = null,
    fontFamily: String? = null,
    spanBold: Boolean? = null
) {
    if (originalText.isNullOrEmpty()) {
        this.text = ""
        return
    }
    if (keyword.isNullOrEmpty()) {
        this.text = originalText
        return
    }
    // A null or -1 color leaves the text plain, even when size, font or bold are given.
    if (color == null || color == -1 ) {
        this.text = originalText
        return
    }
    val startIndex = originalText.indexOf(keyword, startIndex = 0)

    var spannableString: CharSequence = originalText
    if (startIndex != -1) {

        val mSpannableString = SpannableString(originalText).apply {
            // 为要显示的文字指定颜色

            setSpan(
                ForegroundColorSpan(color),
                startIndex,
                startIndex + keyword.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )


            // An asset font takes precedence; spanBold is used only when no font path is given.
            if (fontFamily != null) {
                setSpan(
                    GeekTimeTypefaceSpan(Typeface.createFromAsset(context.assets, fontFamily)),
                    startIndex,
                    startIndex + keyword.length, SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else if (spanBold == true) {
                // Only the style flag of this typeface reaches the StyleSpan.
                val defaultTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                setSpan(
                    StyleSpan(defaultTypeface.style),
                    startIndex,
                    startIndex + keyword.length, SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            spanSize?.let {
                // The true argument makes AbsoluteSizeSpan read spanSize as dp rather than pixels.
                setSpan(
                    AbsoluteSizeSpan(it, true),
                    startIndex,
                    startIndex + keyword.length,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
        }

        spannableString = mSpannableString
    }
    // No movement method is set here, because these spans take no clicks.
    this.text = spannableString
}

/**
 * Both attributes are required; HTMLToStrUtil builds the highlighted text from the content and the
 * color.
 */
@BindingAdapter("htmlHighLight", "htmlHighLightColor", requireAll = true)
fun TextView.setHtmlHighLight(content: String, color: Int) {
    this.text = HTMLToStrUtil.generateHightLightString(content, color)
}

/**
 * Both branches tint the drawable with SRC_IN, which keeps its shape and replaces its color with
 * the selected or normal color. They then size it and place it at the right, clearing the other
 * sides.
 */
@BindingAdapter(
    value = ["isDrawableEndSelected", "drawableEnd", "normalDrawableColor", "selectedDrawableColor"],
    requireAll = false
)
fun TextView.setSelectedDrawableEndCompat(
    isSelected: Boolean,
    drawableEnd: Drawable,
    normalDrawableColor: Int,
    selectedDrawableColor: Int
) {
    if (isSelected) {
        drawableEnd.setColorFilter(selectedDrawableColor, PorterDuff.Mode.SRC_IN)
        drawableEnd.setBounds(
            0,
            0,
            drawableEnd.minimumWidth,
            drawableEnd.minimumHeight
        )
        setCompoundDrawables(null, null, drawableEnd, null)
    } else {
        drawableEnd.setColorFilter(normalDrawableColor, PorterDuff.Mode.SRC_IN)
        drawableEnd.setBounds(
            0,
            0,
            drawableEnd.minimumWidth,
            drawableEnd.minimumHeight
        )
        setCompoundDrawables(null, null, drawableEnd, null)
    }
}

/**
 * When selected, the selected color is applied, and medium weight only when textBold is true. When
 * unselected, the default typeface is always restored, so bold set by selection does not remain.
 */
@BindingAdapter(
    value = ["isTextSelected", "normalTextColor", "selectedTextColor", "textBold"],
    requireAll = false
)
fun TextView.setSelectedTextColor(
    isTextSelected: Boolean,
    normalTextColor: Int,
    selectedTextColor: Int,
    textBold :Boolean? = true
) {
    if (isTextSelected) {
        setTextColor(selectedTextColor)
        if (textBold == true) {
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    } else {
        setTextColor(normalTextColor)
        //恢复正常字体
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
    }
}

@BindingAdapter("setTextColorResId")
fun TextView.setTextColorResId(resId: Int) {
    // Ids of zero or below are ignored, so the current color stays.
    if(resId <= 0) {
        return
    }
    this.setTextColor(ResUtil.getResColor(this.context, resId))
}

@BindingAdapter("setTextSizeResId")
fun TextView.setTextSizeResId(resId: Int) {
    if(resId <= 0) {
        return
    }
    // The resolved dimension is applied as raw pixels, so the TextView does no further scaling.
    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getResDimen(this.context, resId))
}
