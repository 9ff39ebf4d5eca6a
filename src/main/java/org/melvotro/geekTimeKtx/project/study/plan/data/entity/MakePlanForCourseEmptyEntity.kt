/*
 * Serializable holder of one text string; as a plain class, it compares by identity and has no
 * copy.
 */
package org.melvotro.geekTimeKtx.project.study.plan.data.entity

import java.io.Serializable

class MakePlanForCourseEmptyEntity(
    val text: String
) : Serializable {

}
