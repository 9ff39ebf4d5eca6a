/*
 * Holds a Unix timestamp alongside day, hour, minute and second counts; every field is mutable and
 * defaults to zero.
 */
package org.melvotro.geekTimeKtx.project.candy.data.entity

import java.io.Serializable

data class CandyResultCountDownEntity(var unix : Long = 0, var day : Int = 0, var hour : Int = 0, var minute : Int = 0, var second : Int = 0) : Serializable {
}
