package org.melvotro.banner.listener;

/**
 * Told when the user taps a banner page: the page's data and its position in the data list.
 */
public interface OnBannerListener<T> {
    void OnBannerClick(T data, int position);
}
