/*
 * Extends LiveRtmpPlayerCallBack with player handlers that mostly do nothing. Play-state,
 * buffer-speed and video-size changes are passed to the superclass, so its handling still runs.
 */
package org.melvotro.geekTime.fuction.live.listener;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack;
import com.bokecc.stream.ali.CCBasePlayer;

public class SampleLivePlayerListener extends LiveRtmpPlayerCallBack{

	public void onPrepared() {

	}

	@Override
	public void onError(CCBasePlayer.CCPlayerError error, DWLiveException e) {

	}

	public void onError(int extra, DWLiveException e) {
	}

	public void onBufferUpdate(int percent) {

	}

	@Override
	public void onPlayStateChange(CCBasePlayer.CCPlayerStatus state) {
		super.onPlayStateChange(state);
	}

	public void onInfo(int what, int extra) {
	}

	@Override
	public void onBufferSpeed(float speed) {
		super.onBufferSpeed(speed);
	}

	public void onCompletion() {
	}

	@Override
	public void onVideoSizeChanged(int width, int height) {
		super.onVideoSizeChanged(width, height);
	}

	public void onSeekComplete() {
	}

}
