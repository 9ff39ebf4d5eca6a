package org.melvotro.geekTimeKtx.funtion.audio.common

import kotlinx.coroutines.flow.first
import org.melvotro.geekTimeKtx.funtion.audio.helper.checkPointAudioTips

/**
 * describe : 读取断点音频提示设置的当前值
 */
suspend fun checkPointAudioTipsSecond(service: AudioService) = service.checkPointAudioTips.first()
