/*
 * Maps each live message kind to an integer code; TypeOther uses -1.
 */
package org.melvotro.geekTimeKtx.project.live.data

enum class LiveMsgType(val type: Int) {
    TypeNormal(0),
    TypeBuy(1),
    TypeShare(2),
    TypeEnter(3),
    TypeFollow(4),
    TypeOther(-1)
}
