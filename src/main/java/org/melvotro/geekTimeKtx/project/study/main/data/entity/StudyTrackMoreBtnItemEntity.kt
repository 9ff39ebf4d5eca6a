/*
 * Serializable data holder whose mutable showDivider flag defaults to true.
 */
package org.melvotro.geekTimeKtx.project.study.main.data.entity

import java.io.Serializable

data class StudyTrackMoreBtnItemEntity (
    val date : String,
    val more : Boolean,
    var showDivider  : Boolean = true
) : Serializable
