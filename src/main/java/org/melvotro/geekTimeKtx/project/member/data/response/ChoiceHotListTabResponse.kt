/*
 * A category tab with id and title; @Parcelize generates its Parcelable code.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChoiceHotListTabResponse(
    val id: Int,
    val title: String
) : Parcelable
