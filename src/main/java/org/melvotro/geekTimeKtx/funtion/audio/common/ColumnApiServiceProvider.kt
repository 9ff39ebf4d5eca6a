/*
 * Object usable as a no-argument factory function, calling ColumnApiService.create() on every
 * invoke.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

import org.melvotro.geekTimeKtx.project.column.ColumnApiService

internal object ColumnApiServiceProvider : () -> ColumnApiService {
    override fun invoke(): ColumnApiService {
        return ColumnApiService.create()
    }
}
