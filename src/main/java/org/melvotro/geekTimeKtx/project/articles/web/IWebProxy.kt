/*
 * Declares two string callbacks, one for cached data and one for result data.
 */
package org.melvotro.geekTimeKtx.project.articles.web

interface IWebProxy {
    fun onLoading(cachedData: String)
    fun onResponse(resultData: String)
}
