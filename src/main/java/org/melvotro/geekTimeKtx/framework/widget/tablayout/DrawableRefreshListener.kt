/*
 * Base class for receivers of blended drawables: it holds per-position drawables and hooks that
 * return the suggestion unchanged unless overridden. Subclasses implement newDrawable to receive
 * the result.
 */
package org.melvotro.geekTimeKtx.framework.widget.tablayout

import android.graphics.drawable.Drawable

abstract class DrawableRefreshListener(vararg val drawables: Drawable) {

    open fun getCurrentDrawable(currentPosition: Int, suggestDrawable: Drawable, scrollOrientation: Int, rate: Float): Drawable {
        return suggestDrawable
    }

    open fun getNextDrawable(currentPosition: Int, suggestDrawable: Drawable, scrollOrientation: Int, rate: Float): Drawable {
        return suggestDrawable
    }

    abstract fun newDrawable(currentPosition: Int, suggestDrawable: Drawable, rate: Float)
}
