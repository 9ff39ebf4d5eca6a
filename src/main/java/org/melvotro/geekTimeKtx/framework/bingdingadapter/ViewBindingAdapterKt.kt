/*
 * Data binding adapters for common View properties: visibility, enabled state, background color or
 * selection drawable, font weight, and layout size or margins. Each adapter changes only the view
 * it is given. The size and margin adapters do nothing when the view has no layout params.
 */
@file:JvmName("ViewBindingAdapterKt")

package org.melvotro.geekTimeKtx.framework.bingdingadapter

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.core.util.ResUtil

/**
 * GONE also frees the view's space in the layout, unlike setVisibleOrIn, which keeps it.
 */
@BindingAdapter("setVisibleOrGone")
fun View.setVisibleOrGone(isVisible: Boolean) {
    if (isVisible) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("setVisibleOrIn")
fun View.setVisibleOrInvisible(isVisible: Boolean) {
    if (isVisible) {
        visibility = View.VISIBLE
    } else {
        visibility = View.INVISIBLE
    }
}

@BindingAdapter("setViewEnable")
fun View.setViewClickable(enable: Boolean) {
    isEnabled = enable
}

@BindingAdapter("setBackGroundColor")
fun View.setBackGroundColorResId(resId: Int) {
    // Ids of zero or below are ignored, leaving the current background.
    if (resId <= 0) {
        return
    }
    this.setBackgroundColor(ResUtil.getResColor(this.context, resId))
}

/**
 * A null drawable for the current state keeps the existing background, but the view's selected
 * state is always updated.
 */
@BindingAdapter("isSelected", "selectedDrawable", "unSelectedDrawable")
fun View.setSelectedBackGroundDrawable(isSelected: Boolean, selectedDrawable: Drawable?, unSelDrawable: Drawable?) {
    if (isSelected && selectedDrawable != null) {
        this.background = selectedDrawable
    }
    if (!isSelected && unSelDrawable != null) {
        this.background = unSelDrawable
    }
    this.isSelected = isSelected
}

@BindingAdapter("setIsBold")
fun TextView.setIsBold(isBold: Boolean) {
    typeface = if (isBold) {
        Typeface.create("sans-serif-medium", Typeface.NORMAL)
    } else {
        Typeface.create("sans", Typeface.NORMAL)
    }
}

@BindingAdapter("setLayoutWidth")
fun View.setLayoutWidth(width: Int) {
    // Returns early when there are no layout params; assigning the edited params back makes the
    // view request a new layout.
    val layoutParams = (layoutParams ?: return)
    layoutParams.width = width
    this.layoutParams = layoutParams
}

@BindingAdapter("setLayoutHeight")
fun View.setLayoutHeight(height: Int) {
    val layoutParams = (layoutParams ?: return)
    layoutParams.height = height
    this.layoutParams = layoutParams
}

@BindingAdapter("setLayoutMarginTop")
fun View.setLayoutMarginTop(ms: Int) {
    // Only views whose params are MarginLayoutParams are affected; for any other params, nothing
    // changes.
    val layoutParams = layoutParams
    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = ms
}

@BindingAdapter("setLayoutMarginStart")
fun View.setLayoutMarginStart(ms: Int) {
    val layoutParams = layoutParams
    (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = ms
}
