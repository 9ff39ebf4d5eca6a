// Stand-in for the Aliyun video player SDK, which no registry serves: only the members this app calls.
package com.aliyun.player;

public interface AliPlayer extends IPlayer {
}
