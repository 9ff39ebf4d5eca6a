// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay;

/** Base of the downloaded-replay client; the manager that extends it serves its document. */
public abstract class DWLiveLocalReplay implements com.bokecc.sdk.mobile.live.doc.IDocClient {
}
