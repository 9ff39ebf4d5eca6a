/*
 * Callbacks reporting success or failure of loading a GeekTimeAudioInfo list and of deleting data.
 */
package org.melvotro.geekTime.view.interfaces;

import java.util.List;

import org.melvotro.geekTime.bean.function.audio.GeekTimeAudioInfo;

public interface IDownloadedView {

    void onLoadDataSuccess(List<GeekTimeAudioInfo> info);
    void onLoadDataFail();

    void onDeleteDataSuccess();

    void onDeleteDataFail();

}
