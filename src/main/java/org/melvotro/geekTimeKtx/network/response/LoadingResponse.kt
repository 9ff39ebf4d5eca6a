/*
 * Uses an empty code and no error, and keeps the prior data, or null if no response is given.
 */
package org.melvotro.geekTimeKtx.network.response

class LoadingResponse<T>(geekTimeResponse: GeekTimeResponse<T>?):GeekTimeResponse<T>("",null,null,geekTimeResponse?.data)
