/*
 * Memberless marker interface implemented by CommentDsApi and FavDsApi.
 */
package org.melvotro.geekTime.fuction.dsbridge.api;

public interface IFunctionDsApi {
}
