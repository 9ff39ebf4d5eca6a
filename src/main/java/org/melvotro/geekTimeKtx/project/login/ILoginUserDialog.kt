/*
 * Callback for when the user accepts the login privacy dialog.
 */
package org.melvotro.geekTimeKtx.project.login

interface ILoginUserDialog {
    fun onAgree()
}
