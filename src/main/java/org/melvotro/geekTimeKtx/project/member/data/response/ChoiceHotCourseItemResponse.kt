/*
 * Serializable item that pairs a Head with a Body of products, plus a mutable grop.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import java.io.Serializable

data class ChoiceHotCourseItemResponse(
    val body: Body,
    val head: Head,
    var grop:Int
) : Serializable
