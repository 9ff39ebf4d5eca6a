/*
 * Serializable named block whose data is untyped (Any), plus its tip strings.
 */
package org.melvotro.geekTimeKtx.project.study.main.data.entity

import java.io.Serializable

data class StudyBlocksContentEntity(
    val name: String,
    val data: Any,
    val tips: List<String>
) : Serializable
