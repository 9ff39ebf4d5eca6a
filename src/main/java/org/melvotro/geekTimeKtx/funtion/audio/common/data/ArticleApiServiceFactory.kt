/*
 * Provides a singleton function object that returns a new ArticleApiService from
 * ArticleApiService.create on each call.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data

import org.melvotro.geekTimeKtx.funtion.audio.helper.ArticleApiService

object ArticleApiServiceFactory : () -> ArticleApiService {
    override fun invoke(): ArticleApiService = ArticleApiService.create()
}
