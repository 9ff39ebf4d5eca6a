/*
 * Lists the hot-word scenes, each paired with its lowercase scene string.
 */
package org.melvotro.geekTime.project.foundv3.data.type

enum class HotWordsEnum(val scene: String) {
    Explore("explore"),
    Training("training"),
    Column("column")
}
