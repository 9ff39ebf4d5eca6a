// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// SKELETON: type only
package com.bokecc.sdk.mobile.live.replay.data;

public class ReplayDrawHandler {
}
