// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.doc.docsdk.util;

/** What the document SDK keeps between loads: the document page's address stamp. */
public class DocCacheManager {
    /** Forgets it, so the next load of the document page asks for a fresh one. */
    public static void clear() {
        DocUrlBuilder.clear();
    }
}
