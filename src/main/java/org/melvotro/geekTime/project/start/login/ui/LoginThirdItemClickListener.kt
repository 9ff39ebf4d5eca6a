/*
 * A callback that receives the platform string of the login row the user tapped.
 */
package org.melvotro.geekTime.project.start.login.ui

interface LoginThirdItemClickListener {
    fun onThirdItemClicked(platform: String)
}
