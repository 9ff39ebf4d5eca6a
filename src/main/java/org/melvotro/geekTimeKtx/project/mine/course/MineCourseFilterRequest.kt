/*
 * Holds a single name filter, with an empty default, as a Parcelable so it can be passed between
 * Android components.
 */
package org.melvotro.geekTimeKtx.project.mine.course

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MineCourseFilterRequest(
    var name: String = "",
) : Parcelable
