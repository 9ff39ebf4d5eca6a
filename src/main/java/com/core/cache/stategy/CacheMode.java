package com.core.cache.stategy;

/**
 * How a request uses the local cache (keyed by its cache key). Only answers the server marks as
 * successful are saved.
 */
public enum CacheMode {
    /** Network only; nothing is read from or saved to the cache. */
    NO_CACHE,
    /** The cached answer if there is one, else the network's (then saved). */
    FIRSTCACHE,
    /** The cached answer first if there is one, then the network's; both run at once. */
    CACHEANDREMOTE,
    /** Like CACHEANDREMOTE, but the network's answer is dropped when it equals the cached one. */
    CACHEANDREMOTEDISTINCT,
    /**
     * The cached answer first if there is one, and only after it the network is asked; the
     * network's answer is dropped when it equals the cached one.
     */
    CACHENEXTREMOTEDISTINCT
}
