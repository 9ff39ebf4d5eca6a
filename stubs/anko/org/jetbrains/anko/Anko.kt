/* Stand-in for Anko Commons (org.jetbrains.anko), which no registry serves: only the members this app calls.
 * They do the real work: view properties that set colors, drawables and images, a toast, wrapContent, and
 * attempt, which runs a block and keeps its value or the exception it threw. */
package org.jetbrains.anko

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import java.util.WeakHashMap

/** ViewGroup.LayoutParams.WRAP_CONTENT. */
val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: 0
    set(value) = setBackgroundColor(value)

var View.backgroundDrawable: Drawable?
    get() = background
    set(value) {
        background = value
    }

private val imageResources = WeakHashMap<ImageView, Int>()

/** The resource last set through this property (0 when none was). */
var ImageView.imageResource: Int
    get() = imageResources[this] ?: 0
    set(value) {
        imageResources[this] = value
        setImageResource(value)
    }

fun Context.toast(message: CharSequence): Toast =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

fun Context.toast(message: Int): Toast =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

/** The outcome of attempt: the block's value, or the exception it threw. */
class AttemptResult<out T> @PublishedApi internal constructor(val value: T?, val error: Throwable?) {
    val isError: Boolean
        get() = error != null
}

inline fun <T, R> T.attempt(f: T.() -> R): AttemptResult<R> {
    return try {
        AttemptResult(f(), null)
    } catch (e: Throwable) {
        AttemptResult(null, e)
    }
}
