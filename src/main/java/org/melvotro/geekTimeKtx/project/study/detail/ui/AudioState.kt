/*
 * Lists three audio states: paused, loading and playing; their declaration order fixes each
 * ordinal.
 */
package org.melvotro.geekTimeKtx.project.study.detail.ui

enum class AudioState {
    AUDIO_PAUSE,
    AUDIO_LOADING,
    AUDIO_PLAYING
}
