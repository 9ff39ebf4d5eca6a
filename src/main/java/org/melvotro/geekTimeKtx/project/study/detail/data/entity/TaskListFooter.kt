/*
 * Data class holding one mutable footer string, compared by value.
 */
package org.melvotro.geekTimeKtx.project.study.detail.data.entity

data class TaskListFooter(
    var footerDesc: String
)
