/*
 * A titled replay segment's span, plus three mutable flags that each default to false.
 */
package org.melvotro.geekTimeKtx.project.live.data.entity

data class LiveReplayDetailVideoDotsSubsectionUiState(

    val title: String,

    val startPosition: Int,

    val endPosition: Int,

    var isCurrent: Boolean = false,

    var isFirst: Boolean = false,

    var isLast: Boolean = false,

    )
