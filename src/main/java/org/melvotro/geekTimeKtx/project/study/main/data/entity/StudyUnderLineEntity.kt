/*
 * Serializable wrapper whose list can be replaced or changed in place.
 */
package org.melvotro.geekTimeKtx.project.study.main.data.entity

import java.io.Serializable

data class StudyUnderLineEntity(
    var list: MutableList<StudyUnderLineContentEntity>
) : Serializable
