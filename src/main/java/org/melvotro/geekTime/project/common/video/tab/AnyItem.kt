/*
 * Pairs a layout resource id with a binder that fills an inflated view.
 */
package org.melvotro.geekTime.project.common.video.tab

import android.view.View

class AnyItem(val layout: Int, val bind: (View, Any) -> Unit)
