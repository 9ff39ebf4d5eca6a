/*
 * One tab with a title, an integer value and an optional list of badges.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

data class ChoiceHotList1LevelTabResponse(
    val title: String,
    val value: Int,
    val badges:List<String>?
)
