package org.melvotro.geekTime.view.extend.adapter;

/**
 * The network adapter MyApplication hands to the Weex engine in its InitConfig. Nothing in this
 * tree sends a request through it, so it offers no member beyond its constructor.
 */
public class GkHttpAdapter {
}
