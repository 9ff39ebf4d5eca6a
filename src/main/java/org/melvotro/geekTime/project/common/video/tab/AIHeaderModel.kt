/*
 * Holds only a mutable name string; no other state or behaviour.
 */
package org.melvotro.geekTime.project.common.video.tab

class AIHeaderModel(
    var name: String,
)
