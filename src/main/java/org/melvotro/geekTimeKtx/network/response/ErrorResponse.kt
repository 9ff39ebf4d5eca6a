/*
 * Keeps the code and error of a given response, leaving extra and data null.
 */
package org.melvotro.geekTimeKtx.network.response

class ErrorResponse<T> (geekTimeResponse: GeekTimeResponse<T> ): GeekTimeResponse<T>(geekTimeResponse.code,geekTimeResponse.error,null,null)
