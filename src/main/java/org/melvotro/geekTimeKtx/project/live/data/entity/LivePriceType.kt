/*
 * Five price type constants, in ordinal order from DEFAULT to NONE.
 */
package org.melvotro.geekTimeKtx.project.live.data.entity

enum class LivePriceType {
    DEFAULT, FIXED, SECTION, DISCOUNT, NONE
}
