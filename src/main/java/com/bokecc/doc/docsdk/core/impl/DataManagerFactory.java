/*
 * Supplies the IDataManager implementation: each create call returns a new DocDataManagerImpl,
 * which keeps a weak reference to the given context.
 */
package com.bokecc.doc.docsdk.core.impl;

import android.content.Context;
import android.os.Handler;

import com.bokecc.doc.docsdk.core.IDataManager;
import com.bokecc.doc.docsdk.core.annotation.NonNull2;

public class DataManagerFactory extends IDataManager.DataManagerFactory {
    @Override
    public @NonNull2 IDataManager create(@NonNull2 Context mContext, @NonNull2 Handler handler) {
        return new DocDataManagerImpl(mContext);
    }
}
