/*
 * Resource and unit helpers that all resolve through the application context from BaseApplication.
 * They need no Activity or Fragment, but they use the application's configuration and not any
 * activity theme. Top-level forms take the resource id as an argument, Int receiver forms take it
 * as the receiver, and Number forms convert dp or sp to pixels through DisplayUtil.
 */
package org.melvotro.geekTimeKtx.framework.extension

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.core.app.BaseApplication
import com.core.util.DisplayUtil

fun getResDimensionPixelOffset(
    @DimenRes resId: Int
) = BaseApplication.getContext().resources.getDimensionPixelOffset(resId)

fun getString(
    @StringRes resId: Int
) = BaseApplication.getContext().resources.getString(resId)

fun getString(@StringRes resId: Int, vararg formatArgs: Any) =
    BaseApplication.getContext().resources.getString(resId, *formatArgs)

/**
 * Calls Resources.getColor with only the id and no theme argument.
 */
fun getColor(@ColorRes colorId: Int) = BaseApplication.getContext().resources.getColor(colorId)

/**
 * Receiver forms: the receiver is the resource id.
 */
@JvmName("stringOf")
fun Int.getString(vararg formatArgs: Any): String =
    BaseApplication.getContext().resources.getString(this, *formatArgs)

/**
 * JvmName gives the Int receiver forms distinct JVM names, because otherwise they would compile to
 * the same static signatures as the top-level getColor and getString.
 */
@JvmName("colorOf")
fun Int.getColor(): Int = BaseApplication.getContext().resources.getColor(this)

fun resourceString(@StringRes resId: Int): String = BaseApplication.getContext().resources.getString(resId)

/**
 * dp to pixels, like dp().
 */
fun Number.toPx(): Int = DisplayUtil.dip2px(BaseApplication.getContext(), this.toFloat())

/**
 * Any Number is turned into a Float first, so both 2 and 1.5 are accepted, and rounding of the
 * pixel result is left to DisplayUtil.
 */
fun Number.sp() = DisplayUtil.sp2px(BaseApplication.getContext(), this.toFloat())

fun Number.dp() = DisplayUtil.dip2px(BaseApplication.getContext(), this.toFloat())
