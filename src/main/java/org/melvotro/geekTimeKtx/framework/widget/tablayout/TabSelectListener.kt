/*
 * Abstract callbacks that receive a tab's view and position on select and on reselect.
 */
package org.melvotro.geekTimeKtx.framework.widget.tablayout

import android.view.View

abstract class TabSelectListener {
    abstract fun onTabSelect(tabView: View, position: Int)

    abstract fun onTabReselect(tabView: View, position: Int)
}
