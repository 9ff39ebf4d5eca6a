package org.melvotro.geekTimeKtx.funtion.scan

import com.king.zxing.BarcodeCameraScanActivity

/**
 * The scan screen base this package builds on (its Hilt base extends BarcodeCameraScanActivity).
 */
typealias ZxingCameraScanActivity = BarcodeCameraScanActivity
