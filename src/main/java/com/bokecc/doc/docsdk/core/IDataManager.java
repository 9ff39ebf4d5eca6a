/*
 * Declares the data side of document playback: a factory builds it from a Context and Handler,
 * startFetch begins loading with a token, record id and metadata URL, updateTime pushes the
 * playback time, and resetPage and release reset or tear down.
 */
package com.bokecc.doc.docsdk.core;

import android.content.Context;
import android.os.Handler;

import com.bokecc.doc.docsdk.core.annotation.NonNull2;
import com.bokecc.doc.docsdk.core.impl.DocDataManagerImpl;

public interface IDataManager {
    abstract class DataManagerFactory {
        @NonNull2
        public abstract IDataManager create(
                @NonNull2 Context context,
                @NonNull2 Handler handler);
    }

    void startFetch(String token, String recordId, String docMetaUrl, DataLoadListener listener);

    void updateTime(long time, DocDataManagerImpl.PlaybackListener listener);

    void release();

    void resetPage();
}
