/*
 * Reacts to audio-route broadcasts by switching the AudioManager between speakerphone, wired
 * headset and Bluetooth headset output. onReceive puts the audio manager into mode 3 on every
 * broadcast. It then runs two independent checks on the intent action, using
 * isBluetoothHeadsetConnected to decide when a Bluetooth headset takes priority.
 */
package com.bokecc.sskt.base.common.util;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.bokecc.common.utils.Tools;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;

public class CCBroadcastReceiver extends BroadcastReceiver {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fetched lazily from the first received context and kept for later broadcasts.
     */
    private AudioManager audioManager;

    public CCBroadcastReceiver() {
    }

    private boolean isBluetoothHeadsetConnected() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1105, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean)result.result;
        } else {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // A device without a Bluetooth adapter counts as not connected; otherwise the result
            // is true only when profile 1 reports state 2.
            return null != bluetoothAdapter && 2 == bluetoothAdapter.getProfileConnectionState(1);
        }
    }

    @Override
    public void onReceive(Context paramContext, Intent paramIntent) {
        if (PatchProxy.proxy(new Object[]{paramContext, paramIntent}, this, changeQuickRedirect, false, 1104, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        } else {
            try {
                if (this.audioManager == null) {
                    this.audioManager = (AudioManager)paramContext.getSystemService("audio");
                }

                this.audioManager.setMode(3);
                // For SCO state updates, routing priority is Bluetooth headset first, then wired
                // headset, then speakerphone.
                if ("android.media.ACTION_SCO_AUDIO_STATE_UPDATED".equals(paramIntent.getAction())) {
                    if (this.isBluetoothHeadsetConnected()) {
                        this.audioManager.setSpeakerphoneOn(false);
                        Tools.log("AudioBroadcastReceiver", "蓝牙连接====");
                    } else if (this.audioManager.isWiredHeadsetOn()) {
                        this.audioManager.setSpeakerphoneOn(false);
                        // The microphone is unmuted here, as in the HEADSET_PLUG branch
                        // below.
                        this.audioManager.setMicrophoneMute(false);
                        Tools.log("AudioBroadcastReceiver", "有线耳机连接====");
                    } else {
                        this.audioManager.setSpeakerphoneOn(true);
                        this.audioManager.setMicrophoneMute(false);
                        this.audioManager.setMode(3);
                        Tools.log("AudioBroadcastReceiver", "有限无线耳机都没有连接====");
                    }
                }

                // This chain is separate from the one above, so an SCO update can also reach its
                // final branch.
                if ("android.media.AUDIO_BECOMING_NOISY".equals(paramIntent.getAction())) {
                    this.audioManager.setSpeakerphoneOn(true);
                    this.audioManager.setMicrophoneMute(false);
                    Tools.log("AudioBroadcastReceiver", "ACTION_AUDIO_BECOMING_NOISY");
                } else if ("android.intent.action.HEADSET_PLUG".equals(paramIntent.getAction())
                        && this.audioManager.isWiredHeadsetOn()) {
                    this.audioManager.setSpeakerphoneOn(false);
                    this.audioManager.setMicrophoneMute(false);
                    Tools.log("AudioBroadcastReceiver", "ACTION_HEADSET_PLUG");
                } else if (this.isBluetoothHeadsetConnected()) {
                    this.audioManager.setSpeakerphoneOn(false);
                    this.audioManager.setMicrophoneMute(false);
                    this.audioManager.setBluetoothScoOn(true);
                    this.audioManager.startBluetoothSco();
                    Tools.log("AudioBroadcastReceiver", "isBluetoothHeadsetConnected");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
