/*
 * Object that acts as a no-argument factory function, calling ArticleApiService.create() on each
 * invoke.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

import org.melvotro.geekTimeKtx.funtion.audio.helper.ArticleApiService

object ArticleApiServiceProvider : () -> ArticleApiService {
    override fun invoke(): ArticleApiService = ArticleApiService.create()
}
