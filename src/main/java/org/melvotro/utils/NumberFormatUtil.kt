/*
 * Formats doubles as strings through DecimalFormat patterns, in fixed-decimal, trimmed-decimal and
 * grouped-thousands forms. The JvmName annotations set the names Java callers use.
 */
package org.melvotro.utils

import java.text.DecimalFormat

/**
 * 数值格式化
 */
@JvmName("double1pointSave")
fun Double.NF1PointSave(): String{
    // The pattern "0" keeps a digit even when it is zero, so 2.0 gives "2.0", while "#.#" in
    // NF1Point gives "2".
    return formatNumber("0.0", this)
}
@JvmName("double2pointSave")
fun Double.NF2PointSave(): String{
    return formatNumber("0.00", this)
}
@JvmName("double1point")
fun Double.NF1Point(): String{
    return formatNumber("#.#", this)
}
@JvmName("double2point")
fun Double.NF2Point(): String{
    return formatNumber("#.##", this)
}
@JvmName("double2noun")
fun Double.Noun(): String{
    // Groups thousands with no decimals, so 1234567.4 gives "1,234,567" in a locale whose grouping
    // separator is a comma.
    return formatNumber("###,###", this)
}

/**
 * 数值格式化
 * @param format #若無數值 保留空白.0若無數值 保留0.
 */
fun formatNumber(format: String, d: Double): String{
    // Each call builds a new DecimalFormat, which uses the default locale's symbols and half-even
    // rounding.
    return DecimalFormat(format).format(d)
}
