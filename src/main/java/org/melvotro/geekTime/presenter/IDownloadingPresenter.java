/*
 * Lifecycle hook that the downloading-list presenter exposes to its screen.
 */
package org.melvotro.geekTime.presenter;

public interface IDownloadingPresenter {
    void onDestroy();
}
