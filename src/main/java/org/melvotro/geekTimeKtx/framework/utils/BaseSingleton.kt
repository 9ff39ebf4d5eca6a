/*
 * Creates one T lazily with double-checked locking; only the first call's parameter reaches the
 * creator.
 */
package org.melvotro.geekTimeKtx.framework.utils

abstract class BaseSingleton<in P, out T> {
    abstract val creator: (P) -> T
    @Volatile
    private var instance: T? = null

    fun getInstance(param: P? = null): T {
        return instance ?: synchronized(this) {
            instance ?: creator(param as P).also { instance = it }
        }
    }
}
