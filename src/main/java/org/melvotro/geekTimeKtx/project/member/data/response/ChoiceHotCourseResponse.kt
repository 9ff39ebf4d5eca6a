/*
 * Groups a HotCourseResponse with its title, subtitle and a mutable grop value.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

data class ChoiceHotCourseResponse(
    val title: String,
    val subTitle:String,
    val data: HotCourseResponse,
    var grop:Int
)
