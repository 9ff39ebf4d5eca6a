package org.melvotro.geekTimeKtx.network.handler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

object GeekTimeHttpHandler {

    private val handlerMap =
        mapOf<GeekTimeHttpHandlerKey, IGeekTimeHttpHandler>(
            Pair(
                GeekTimeHttpHandlerKey.CommonHttpException,
                GeekTimeHttpExceptionHandler()
            )
        )

    /**
     * Returns at once; every registered handler runs later on Dispatchers.Main, outside any
     * caller lifecycle. tag is passed through as data.
     */
    fun <T> handleCommonHttp(response: GeekTimeResponse<T>, tag: Any?) {
        GlobalScope.launch(Dispatchers.Main) {
            handlerMap.keys.forEach {
                handlerMap[it]?.handle(response, tag)
            }
        }
    }

}
