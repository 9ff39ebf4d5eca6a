/*
 * A no-argument callback that only calls service.playList when invoked.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

class PlayListCallback(private val service: AudioService) : () -> Unit {
	override fun invoke() {
		service.playList()
	}
}
