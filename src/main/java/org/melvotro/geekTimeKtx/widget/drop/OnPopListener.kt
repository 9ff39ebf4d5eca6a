/*
 * Callback for a tab's popup opening or closing, with the cause.
 */
package org.melvotro.geekTimeKtx.widget.drop

interface OnPopListener {
    fun onPopShowChanged(tabBean: TabBean, action: PopAction)
}
