/*
 * Measures microphone loudness. The constructor picks a buffer size, and startAcquisitionDB opens
 * an AudioRecord and starts a background thread that keeps reading PCM samples, turns each batch
 * into a decibel value and passes it to the registered listener. Two flags shared with that thread
 * control it: isVoiceRun keeps the thread alive, and isGetVoiceRun gates the reading loop. So
 * setGetVoiceRun(false) pauses readings, while destoryAudioRecord clears both flags and releases
 * the recorder. The static BUFFER_SIZE is shared by every instance and sizes both the recorder and
 * the read buffer.
 */
package com.bokecc.sskt.base.common.util;

import android.media.AudioRecord;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;

public class AcquisitionDB {
    private static final String              TAG                      = "AudioRecord";
    /* 存储变量 */
    static final int                         SAMPLE_RATE_IN_HZ        = 44100;
    public static ChangeQuickRedirect        changeQuickRedirect;
    /**
     * Starts true so the worker's outer loop runs; only destoryAudioRecord clears it.
     */
    private boolean                          isVoiceRun               = true;
    private boolean                          isGetVoiceRun;
    private Object                           mLock;
    private AudioRecord                      mAudioRecord;
    private Thread                           mVoiceThread;
    private AcquisitionDB.OnGetVoiceVolumeListener mOnGetVoiceVolumeListener;
    /**
     * Static, so each new instance's constructor overwrites the value for all instances.
     */
    private static int                       BUFFER_SIZE;

    public AcquisitionDB() {
        this.mLock = new Object();
        this.getValidSampleRates();
    }

    private void getValidSampleRates() {
        // When PatchProxy reports the call as supported, the body is skipped; the same guard opens
        // each method below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1100, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // Rates are tried in this order, so 44100 wins whenever the device reports a positive
            // minimum buffer for it; if every rate fails, BUFFER_SIZE keeps the last,
            // non-positive, return value.
            int[] rates = new int[]{SAMPLE_RATE_IN_HZ, 22050, 11025, 16000, 8000};
            int count = rates.length;

            // stop at the first sample rate that yields a valid buffer size
            for(int index = 0; index < count; ++index) {
                int rate = rates[index];
                if ((BUFFER_SIZE = AudioRecord.getMinBufferSize(rate, 1, 2)) > 0) {
                    break;
                }
            }

        }
    }

    public interface OnGetVoiceVolumeListener {
        void OnGetVoiceVolume(double volume);
    }

    public void destoryAudioRecord() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1102, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // Clearing both flags lets the worker leave its loops; it re-reads mAudioRecord on
            // each pass and breaks when it finds null.
            this.isGetVoiceRun = false;
            this.isVoiceRun = false;
            if (this.mAudioRecord != null) {
                this.mAudioRecord.stop();
                this.mAudioRecord.release();
                this.mAudioRecord = null;
            }
        }
    }

    /**
     * Setting false pauses the worker's inner loop while the recorder keeps running; a later
     * startAcquisitionDB resumes readings through the thread if it is still alive.
     */
    public void setGetVoiceRun(boolean isGetVoiceRun) {
        this.isGetVoiceRun = isGetVoiceRun;
    }

    public void setOnGetVoiceVolumeListener(AcquisitionDB.OnGetVoiceVolumeListener l) {
        this.mOnGetVoiceVolumeListener = l;
    }

    public void startAcquisitionDB() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1101, new Class[0], Void.TYPE).isSupported) {
            return;
        } else if (!this.isGetVoiceRun) {
            if (this.mAudioRecord == null) {
                // Created lazily once and reused across pause and resume, at 44100 Hz with the
                // BUFFER_SIZE chosen in the constructor.
                this.mAudioRecord = new AudioRecord(1, 44100, 1, 2, BUFFER_SIZE);

                try {
                    this.mAudioRecord.startRecording();
                } catch (Exception e) {
                    // the recorder is dropped if recording cannot start
                    this.mAudioRecord.release();
                    this.mAudioRecord = null;
                    return;
                }
            }

            // Set only after recording has started, so a failed start leaves the flag false and a
            // later call retries.
            this.isGetVoiceRun = true;
            // A live thread picks up the flag on its own, so no second worker is started.
            if (this.mVoiceThread != null && this.mVoiceThread.isAlive()) {
                return;
            }
            this.mVoiceThread = new Thread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1103, new Class[0], Void.TYPE).isSupported) {
                        return;
                    } else {
                        // Allocated once per thread; read() may fill fewer than BUFFER_SIZE
                        // samples, which is why the sum below stops at r.
                        short[] buffer = new short[BUFFER_SIZE];

                        while (AcquisitionDB.this.isVoiceRun) {
                            while (AcquisitionDB.this.isGetVoiceRun) {
                                // Read into a local once per pass; a null field means the recorder
                                // was released, and the loop breaks.
                                AudioRecord record = AcquisitionDB.this.mAudioRecord;
                                if (record == null) {
                                    break;
                                }
                                int r = record.read(buffer, 0, AcquisitionDB.BUFFER_SIZE);
                                long v = 0L;

                                // Each square fits in an int, since 32768 squared is
                                // 1,073,741,824. The sum covers only the r samples read.
                                for (int i = 0; i < r; ++i) {
                                    v += (long)(buffer[i] * buffer[i]);
                                }

                                // Mean-square power in dB. If every sample is 1000, v/r is
                                // 1,000,000, giving 60 dB. Silence (v = 0) gives -Infinity, and a
                                // non-positive r gives 0.
                                double db = r > 0 ? Math.log10((double)v / (double)r) * 10.0D : 0.0D;

                                // The listener runs on this worker thread, not on the thread that
                                // called startAcquisitionDB.
                                if (AcquisitionDB.this.mOnGetVoiceVolumeListener != null) {
                                    AcquisitionDB.this.mOnGetVoiceVolumeListener.OnGetVoiceVolume(db);
                                }

                                synchronized(AcquisitionDB.this.mLock) {
                                    try {
                                        // Waits up to 100 ms between reads, which bounds how often
                                        // the listener fires; an interrupt is printed and the loop
                                        // continues.
                                        AcquisitionDB.this.mLock.wait(100L);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                    }
                }
            });
            this.mVoiceThread.start();
        }
    }
}
