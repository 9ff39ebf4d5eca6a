/*
 * Serializable data holder where isFirst defaults to false and showDivider to true; both stay
 * changeable later.
 */
package org.melvotro.geekTimeKtx.project.study.main.data.entity

import java.io.Serializable

data class StudyTrackTitleEntity (
    val date : String,
    val num : String,
    val learnTime : String,
    val timestamp : Long,
    var isFirst: Boolean = false,
    var showDivider  : Boolean = true
) : Serializable
