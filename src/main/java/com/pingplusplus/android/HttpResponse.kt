/*
 * Carries a request's status code, body and callback from the background task to the callback.
 */
package com.pingplusplus.android

class HttpResponse(@JvmField var statusCode: Int, @JvmField var body: String, headers: Map<String, List<String>>?, @JvmField var callback: HttpCallback?)
