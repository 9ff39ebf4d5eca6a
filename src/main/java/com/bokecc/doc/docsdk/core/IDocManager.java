/*
 * Declares a document manager built from a Context, an optional listener and a required
 * IDocClient; both the factory result and getDocView may be null, so callers must check each
 * before use.
 */
package com.bokecc.doc.docsdk.core;

import android.content.Context;

import com.bokecc.doc.docsdk.core.annotation.NonNull2;
import com.bokecc.doc.docsdk.core.annotation.Nullable2;
import com.bokecc.sdk.mobile.live.doc.IDocClient;

public interface IDocManager {
    abstract class DocManagerFactory {
        @Nullable2
        public abstract IDocManager create(@NonNull2 Context context,
                                           @Nullable2 IDocManagerListener listener,
                                           @NonNull2 IDocClient docInterface);
    }

    @Nullable2
    IDocView getDocView();

    void release();

    void prepare();
}
