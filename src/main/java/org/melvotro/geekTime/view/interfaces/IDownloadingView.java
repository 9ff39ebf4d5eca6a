/*
 * Callbacks reporting success or failure of loading the GeekTimeAudioInfo list and of the
 * start-all, pause-all and clear-all actions.
 */
package org.melvotro.geekTime.view.interfaces;

import java.util.List;

import org.melvotro.geekTime.bean.function.audio.GeekTimeAudioInfo;

public interface IDownloadingView {

    void onLoadDataSuccess(List<GeekTimeAudioInfo> info);

    void onLoadDataFail();

    void onStartAllSuccess();

    void onStartAllFail();

    void onPauseAllSuccess();

    void onPauseAllFail();

    void onClearAllSuccess();

    void onClearAllFail();

}
