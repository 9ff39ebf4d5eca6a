/*
 * Serializable data holder for one track content row; only showDivider, isLast and sku are vars
 * and can change after construction.
 */
package org.melvotro.geekTimeKtx.project.study.main.data.entity

import java.io.Serializable

/**
 * showDivider defaults to true, while isLast has no default and must always be passed.
 */
data class StudyTrackContentItemEntity (
    val tragetType : Long,
    val tragetId : Long,
    val title : String,
    val subTitle : String,
    val cTime : Long,
    val date : String,
    val pTitle : String,
    val pType : String,
    val aid : Long,
    var showDivider  : Boolean = true,
    var isLast: Boolean,
    var sku: Long
) : Serializable
