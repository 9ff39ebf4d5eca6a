package org.melvotro.geekTimeKtx.framework.bingdingadapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

/**
 * Makes the given view the container's only child; null just empties the container. A view that
 * still has another parent is taken out of it first.
 */
@BindingAdapter("addSingleView")
fun ViewGroup.addSingleView(view: View?) {
    if (view != null && view.parent === this && childCount == 1) return
    removeAllViews()
    if (view == null) return
    (view.parent as? ViewGroup)?.removeView(view)
    addView(view)
}
