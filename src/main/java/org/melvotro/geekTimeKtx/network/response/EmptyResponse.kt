/*
 * Copies only the code from a given response, leaving error, extra and data null.
 */
package org.melvotro.geekTimeKtx.network.response

class EmptyResponse<T> (geekTimeResponse:GeekTimeResponse<T> ): GeekTimeResponse<T>(geekTimeResponse.code,null,null,null)
