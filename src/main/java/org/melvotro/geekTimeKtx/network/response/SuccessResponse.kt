/*
 * Keeps only the code and data of a given response, leaving error and extra null.
 */
package org.melvotro.geekTimeKtx.network.response

class SuccessResponse<T> (geekTimeResponse:GeekTimeResponse<T>): GeekTimeResponse<T>(geekTimeResponse.code,null,null,geekTimeResponse.data)
