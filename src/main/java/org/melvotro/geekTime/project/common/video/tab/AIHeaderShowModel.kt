/*
 * Holds a name, a show flag and an optional callback taking a Boolean.
 */
package org.melvotro.geekTime.project.common.video.tab

class AIHeaderShowModel(
    var name: String,
    var show: Boolean,
    var call: ((Boolean) -> Unit)? = null
)
