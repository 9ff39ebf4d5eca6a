/*
 * Carries cover fields parsed by Gson, passable in Android bundles as either Parcelable or
 * Serializable.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Generates the Parcelable write and create code from the constructor properties.
 */
@Parcelize
data class Covers(
    val color: String?,
    val horizontal: String?,
    @SerializedName("learn_horizontal")
    val learnHorizontal: String,
    @SerializedName("lecture_horizontal")
    val lectureHorizontal: String?,
    val rectangle: String?,
    val square: String?,
    val transparent: String?
) : Parcelable, Serializable
