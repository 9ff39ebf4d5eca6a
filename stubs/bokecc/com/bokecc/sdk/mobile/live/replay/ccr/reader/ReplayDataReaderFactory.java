// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.ccr.reader;

/** Makes the reader of a downloaded replay's folder. */
public class ReplayDataReaderFactory {
    /** A reader of the folder; an IllegalArgumentException when the folder is not there. */
    public ReplayDataReader create(String replayDir) {
        if (replayDir == null || !new java.io.File(replayDir).isDirectory()) {
            throw new IllegalArgumentException("no replay folder: " + replayDir);
        }
        return new ReplayDataReader();
    }
}
