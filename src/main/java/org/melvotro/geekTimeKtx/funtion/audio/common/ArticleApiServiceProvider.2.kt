package org.melvotro.geekTimeKtx.funtion.audio.common

import org.melvotro.geekTimeKtx.funtion.audio.helper.ArticleApiService

object ArticleApiServiceProvider : () -> ArticleApiService {
	/**
	 * Each call creates a new ArticleApiService; nothing is cached here.
	 */
	override fun invoke(): ArticleApiService = ArticleApiService.create()
}
