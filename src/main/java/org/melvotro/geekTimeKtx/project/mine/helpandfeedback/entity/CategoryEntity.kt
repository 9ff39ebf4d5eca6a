/*
 * Serializable feedback category with an id defaulting to 0, and a title.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.entity

import java.io.Serializable

class CategoryEntity:Serializable {
    var id = 0L
    var title = ""
}
