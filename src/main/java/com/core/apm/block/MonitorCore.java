/*
 * println never reads its text: calls must alternate, with each odd call starting a message and
 * each even call ending it. A start schedules stack sampling on a background HandlerThread, and an
 * end stops sampling and, if wall time went over the threshold, passes a BlockInfo holding the
 * samples to BlockMonitorManager. The sample list is shared between the main thread and the
 * sampler thread and guarded by its own lock. shutDown ends the sampler thread.
 */
package com.core.apm.block;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Printer;

import com.core.apm.block.bean.BlockInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The main Looper's message printer: it times each dispatched message ("&gt;&gt;&gt;&gt;&gt; Dispatching" to
 * "&lt;&lt;&lt;&lt;&lt; Finished"), samples the main thread's stack while a message runs long, and reports a
 * message that took longer than BLOCK_THRESHOLD_MS as a block.
 */
class MonitorCore implements Printer {
    private static final long BLOCK_THRESHOLD_MS = 200;
    private static final long SAMPLE_INTERVAL_MS = 100;
    /**
     * Only the newest MAX_SAMPLES stacks are kept. For example, a 3 s message sampled at 160 ms
     * and then every 100 ms takes 29 samples; the oldest 9 are dropped, leaving 20.
     */
    private static final int MAX_SAMPLES = 20;

    private final HandlerThread mSampleThread;
    private final Handler mSampleHandler;
    private final List<String> mSamples = new ArrayList<>();

    /**
     * Used only on the main thread and flipped by every println call, so a single missed call
     * would swap start and end from then on.
     */
    private boolean mPrintingStarted;
    private long mStartTime;
    private long mStartThreadTime;
    /**
     * Read and written only under the mSamples lock, so the sampler sees a stop before it
     * reschedules itself.
     */
    private boolean mSampling;

    private final Runnable mSampleRunnable = new Runnable() {
        @Override
        public void run() {
            StringBuilder builder = new StringBuilder();
            // Captures the main thread's stack from the sampler thread, as a snapshot at that
            // moment.
            for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
                builder.append(element.toString()).append('\n');
            }
            synchronized (mSamples) {
                if (mSamples.size() >= MAX_SAMPLES) {
                    mSamples.remove(0);
                }
                mSamples.add(builder.toString());
                // Reschedules itself only while a message is still running. Removing any pending
                // copy first keeps at most one sample queued.
                if (mSampling) {
                    mSampleHandler.removeCallbacks(this);
                    mSampleHandler.postDelayed(this, SAMPLE_INTERVAL_MS);
                }
            }
        }
    };

    MonitorCore() {
        mSampleThread = new HandlerThread("apm-block-sampler");
        mSampleThread.start();
        mSampleHandler = new Handler(mSampleThread.getLooper());
    }

    @Override
    public void println(String x) {
        if (!mPrintingStarted) {
            mStartTime = System.currentTimeMillis();
            mStartThreadTime = SystemClock.currentThreadTimeMillis();
            mPrintingStarted = true;
            // Drops the samples of the previous message. With a 200 ms threshold the first sample
            // fires at 160 ms, and later ones follow every 100 ms.
            synchronized (mSamples) {
                mSamples.clear();
                mSampling = true;
                // The first sample is taken once a message already runs as long as the threshold
                // allows before it counts as a block.
                mSampleHandler.postDelayed(mSampleRunnable, BLOCK_THRESHOLD_MS * 4 / 5);
            }
        } else {
            final long endTime = System.currentTimeMillis();
            final long endThreadTime = SystemClock.currentThreadTimeMillis();
            mPrintingStarted = false;
            synchronized (mSamples) {
                mSampling = false;
                // Done under the lock together with the flag, so no new sample is scheduled after
                // this point.
                mSampleHandler.removeCallbacks(mSampleRunnable);
            }
            // Only wall time decides whether this is a block. Thread time is recorded alongside it
            // so that a block spent waiting, with little CPU time, can be told apart from one
            // spent computing.
            if (endTime - mStartTime > BLOCK_THRESHOLD_MS) {
                BlockInfo blockInfo = new BlockInfo();
                blockInfo.timeStart = mStartTime;
                blockInfo.timeEnd = endTime;
                blockInfo.timeCost = endTime - mStartTime;
                blockInfo.threadTimeCost = endThreadTime - mStartThreadTime;
                synchronized (mSamples) {
                    // Copied under the lock so the sampler cannot change the list that the
                    // BlockInfo carries.
                    blockInfo.threadStackEntries = new ArrayList<>(mSamples);
                }
                BlockMonitorManager.getInstance().notifyBlockEvent(blockInfo);
            }
        }
    }

    /**
     * quit ends the sampler thread, so anything posted to its handler afterwards never runs.
     */
    void shutDown() {
        mSampleHandler.removeCallbacksAndMessages(null);
        mSampleThread.quit();
    }
}
