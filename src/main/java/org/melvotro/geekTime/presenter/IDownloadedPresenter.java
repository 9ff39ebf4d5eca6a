/*
 * Lifecycle hook that the downloaded-list presenter exposes to its screen.
 */
package org.melvotro.geekTime.presenter;

public interface IDownloadedPresenter {

    void onDestroy();
}
