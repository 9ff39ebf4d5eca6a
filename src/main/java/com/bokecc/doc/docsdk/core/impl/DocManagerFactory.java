/*
 * Supplies the IDocManager implementation: each create call builds a new DocManagerImpl, passing
 * through the context, the optional listener and the document client it was given.
 */
package com.bokecc.doc.docsdk.core.impl;

import android.content.Context;

import com.bokecc.doc.docsdk.core.IDocManager;
import com.bokecc.doc.docsdk.core.IDocManagerListener;
import com.bokecc.doc.docsdk.core.annotation.NonNull2;
import com.bokecc.doc.docsdk.core.annotation.Nullable2;
import com.bokecc.sdk.mobile.live.doc.IDocClient;

public class DocManagerFactory extends IDocManager.DocManagerFactory {
    @Override
    public @NonNull2 IDocManager create(@NonNull2 Context context,
                                       @Nullable2 IDocManagerListener listener,
                                       @NonNull2 IDocClient client) {
        return new DocManagerImpl(context, listener, client);
    }
}
