// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// Listens to the live player for the SDK usage reports (analytics), stood in: nothing is recorded.
package com.bokecc.sdk.mobile.live.common.player.tracker;

public class PlayControlTracker extends com.bokecc.sdk.mobile.live.common.player.listener.PlayerListener {
}
