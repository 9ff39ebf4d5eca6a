package org.melvotro.geekTime.base;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options GlideRequests stores, in the form Glide's annotation processor generates
 * for an AppGlideModule: RequestOptions of the app's own type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
